package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs okAction first. Unless it returns Boolean true, defaultAction also runs, and in BaseDialog
 * that dismisses the dialog.
 */
public final class OkClickListener implements View.OnClickListener {

    // a result of true from the action keeps the dialog open
    @Override
    public final void onClick(View v) {
        BaseDialog dialog = this.dialog;
        if (!Intrinsics.areEqual(dialog.okAction.invoke(dialog), Boolean.valueOf(true))) {
            dialog.defaultAction.invoke(dialog);
        }
    }

    public OkClickListener(BaseDialog dialog) {
        this.dialog = dialog;
    }

    public final BaseDialog dialog;
}

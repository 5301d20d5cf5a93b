package app.dialog;

import android.view.View;

import f.b.b.g;

/**
 * Runs cancelAction first. Unless it returns Boolean true, defaultAction also runs, and in
 * BaseDialog that dismisses the dialog.
 */
public final class CancelClickListener implements View.OnClickListener {

    // a result of true from the action keeps the dialog open
    @Override
    public final void onClick(View v) {
        BaseDialog dialog = this.dialog;
        if (!g.a(dialog.cancelAction.a(dialog), Boolean.valueOf(true))) {
            dialog.defaultAction.a(dialog);
        }
    }

    public CancelClickListener(BaseDialog dialog) {
        this.dialog = dialog;
    }

    public final BaseDialog dialog;
}

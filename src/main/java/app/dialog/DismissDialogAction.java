/*
 * Function object used as BaseDialog's default action: invoking it dismisses the dialog captured
 * at construction and returns Unit, which the click listeners treat as not keeping the dialog
 * open. The argument is only null-checked, and the dialog dismissed is always the constructor's.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function1 {

    @Override
    public Object invoke(Object it) {
        if (it == null) {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        } else {
            this.dialog.dismiss();
            return Unit.INSTANCE;
        }
    }

    public DismissDialogAction(BaseDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    public final BaseDialog dialog;

}

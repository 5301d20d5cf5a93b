package app.dialog;

import f.b.a.b_2;
import f.b.b.g;
import f.b.b.h;
import f.j;

/**
 * Default action for the dialog buttons. It dismisses the dialog given at construction; the
 * argument only has to be non-null.
 */
public final class DismissDialogAction extends h implements b_2 {

    @Override
    public Object a(Object it) {
        if (((BaseDialog)it) == null) {
            g.a("it");
            throw null;
        } else {
            this.dialog.dismiss();
            return j.a;
        }
    }

    public DismissDialogAction(BaseDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    public final BaseDialog dialog;

}

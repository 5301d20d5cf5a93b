/*
 * Runs when the home delete bar reports a delete. It opens a dialog asking to delete all history,
 * and the dialog's OK button hands off to the clear-history action.
 */
package app.history;

import androidx.fragment.app.FragmentActivity;

import app.core.util.StringResources;
import app.dialog.BaseDialog;

import com.quamevel.player.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearAllDialogAction extends Lambda implements Function0 {
    public final HomeFragment fragment;

    @Override
    public Object invoke() {
        FragmentActivity activity = fragment.getActivity();
        BaseDialog dialog = new BaseDialog(activity);
        dialog.body = StringResources.INSTANCE.getString(R.string.str_global_delete_all);
        // The action gets this object rather than the fragment, and reaches the fragment through
        // its field.
        dialog.okAction = new ClearHistoryAction(this);
        dialog.show();
        return Unit.INSTANCE;
    }

    public ClearAllDialogAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

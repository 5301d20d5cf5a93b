/*
 * Handles a tap on the delete button by asking for confirmation first: it shows a dialog with the
 * delete-selected text, and its OK action is a SelectionDeleter built from this listener.
 */
package app.folder.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.core.util.StringResources;
import com.quamevel.player.R;
import app.dialog.BaseDialog;

/**
 * 点击删除
 */
public final class DeleteClickListener implements View.OnClickListener {

    public final FolderFragment fragment;

    @Override
    public final void onClick(View it) {
        // Throws when getActivity() returns null.
        FragmentActivity activity = this.fragment.getActivity();
        if (activity == null) {
            throw new NullPointerException();
        }

        BaseDialog dialog = new BaseDialog(activity);
        dialog.body = StringResources.INSTANCE.getString(R.string.str_global_delete_selected);
        // The deleter gets this listener rather than the fragment, and can reach the fragment
        // through the public field above.
        dialog.okAction = new SelectionDeleter(this);
        dialog.show();
    }

    public DeleteClickListener(FolderFragment fragment) {
        this.fragment = fragment;
    }
}

/*
 * Dismisses the owning subtitle file dialog on any click delivered to the view it is attached to.
 */
package app.player.subtitle.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final SrtFileDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public DismissClickListener(SrtFileDialog receiver) {
        dialog = receiver;
    }
}

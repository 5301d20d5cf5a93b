/*
 * Click handler for a single-select row. It reports the holder's position to the adapter's
 * onSelect callback, if one is set, then dismisses the adapter's owning dialog.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class DialogConfirmListener implements View.OnClickListener {
    public final SingleSelectDialog.SingleSelectHolder holder;
    public final SingleSelectAdapter adapter;

    public DialogConfirmListener(SingleSelectDialog.SingleSelectHolder holder, SingleSelectAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        Function1 onSelect = this.adapter.getOnSelect();
        if (onSelect != null) {
            onSelect.invoke(this.holder.getPosition());
        }
        // Runs whether or not a callback exists, so with no callback a tap still closes the
        // dialog.
        this.adapter.getOwner().dismiss();
    }
}

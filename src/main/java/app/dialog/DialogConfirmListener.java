package app.dialog;

import android.view.View;

import f.b.a.b_2;

public final class DialogConfirmListener implements View.OnClickListener {
    public final SingleSelectDialog.SingleSelectHolder holder;
    public final SingleSelectAdapter adapter;

    public DialogConfirmListener(SingleSelectDialog.SingleSelectHolder holder, SingleSelectAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The callback is optional and gets the holder's position; the dialog is dismissed either
        // way, after the callback runs.
        b_2 onSelect = this.adapter.onSelect;
        if (onSelect != null) {
            onSelect.a(this.holder.position);
        }
        this.adapter.owner.dismiss();
    }
}

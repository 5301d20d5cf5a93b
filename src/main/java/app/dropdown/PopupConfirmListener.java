/*
 * Click handler for a dropdown row. It sends the holder's position, boxed as an Integer, to the
 * popup's onItemSelected callback if one is set, then dismisses the popup.
 */
package app.dropdown;

import android.view.View;

import app.list.grid.holder.RecyclerItemHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PopupConfirmListener implements View.OnClickListener {
    public final RecyclerItemHolder holder;
    public final DropdownAdapter adapter;

    public PopupConfirmListener(RecyclerItemHolder holder, DropdownAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        Function1<Integer, Unit> onItemSelected = this.adapter.popup.getOnItemSelected();
        if (onItemSelected != null) {
            onItemSelected.invoke(Integer.valueOf(this.holder.getPosition()));
        }
        // Dismissal runs whether or not a callback is set.
        this.adapter.popup.dismiss();
    }
}

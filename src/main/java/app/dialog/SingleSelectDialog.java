/*
 * Dialog that lists string options in one column and reports the chosen index. The constructor
 * builds a SingleColumnGrid with a SingleSelectAdapter bound to this dialog, the items, the
 * initial selected index and the onSelect callback, and uses that grid as the custom view. The OK
 * and cancel texts are set to null.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.push.Ids;
import app.list.grid.SingleColumnGrid;
import app.list.grid.holder.ListItemHolder;

import com.quamevel.kutogroup.view.list.KTViewGrid;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SingleSelectDialog extends BaseDialog {

    /**
     * Row holder; the title view is looked up once, when the holder is created for a row view.
     */
    public static final class SingleSelectHolder extends ListItemHolder {
        public final TextView titleView;

        public SingleSelectHolder(View view) {
            super(view);
            if (view == null) {
                Intrinsics.checkNotNullParameter(view, "view");
            }
            this.titleView = (TextView) view.findViewById(Ids.tv_single_select_title);
        }
    }

    /**
     * selectedIndex is passed to the adapter as given, with no range check here.
     */
    public SingleSelectDialog(Activity activity, String[] items, int selectedIndex, Function1<? super Integer, Unit> onSelect) {
        super(activity);
        if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, "activity");
        }
        if (items == null) {
            Intrinsics.checkNotNullParameter(items, "items");
        }
        showTitleDivider = true;
        KTViewGrid table = new SingleColumnGrid(activity);
        // The adapter gets this dialog as its owner, so row handling can dismiss it.
        table.setAdapter(new SingleSelectAdapter(this, items, activity, onSelect, selectedIndex));
        customView = table;
        setOkText(null);
        setCancelText(null);
    }
}

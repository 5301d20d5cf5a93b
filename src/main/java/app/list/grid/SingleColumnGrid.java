package app.list.grid;

import android.content.Context;

import com.quamevel.kutogroup.view.list.KTViewGrid;

public class SingleColumnGrid extends KTViewGrid {
    public SingleColumnGrid(Context context) {
        super(context, null, 0);
        // No attribute set or style is passed, and the column count is fixed at one.
        setNumColumns(1);
        // It sits in the dialog's scrolling body, so it takes the full height of its rows.
        setAtMost(true);
    }
}

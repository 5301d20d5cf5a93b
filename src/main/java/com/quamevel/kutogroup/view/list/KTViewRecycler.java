/*
 * A RecyclerView that reads its settings from XML attributes once, in the constructor, and builds
 * either a linear or a grid layout manager from them. Dragging goes through an ItemTouchHelper
 * that is created on first use and attached when canDrag is set true. The emptyViewID read from
 * XML is handed to a RecyclerListAdapter at the moment it is set as the adapter.
 */
package com.quamevel.kutogroup.view.list;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.list.grid.RecyclerHelperFactory;
import app.list.adapter.RecyclerListAdapter;

import com.quamevel.player.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class KTViewRecycler extends RecyclerView {
    public enum LayoutType {
        LINE,
        GRID;
    }

    /**
     * Holds the touch helper until first read; the factory gets this list, and getItemTouchHelper
     * is the only reader here.
     */
    public final Lazy itemTouchHelperLazy = LazyKt.lazy(new RecyclerHelperFactory(this));
    public boolean canDrag;
    public boolean longPressDragEnabled;
    /**
     * Used only when the grid layout is chosen; defaults to a single column.
     */
    public int numColumns = 1;
    /**
     * Passed only to the linear layout manager, so a grid keeps its own default direction.
     */
    public int orientation = VERTICAL;
    /**
     * Zero when the XML sets no empty view; copied into a RecyclerListAdapter by setAdapter.
     */
    public int emptyViewID;

    /**
     * Builds the one-entry property table that describes itemTouchHelper as a delegated property
     * backed by the lazy holder above.
     */
    static
    {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(KTViewRecycler.class), "itemTouchHelper",
                "getItemTouchHelper()Landroidx/recyclerview/widget/ItemTouchHelper;");
        Reflection.property1(property);
        properties[0] = property;
        delegatedProperties = properties;
    }

    public static final KProperty[] delegatedProperties;

    public KTViewRecycler(Context context) {
        this(context, null, 0);
    }

    public KTViewRecycler(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KTViewRecycler(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOverScrollMode(OVER_SCROLL_NEVER);
        KTViewRecycler.LayoutType layoutFlag = KTViewRecycler.LayoutType.LINE;
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.KTViewRecycler);
        int length = attributes.length();
        // Dispatches each entry by the styleable index it maps to, so attributes may appear in any
        // order.
        for (int i = 0; i < length; i++) {
            int index = attributes.getIndex(i);
            if (index == R.styleable.KTViewRecycler_emptyViewID) {
                emptyViewID = attributes.getResourceId(index, 0);
            } else if (index == R.styleable.KTViewRecycler_layoutFlag) {
                // A value of 1 selects GRID; any other value, including the default 0, selects
                // LINE.
                layoutFlag = attributes.getInt(index, 0) == 1 ? KTViewRecycler.LayoutType.GRID : KTViewRecycler.LayoutType.LINE;
            } else if (index == R.styleable.KTViewRecycler_numColumns) {
                numColumns = attributes.getInt(index, numColumns);
            } else if (index == R.styleable.KTViewRecycler_orientation) {
                orientation = attributes.getInt(index, orientation);
            } else if (index == R.styleable.KTViewRecycler_canDrag) {
                // Goes through the setter so a true value attaches the touch helper during
                // construction.
                setCanDrag(attributes.getBoolean(index, canDrag));
            }
        }
        // Must follow the last read, since a recycled TypedArray can no longer be used.
        attributes.recycle();
        KTViewRecycler.LayoutType type = layoutFlag;
        LinearLayoutManager mLayoutManager;
        // GridLayoutManager extends LinearLayoutManager, so one variable holds either; the default
        // branch leaves the list with no layout manager.
        switch (type) {
            case LINE:
                mLayoutManager = new LinearLayoutManager(context);
                mLayoutManager.setOrientation(orientation);
                break;
            case GRID:
                mLayoutManager = new GridLayoutManager(context, numColumns);
                break;
            default:
                return;
        }
        setLayoutManager(mLayoutManager);
    }

    /**
     * 设置是否拖拽item
     */
    public final void setCanDrag(boolean canDrag) {
        this.canDrag = canDrag;
        // A false value only clears the flag; a helper attached earlier stays attached.
        if (canDrag) {
            // Attach the touch helper to this list, detaching it from any previous one first.
            getItemTouchHelper().attachToRecyclerView(this);
        }
    }

    public final boolean getCanDrag() {
        return this.canDrag;
    }

    /**
     * Only stores the value; the layout manager built in the constructor is not rebuilt.
     */
    public final void setNumColumns(int value) {
        numColumns = value;
    }

    public final int getNumColumns() {
        return this.numColumns;
    }

    /**
     * Only stores the value; an existing linear layout manager keeps its orientation.
     */
    public final void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public final int getOrientation() {
        return this.orientation;
    }

    public final void setEmptyViewID(int emptyViewID) {
        this.emptyViewID = emptyViewID;
    }

    public final int getEmptyViewID() {
        return this.emptyViewID;
    }

    public final ItemTouchHelper getItemTouchHelper() {
        Lazy lazy = this.itemTouchHelperLazy;

        // The first call runs the factory, and later calls return that same helper.
        return (ItemTouchHelper) lazy.getValue();
    }

    public final void setLongPressDragEnabled(boolean longPressDragEnabled) {
        this.longPressDragEnabled = longPressDragEnabled;
    }

    public final boolean getLongPressDragEnabled() {
        return longPressDragEnabled;
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // The id is copied when the adapter is set, so a later setEmptyViewID does not reach this
        // adapter; other adapter types pass through unchanged.
        if (adapter instanceof RecyclerListAdapter) {
            ((RecyclerListAdapter) adapter).emptyViewId = emptyViewID;
        }
        super.setAdapter(adapter);
    }
}

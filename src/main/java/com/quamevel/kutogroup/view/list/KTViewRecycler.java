package com.quamevel.kutogroup.view.list;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.player.group.Styleables;
import app.list.grid.RecyclerHelperFactory;
import app.list.adapter.RecyclerListAdapter;

import b.l.a.N;
import b.l.a.x;

/**
 * A list view that picks a line or grid layout from its styled attributes and hands its empty-view
 * id to a RecyclerListAdapter.
 */
public final class KTViewRecycler extends N {
    public enum LayoutType {
        LINE,
        GRID;
    }

    /**
     * The touch helper is built on the first getItemTouchHelper() call, so a list that never
     * enables dragging never creates one.
     */
    public final f.c_2 itemTouchHelperLazy = e.a.a.a.a.b.t.a(new RecyclerHelperFactory(this));
    public boolean canDrag;
    public boolean longPressDragEnabled;
    public int numColumns = 1;
    public int orientation = 1;
    public int emptyViewID;

    static
    {
        f.e.h[] properties = new f.e.h[1];
        f.b.b.m property = new f.b.b.m(f.b.b.o.a(KTViewRecycler.class), "itemTouchHelper",
                "getItemTouchHelper()Landroidx/recyclerview/widget/ItemTouchHelper;");
        f.b.b.o.a.a(property);
        properties[0] = property;
        delegatedProperties = properties;
    }

    public static final f.e.h[] delegatedProperties;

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
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.KTViewRecycler);
        int length = a.length();
        for (int i = 0; i < length; i++) {
            int index = a.getIndex(i);
            if (index == Styleables.KTViewRecycler_emptyViewID) {
                emptyViewID = a.getResourceId(index, 0);
            } else if (index == Styleables.KTViewRecycler_layoutFlag) {
                // Only the value 1 selects GRID; any other value, or none, gives LINE.
                layoutFlag = a.getInt(index, 0) == 1 ? KTViewRecycler.LayoutType.GRID : KTViewRecycler.LayoutType.LINE;
            } else if (index == Styleables.KTViewRecycler_numColumns) {
                numColumns = a.getInt(index, numColumns);
            } else if (index == Styleables.KTViewRecycler_orientation) {
                orientation = a.getInt(index, orientation);
            } else if (index == Styleables.KTViewRecycler_canDrag) {
                // Runs during construction, so a canDrag attribute of true attaches the touch
                // helper before the layout manager is set.
                setCanDrag(a.getBoolean(index, canDrag));
            }
        }
        // The TypedArray must not be read after recycle().
        a.recycle();
        KTViewRecycler.LayoutType type = layoutFlag;
        LinearLayoutManager mLayoutManager;
        switch (type) {
            case LINE:
                mLayoutManager = new LinearLayoutManager(context);
                // Orientation applies only to LINE; GRID uses numColumns and ignores orientation.
                mLayoutManager.j(orientation);
                break;
            case GRID:
                mLayoutManager = new GridLayoutManager(context, numColumns);
                break;
            default:
                return;
        }
        // The layout manager is chosen only here, so later setNumColumns or setOrientation calls
        // change the fields but not the current layout.
        setLayoutManager(mLayoutManager);
    }

    /**
     * 设置是否拖拽item
     */
    public final void setCanDrag(boolean canDrag) {
        this.canDrag = canDrag;
        // Passing false only clears the flag; a touch helper already attached stays attached.
        if (canDrag) {
            // Attach the touch helper to this list, detaching it from any previous one first.
            x helper = getItemTouchHelper();
            N attached = helper.r;
            // Attaching again to the same list does nothing.
            if (attached != this) {
                if (attached != null) {
                    attached.b((N.h) helper);
                    helper.r.b(helper.B);
                    helper.r.b((N.k) helper);
                    for (int i = helper.p_2.size() - 1; i >= 0; i--) {
                        x.c_2 recoverAnimation = helper.p_2.get(0);
                        helper.m.a(helper.r, recoverAnimation.e);
                    }
                    // Drops the previous list's drag state so none of it carries over to this
                    // list.
                    helper.p_2.clear();
                    helper.x_2 = null;
                    helper.y = -1;
                    helper.a();
                    x.b_2 gestureListener = helper.A_2;
                    if (gestureListener != null) {
                        gestureListener.a = false;
                        helper.A_2 = null;
                    }
                    if (helper.z != null) {
                        helper.z = null;
                    }
                }
                // Sets the list before reading its context for the touch slop below.
                helper.r = this;
                Resources resources = getResources();
                helper.f = resources.getDimension(b.l.a_2.item_touch_helper_swipe_escape_velocity);
                helper.g = resources.getDimension(b.l.a_2.item_touch_helper_swipe_escape_max_velocity);
                helper.q = ViewConfiguration.get(helper.r.getContext()).getScaledTouchSlop();
                helper.r.a((N.h) helper);
                helper.r.a(helper.B);
                helper.r.a((N.k) helper);
                helper.A_2 = helper.new b_2();
                helper.z = new b.e.d.b_2(helper.r.getContext(), helper.A_2);
            }
        }
    }

    public final boolean getCanDrag() {
        return this.canDrag;
    }

    public final void setNumColumns(int value) {
        numColumns = value;
    }

    public final int getNumColumns() {
        return this.numColumns;
    }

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

    public final x getItemTouchHelper() {
        f.c_2 lazy = this.itemTouchHelperLazy;
        f.e.h property = delegatedProperties[0];

        return (x) ((f.f_2) lazy).a();
    }

    public final void setLongPressDragEnabled(boolean longPressDragEnabled) {
        this.longPressDragEnabled = longPressDragEnabled;
    }

    public final boolean getLongPressDragEnabled() {
        return longPressDragEnabled;
    }

    @Override
    public void setAdapter(N.a_2<?> adapter) {
        // The id is copied only when the adapter is set, so a later setEmptyViewID does not reach
        // the current adapter.
        if (adapter instanceof RecyclerListAdapter) {
            ((RecyclerListAdapter) adapter).emptyViewId = emptyViewID;
        }
        super.setAdapter(adapter);
    }
}

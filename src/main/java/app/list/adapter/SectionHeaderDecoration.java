/*
 * Draws group headers for a RecyclerView from a StickyHeaderAdapter's group names, paints, height
 * and padding. getItemOffsets opens a gap of stickyItemHeight above each item where a group
 * starts. onDrawOver paints a filled band with the group name into that gap, and paints one more
 * for the first visible child so the current group's header stays at the top. The header of a
 * group whose last item is scrolling out moves up with that item.
 */
package app.list.adapter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class SectionHeaderDecoration extends RecyclerView.ItemDecoration {
    public final StickyHeaderAdapter adapter;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (outRect == null) {
            Intrinsics.checkNotNullParameter(outRect, "outRect");
            throw null;
        } else if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        } else if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        } else if (state == null) {
            Intrinsics.checkNotNullParameter(state, "state");
            throw null;
        } else {
            int position = parent.getChildAdapterPosition(view);
            if (adapter.isGroupStart(position)) {
                // This gap above a group's first item is where onDrawOver later paints that
                // group's header band.
                outRect.top = adapter.stickyItemHeight;
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (c == null) {
            Intrinsics.checkNotNullParameter(c, "c");
            throw null;
        } else if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        } else if (state == null) {
            Intrinsics.checkNotNullParameter(state, "state");
            throw null;
        } else {
            int i = 0;

            for (int childCount = parent.getChildCount(); i < childCount; ++i) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                // The first visible child always gets a header, even mid-group, so the current
                // group's label stays on screen.
                if (adapter.isGroupStart(position) || i == 0) {
                    int itemHeight = adapter.stickyItemHeight;
                    Intrinsics.checkNotNullExpressionValue(child, "child");
                    // The band's bottom follows the child's top but never rises above
                    // stickyItemHeight. With a height of 48, a child at top 10 gives 48, pinning
                    // the band at the list's top. A group start at top 200 gives 200, filling its
                    // gap.
                    int sectionBottom = Math.max(itemHeight, child.getTop());
                    // The last item of a section pushes the header up with it.
                    boolean lastInSection;
                    StickyHeaderAdapter header = adapter;
                    // A child is last in its section when its position is header.getItemCount() - 1 or the
                    // next position has a different group name.
                    if (position == header.getItemCount() - 1) {
                        lastInSection = true;
                    } else if (!Intrinsics.areEqual(header.getGroupName(position + 1), header.getGroupName(position))) {
                        lastInSection = true;
                    } else {
                        lastInSection = false;
                    }

                    if (lastInSection) {
                        // Clamping to the child's bottom makes the outgoing header slide up. With
                        // a height of 48 and the child's bottom at 30, the band spans -18 to 30.
                        sectionBottom = Math.min(sectionBottom, child.getBottom());
                    }

                    int parentRight = parent.getRight();
                    String sectionText = header.getGroupName(position);
                    float right = (float) parentRight;
                    float bottom = (float) sectionBottom;
                    c.drawRect(0.0F, (float) (sectionBottom - header.stickyItemHeight), right, bottom, header.bgPaint);
                    Paint.FontMetrics metrics = header.textPaint.getFontMetrics();
                    // Centres the text in the band: the band height minus the text height
                    // (metrics.bottom - metrics.top) is halved to get the space below the text,
                    // and metrics.bottom is then subtracted to reach the baseline.
                    float baseline = bottom - ((float) header.stickyItemHeight - (metrics.bottom - metrics.top)) / (float) 2 - metrics.bottom;
                    int layoutDirection = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
                    boolean rightToLeft;
                    if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                        rightToLeft = true;
                    } else {
                        rightToLeft = false;
                    }

                    // For a right-to-left default locale the text ends stickyPadding before the
                    // right value from parent.getRight(). Otherwise it starts stickyPadding from x
                    // = 0.
                    if (rightToLeft) {
                        float sectionWidth = header.textPaint.measureText(sectionText);
                        c.drawText(sectionText, right - header.stickyPadding - sectionWidth, baseline, header.textPaint);
                    } else {
                        c.drawText(sectionText, 0.0F + header.stickyPadding, baseline, header.textPaint);
                    }
                }
            }
        }
    }

    public SectionHeaderDecoration(StickyHeaderAdapter adapter) {
        this.adapter = adapter;
    }
}

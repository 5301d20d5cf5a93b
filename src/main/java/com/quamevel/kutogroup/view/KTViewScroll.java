/*
 * A ScrollView whose height can be capped. The cap comes from the maxHeight styleable attribute at
 * construction or from setMaxHeight, and onMeasure applies it by replacing the parent's height
 * spec.
 */
package com.quamevel.kutogroup.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.quamevel.player.R;

public final class KTViewScroll extends ScrollView {

    /**
     * Cap in pixels; any value zero or below, including the default -1, leaves height uncapped.
     */
    public float maxHeight = -1;

    public final float getMaxHeight() {
        return maxHeight;
    }

    public final void setMaxHeight(float value) {
        maxHeight = value;
    }

    public KTViewScroll(Context context) {
        this(context, null, 0);
    }

    public KTViewScroll(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public KTViewScroll(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.KTViewScroll);
        // getDimension returns pixels; if the attribute is absent it returns -1, so the view stays
        // uncapped.
        maxHeight = attributes.getDimension(R.styleable.KTViewScroll_maxHeight, -1);
        attributes.recycle();
    }

    // Caps the measured height at maxHeight unless it is zero or negative.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!(maxHeight <= 0)) {
            // AT_MOST lets content be shorter than the cap; for example, maxHeight 300.7 truncates
            // to 300 px, and the parent's own height constraint is dropped.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

package com.quamevel.kutogroup.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.quamevel.player.R;

public final class KTViewScroll extends ScrollView {

    /**
     * In pixels; zero or below means no cap.
     */
    public float maxHeight = -1;

    public final float getMaxHeight() {
        return maxHeight;
    }

    public final void setMaxHeight(float f) {
        maxHeight = f;
    }

    public KTViewScroll(Context context) {
        this(context, null, 0);
    }

    public KTViewScroll(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public KTViewScroll(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.KTViewScroll);
        // The value comes back in pixels; the -1 default keeps the cap off when the attribute is
        // absent.
        maxHeight = obtainStyledAttributes.getDimension(R.styleable.KTViewScroll_maxHeight, -1);
        obtainStyledAttributes.recycle();
    }

    // Caps the measured height at maxHeight unless it is zero or negative.
    @Override
    public void onMeasure(int i, int i2) {
        if (!(maxHeight <= 0)) {
            // The parent's height spec is replaced outright, so its limit no longer applies; the
            // cast drops any fraction of a pixel.
            i2 = MeasureSpec.makeMeasureSpec((int) maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(i, i2);
    }
}

/*
 * Forces its height from the width it is offered so it keeps an xWeight by yWeight shape; each
 * setter calls requestLayout so a new ratio takes effect on the next layout pass.
 */
package com.quamevel.kutogroup.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout whose height follows its width: height = width * yWeight / xWeight.
 */
public class KTViewRateLayout extends FrameLayout {
    private int xWeight = 1;
    private int yWeight = 1;

    public KTViewRateLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final void setXWeight(int xWeight) {
        this.xWeight = xWeight;
        requestLayout();
    }

    public final void setYWeight(int yWeight) {
        this.yWeight = yWeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (xWeight > 0) {
            // With xWeight 16, yWeight 9 and 320 px of width, height is 320 * 9 / 16 = 180 px,
            // fixed as EXACTLY; integer division rounds down, and an xWeight of zero or below
            // keeps the parent's height spec.
            int height = MeasureSpec.getSize(widthMeasureSpec) * yWeight / xWeight;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

package com.quamevel.kutogroup.view;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.resources.ColorRes;
import app.widget.SwitchAnimListener;

import kotlin.jvm.functions.Function2;

/**
 * On/off switch drawn as a rounded track with a round knob. offset runs from 0 (off, knob at the
 * start) to 1 (on, knob at the end); a tap toggles it with a short slide.
 */
public final class KTViewSwitch extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private final ArgbEvaluator evaluator = new ArgbEvaluator();
    private boolean checked;
    private float offset;
    private ValueAnimator animator;
    private Function2 checkStateListener;

    public KTViewSwitch(Context context) {
        this(context, null, 0);
    }

    public KTViewSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KTViewSwitch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnClickListener(v -> setChecked(!checked, false));
    }

    /**
     * immediately puts the knob at its end without sliding. The listener hears every change of the
     * checked state, with this view and the new state.
     */
    public void setChecked(boolean checked, boolean immediately) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        boolean changed = this.checked != checked;
        this.checked = checked;
        float target = checked ? 1f : 0f;
        if (immediately) {
            setOffset(target);
        } else {
            animator = ValueAnimator.ofFloat(offset, target);
            animator.setDuration(200L);
            animator.addUpdateListener(new SwitchAnimListener(this));
            animator.start();
        }
        if (changed && checkStateListener != null) {
            checkStateListener.invoke(this, checked);
        }
    }

    public void setCheckStateListener(Function2 listener) {
        checkStateListener = listener;
    }

    public float getOffset() {
        return offset;
    }

    public void setOffset(float offset) {
        this.offset = offset;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a size from the layout the switch is 40 x 24 dp.
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (40 * density), widthMeasureSpec),
                resolveSize((int) (24 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float radius = height / 2f;
        track.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        paint.setColor(blend(ColorRes.color_switch_bg_off, ColorRes.color_switch_bg_on));
        canvas.drawRoundRect(track, radius, radius, paint);
        // The knob travels from the left end to the right end, mirrored in right-to-left layouts.
        float travel = (width - height) * offset;
        float cx = getLayoutDirection() == LAYOUT_DIRECTION_RTL
                ? track.right - radius - travel : track.left + radius + travel;
        paint.setColor(blend(ColorRes.color_switch_circle_off, ColorRes.color_switch_circle_on));
        canvas.drawCircle(cx, track.centerY(), radius * 0.8f, paint);
    }

    private int blend(int offColor, int onColor) {
        Context context = getContext();
        return (Integer) evaluator.evaluate(offset, context.getColor(offColor), context.getColor(onColor));
    }
}

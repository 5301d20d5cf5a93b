/*
 * Loading indicator that inflates its layout and spins one child view while the view is attached
 * to a window. The animation is started anew on each attach and cleared on detach, so it does not
 * keep running off screen.
 */
package com.quamevel.kutogroup.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;

import app.push.Ids;
import app.push.Layouts;

import java.util.HashMap;

public final class KTViewLoading extends FrameLayout {
    public HashMap viewCache;

    public KTViewLoading(Context context) {
        this(context, null);
    }

    /**
     * Calls super directly rather than delegating, so the two- and three-argument constructors
     * each inflate the layout themselves.
     */
    public KTViewLoading(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(Layouts.view_internal_loading, this, true);
    }

    /**
     * Looks up an id once and reuses the view; a null lookup is tried again on the next call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // endless rotation around the view's center
        RotateAnimation animation = new RotateAnimation(0.0F, 360.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        // Linear timing gives one full turn per second at a steady speed, repeated forever.
        animation.setDuration(1000L);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        this.findCachedView(Ids.v_loading).startAnimation(animation);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing stops the infinite repeat; without it the animation would stay attached to the
        // view after it leaves the window.
        this.findCachedView(Ids.v_loading).clearAnimation();
    }

    public KTViewLoading(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(Layouts.view_internal_loading, this, true);
    }
}

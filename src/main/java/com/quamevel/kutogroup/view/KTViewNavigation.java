/*
 * Inflates the bar layout into itself, looks up the three click frames, the two icons and the
 * title, and fills the title and icons from the KTViewNavigation styleable attributes. Taps on the
 * left and right frames are forwarded to Kotlin function listeners kept in fields, so callers
 * written as Kotlin lambdas or as (View) -> Unit classes such as NavigationRightClickListener can
 * be set at any time after construction. Text and icons are read and written straight through the
 * child views, while the centre content is swapped through centerFrame.
 */
package com.quamevel.kutogroup.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.player.ui.ViewIds;
import app.resources.LayoutRes;

import com.quamevel.player.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Navigation bar with a left button, a centre (text, or a view put in its place) and a right
 * button. The click listeners receive the bar itself.
 */
public final class KTViewNavigation extends FrameLayout {
    private final FrameLayout leftView;
    private final FrameLayout centerFrame;
    private final FrameLayout rightView;
    private final ImageView leftIcon;
    private final ImageView rightIcon;
    private final TextView centerTextView;
    private View centerView;
    /**
     * Both listeners start null and stay null until their setters run.
     */
    private Function1<View, Unit> leftClickListener;
    private Function1<View, Unit> rightClickListener;

    public KTViewNavigation(Context context) {
        // Delegates with no attributes and defStyle 0.
        this(context, null, 0);
    }

    public KTViewNavigation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * defStyle reaches only the FrameLayout constructor; the attribute lookup below passes just
     * attrs, so it does not change the title or icons.
     */
    public KTViewNavigation(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(LayoutRes.view_navigation_bar, this, true);
        leftView = findViewById(ViewIds.fl_left_view);
        centerFrame = findViewById(ViewIds.fl_center_view);
        rightView = findViewById(ViewIds.fl_right_view);
        leftIcon = findViewById(ViewIds.iv_left_icon);
        rightIcon = findViewById(ViewIds.iv_right_icon);
        centerTextView = findViewById(ViewIds.tv_center_text);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.KTViewNavigation);
        centerTextView.setText(attributes.getString(R.styleable.KTViewNavigation_centerText));
        leftIcon.setImageDrawable(attributes.getDrawable(R.styleable.KTViewNavigation_leftDrawable));
        rightIcon.setImageDrawable(attributes.getDrawable(R.styleable.KTViewNavigation_rightDrawable));
        // The TypedArray goes back to the pool once read and must not be used after this.
        attributes.recycle();
        // The field is read on each tap, so a listener set later takes effect and a null one makes
        // the tap do nothing.
        leftView.setOnClickListener(v -> {
            if (leftClickListener != null) {
                leftClickListener.invoke(this);
            }
        });
        rightView.setOnClickListener(v -> {
            if (rightClickListener != null) {
                rightClickListener.invoke(this);
            }
        });
    }

    /**
     * Returns the clickable frame, not the icon; FolderNavClickListener uses this frame's
     * activated flag as its select-all state.
     */
    public View getLeftView() {
        return leftView;
    }

    public void setLeftClickListener(Function1<View, Unit> listener) {
        leftClickListener = listener;
    }

    public Function1<View, Unit> getRightClickListener() {
        return rightClickListener;
    }

    public void setRightClickListener(Function1<View, Unit> listener) {
        rightClickListener = listener;
    }

    public Drawable getLeftDrawable() {
        return leftIcon.getDrawable();
    }

    public void setLeftDrawable(Drawable drawable) {
        leftIcon.setImageDrawable(drawable);
    }

    public Drawable getRightDrawable() {
        return rightIcon.getDrawable();
    }

    public void setRightDrawable(Drawable drawable) {
        rightIcon.setImageDrawable(drawable);
    }

    /**
     * TextView.getText is not null, so a bar with no title returns an empty string.
     */
    public String getCenterText() {
        return centerTextView.getText().toString();
    }

    public void setCenterText(String text) {
        centerTextView.setText(text);
    }

    /**
     * Null until setCenterView gets a non-null view, and again after setCenterView(null); the
     * title TextView is never returned here.
     */
    public View getCenterView() {
        return centerView;
    }

    /**
     * Puts the view in the centre in place of the title text.
     */
    public void setCenterView(View view) {
        // The frame is emptied before the new view goes in, so at most one view set here sits in
        // it; null leaves it empty and clears the field.
        centerFrame.removeAllViews();
        centerView = view;
        if (view != null) {
            centerFrame.addView(view);
        }
    }
}

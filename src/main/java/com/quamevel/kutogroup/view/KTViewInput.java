/*
 * Single-line text field with a clear area at its right edge: a tap there that does not drag past
 * the touch slop empties the text. Touch handling tracks the down position and a moving flag
 * across DOWN, MOVE and UP. Releasing the back key before the keyboard handles it fires an
 * optional hide callback. Construction styles the field, sizes the close icon, adds a text watcher
 * and applies an optional input filter from XML.
 */
package com.quamevel.kutogroup.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.EditText;

import app.core.Api;
import app.core.util.StringResources;
import app.resources.ColorRes;
import app.push.Drawables;
import com.quamevel.player.R;
import com.app.group.widget.InputTextWatcher;
import com.app.group.widget.StringInputFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KTViewInput extends EditText {
    /**
     * Close icon given 12dp square bounds in the constructor; the setter replaces it without
     * setting bounds.
     */
    public Drawable closeDrawable;
    public Function0<Unit> onKeyboardHideListener;
    /**
     * X of the last ACTION_DOWN. It is -1 before any touch, which lies left of every point, so the
     * right-edge test fails.
     */
    public float lastX;
    public boolean isMoving;
    /**
     * Distance in pixels a finger must travel before a touch counts as a drag.
     */
    public final int touchSlop;
    /**
     * Width of the right-edge clear area, read from the 32dp dimension.
     */
    public final float clickDimension;

    public KTViewInput(Context context) {
        this(context, null, 0);
    }

    public final Drawable getCloseDrawable() {
        return this.closeDrawable;
    }

    public final void setCloseDrawable(Drawable drawable) {
        this.closeDrawable = drawable;
    }

    /**
     * setFilters replaces every existing filter, so this drops any length limit set earlier.
     */
    public final void setInputFilter(String filter) {
        this.setFilters(new StringInputFilter[]{new StringInputFilter(filter)});
    }

    public final Function0<Unit> getOnKeyboardHideListener() {
        return this.onKeyboardHideListener;
    }

    public final void setOnKeyboardHideListener(Function0<Unit> listener) {
        this.onKeyboardHideListener = listener;
    }

    public KTViewInput(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public final float getLastX() {
        return this.lastX;
    }

    public final void setLastX(float x) {
        this.lastX = x;
    }

    public final void setMoving(boolean moving) {
        this.isMoving = moving;
    }

    public final int getTouchSlop() {
        return this.touchSlop;
    }

    public final float getClickDimension() {
        return this.clickDimension;
    }

    public KTViewInput(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.lastX = -1.0F;
        this.clickDimension = StringResources.INSTANCE.getDimension(R.dimen.dp_32);
        ViewConfiguration configuration = ViewConfiguration.get(Api.getContext());
        this.touchSlop = configuration.getScaledTouchSlop();
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        this.setCursorVisible(true);
        this.setGravity(Gravity.CENTER_VERTICAL);
        this.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        this.setMaxLines(1);
        this.setCompoundDrawablePadding((int) StringResources.INSTANCE.getDimension(R.dimen.global_small_padding));
        this.setTextColor(StringResources.INSTANCE.getColor(ColorRes.color_text_default));
        this.setHintTextColor(StringResources.INSTANCE.getColor(ColorRes.color_text_disable));
        Drawable drawable = StringResources.INSTANCE.getDrawable(Drawables.ic_input_close, ColorRes.color_text_default);
        if(drawable == null) {
            throw new NullPointerException();
        } else {
            int width = (int) StringResources.INSTANCE.getDimension(R.dimen.dp_12);
            int height = (int) StringResources.INSTANCE.getDimension(R.dimen.dp_12);
            drawable.setBounds(0, 0, width, height);
            this.closeDrawable = drawable;
            this.addTextChangedListener(new InputTextWatcher(this));
            if(context == null) {
                throw new NullPointerException();
            } else {
                TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.KTViewInput);
                String filter = attributes.getString(R.styleable.KTViewInput_filter);
                if(filter != null && filter.length() > 0) {
                    // An empty or missing filter attribute leaves the default filters in place.
                    this.setInputFilter(filter);
                }

                attributes.recycle();
            }
        }
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // back key released while the keyboard is shown
        if(keyCode == KeyEvent.KEYCODE_BACK && event != null && event.getAction() == KeyEvent.ACTION_UP) {
            Function0<Unit> listener = this.onKeyboardHideListener;
            if(listener != null) {
                listener.invoke();
            }
        }

        // The event still goes to super afterward, so normal back handling continues.
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(event == null) {
            throw new NullPointerException();
        } else {
            switch(event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.lastX = event.getX();
                    this.isMoving = false;
                    break;
                // Example: a width of 300px and a 96px clear area put the threshold at 204. A down
                // at x = 250 with no drag clears the text; a down at 100 does not.
                case MotionEvent.ACTION_UP:
                    // a tap on the close area clears the text
                    if(!this.isMoving && this.lastX > (float)this.getWidth() - this.clickDimension) {
                        this.setText("");
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Compares against the down position, not the previous move, so a slow drag
                    // still counts once its total distance exceeds the slop.
                    if(Math.abs(event.getX() - this.lastX) > (float)this.touchSlop) {
                        this.isMoving = true;
                    }
                    break;
            }

            // Touches that began in the clear area are consumed here instead of reaching
            // EditText's own handling; all others go to the normal handler.
            return this.lastX > (float)this.getWidth() - this.clickDimension?true:super.onTouchEvent(event);
        }
    }

}

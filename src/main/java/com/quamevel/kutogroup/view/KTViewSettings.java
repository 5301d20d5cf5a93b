/*
 * Inflates the settings row into itself and fills icon, title and description from the
 * KTViewSettings attributes, deciding once, at construction, whether the switch shows. The checked
 * state and its listener live in the KTViewSwitch; the row only forwards to it, so setChecked here
 * and a tap reach the same listener. Only the description can change later, through setDesc.
 */
package com.quamevel.kutogroup.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.player.ui.ViewIds;
import app.resources.LayoutRes;

import com.quamevel.player.R;

import kotlin.jvm.functions.Function2;

/**
 * Settings row: icon, title, an optional description and an optional switch, set from XML
 * attributes. A row with a switch toggles it when tapped.
 */
public final class KTViewSettings extends FrameLayout {
    private final TextView descView;
    private final KTViewSwitch switchView;

    public KTViewSettings(Context context) {
        this(context, null, 0);
    }

    public KTViewSettings(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KTViewSettings(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(LayoutRes.view_settings_item, this, true);
        ImageView iconView = findViewById(ViewIds.iv_settings_icon);
        TextView titleView = findViewById(ViewIds.tv_settings_title);
        descView = findViewById(ViewIds.tv_settings_desc);
        switchView = findViewById(ViewIds.sw_settings_switch);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.KTViewSettings);
        iconView.setImageDrawable(attributes.getDrawable(R.styleable.KTViewSettings_icon));
        titleView.setText(attributes.getString(R.styleable.KTViewSettings_label));
        // Going through setDesc makes XML text and later calls show or hide the line by the same
        // rule.
        setDesc(attributes.getString(R.styleable.KTViewSettings_desc));
        // An absent attribute counts as false, hiding the switch.
        boolean showSwitch = attributes.getBoolean(R.styleable.KTViewSettings_showSwitch, false);
        attributes.recycle();
        switchView.setVisibility(showSwitch ? View.VISIBLE : View.GONE);
        if (showSwitch) {
            // performClick runs the switch's own click handler, which toggles it with a slide, so
            // a tap anywhere on the row acts like a tap on the switch; a row without a switch gets
            // no click listener here.
            setOnClickListener(v -> switchView.performClick());
        }
    }

    /**
     * The listener hears this call only when the state actually changes.
     */
    public void setChecked(boolean checked, boolean immediately) {
        switchView.setChecked(checked, immediately);
    }

    /**
     * The listener hears the row's switch: (KTViewSwitch, Boolean).
     */
    public void setCheckStateListener(Function2 listener) {
        switchView.setCheckStateListener(listener);
    }

    /**
     * An empty or null description hides the line.
     */
    public void setDesc(String desc) {
        descView.setText(desc);
        descView.setVisibility(desc == null || desc.isEmpty() ? View.GONE : View.VISIBLE);
    }
}

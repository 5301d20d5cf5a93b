/*
 * Empty-state view that inflates its layout and fills a label, an icon and a button text from XML
 * attributes. Each attribute must point at a resource. Afterward an empty button or label is
 * hidden, while the icon always stays.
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

import app.core.util.StringResources;
import app.push.Ids;
import app.push.Layouts;
import com.quamevel.player.R;

import java.util.HashMap;

public final class KTViewEmpty extends FrameLayout {
    public HashMap viewCache;

    public KTViewEmpty(Context context) {
        this(context, null, 0);
    }

    public KTViewEmpty(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KTViewEmpty(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflated before the attributes are read, so the child views exist for findCachedView.
        LayoutInflater.from(context).inflate(Layouts.view_empty, this, true);
        if (context == null) {
            throw new NullPointerException();
        }

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.KTViewEmpty);
        int count = attributes.length();

        // getResourceId returns the default 0 for an absent attribute or a literal value. So
        // label="None" written inline is skipped, and only @string or @drawable references are
        // applied.
        for(int i = 0; i < count; ++i) {
            int index = attributes.getIndex(i);
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId <= 0) {
                continue;
            }

            if (index == R.styleable.KTViewEmpty_label) {
                TextView label = (TextView)this.findCachedView(Ids.tv_empty_label);
                label.setText(StringResources.INSTANCE.getString(resourceId));
            } else if (index == R.styleable.KTViewEmpty_icon) {
                ImageView icon = (ImageView)this.findCachedView(Ids.iv_empty_icon);
                icon.setImageDrawable(StringResources.INSTANCE.getDrawable(resourceId));
            } else if (index == R.styleable.KTViewEmpty_buttonText) {
                TextView button = (TextView)this.findCachedView(Ids.tv_empty_btn);
                button.setText(StringResources.INSTANCE.getString(resourceId));
            }
        }

        // Recycled after the loop, since the typed array is a shared resource that must not be
        // used again.
        attributes.recycle();
        // hide the button and the label when they have no text
        TextView textView = (TextView)this.findCachedView(Ids.tv_empty_btn);
        CharSequence text = textView.getText();
        // Text set only by the layout also counts, so a button given text there stays visible.
        if (text.length() == 0) {
            textView = (TextView)this.findCachedView(Ids.tv_empty_btn);
            textView.setVisibility(View.GONE);
        }

        textView = (TextView)this.findCachedView(Ids.tv_empty_label);
        text = textView.getText();
        if (text.length() == 0) {
            textView = (TextView)this.findCachedView(Ids.tv_empty_label);
            textView.setVisibility(View.GONE);
        }

    }

    /**
     * Looks up each id once. A null result is stored but reads back as null, so missing views are
     * searched for again on each call.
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
}

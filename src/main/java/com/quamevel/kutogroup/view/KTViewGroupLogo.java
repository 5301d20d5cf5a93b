/*
 * Group logo view built on KTViewRateLayout that inflates its layout. When remote config turns the
 * group popup on, the view becomes clickable and shows a corner mark while a newer group version
 * is configured.
 */
package com.quamevel.kutogroup.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import app.push.Ids;
import app.push.Layouts;
import app.cache.InstallTracker;
import app.cache.RemoteConfig;
import app.widget.GroupLogoClickListener;

import java.util.HashMap;

public final class KTViewGroupLogo extends KTViewRateLayout {
    public HashMap viewCache;

    public KTViewGroupLogo(Context context) {
        this(context, null, 0);
    }

    public KTViewGroupLogo(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KTViewGroupLogo(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Left to right, so the logo layout does not mirror in RTL locales.
        this.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        LayoutInflater.from(context).inflate(Layouts.view_group_logo, this, true);
        this.setXWeight(480);
        this.setYWeight(100);
        // With _group_popup off or missing, the default false leaves the view unclickable and the
        // corner mark as the layout set it.
        if (RemoteConfig.INSTANCE.getBoolean("_group_popup", false)) {
            this.setOnClickListener(new GroupLogoClickListener(this, context));
            // Example: configured version 5 against installed 4 shows the mark, while equal
            // versions 5 and 5 hide it.
            View corner = this.findCachedView(Ids.v_group_corner);
            // the corner mark shows only while the configured version is newer than the installed one
            corner.setVisibility(RemoteConfig.INSTANCE.getInt("_group_version", false) <= InstallTracker.INSTANCE.getGroupVersion() ? View.GONE : View.VISIBLE);
        }

    }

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

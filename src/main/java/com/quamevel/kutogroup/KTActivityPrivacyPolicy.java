/*
 * Shows the privacy policy in a WebView filled in initView, with views looked up through an
 * id-keyed cache.
 */
package com.quamevel.kutogroup;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.push.Ids;
import app.push.Layouts;
import app.base.BaseActivity;

import java.util.HashMap;

public final class KTActivityPrivacyPolicy extends BaseActivity {
    public HashMap viewCache;

    @Override
    public String getScreenName() {
        return "KTActivityPrivacyPolicy";
    }

    @Override
    public int getLayoutId() {
        return Layouts.activity_privacy_policy;
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public void initView(View view) {
        WebView webView = (WebView)this.findCachedView(Ids.wv_web);
        WebSettings settings = webView.getSettings();
        // Scripts are enabled before loading, so the page can run them from its first load.
        settings.setJavaScriptEnabled(true);
        webView.loadUrl("https://privacy.example/policy.html");
    }

    /**
     * Returns the cached view for an id, calling findViewById only when nothing non-null is cached
     * yet.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null)
            this.viewCache = new HashMap();
        View v = (View)this.viewCache.get(Integer.valueOf(id));
        if (v == null) {
            v = this.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), v);
        }
        return v;
    }
}

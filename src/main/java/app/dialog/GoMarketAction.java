package app.dialog;

import app.cache.AnalyticsTracker;
import app.core.util.AdManager;

import f.b.a.b_2;
import f.b.b.g;
import f.b.b.h;
import f.j;

public final class GoMarketAction extends h implements b_2 {
    public static final GoMarketAction INSTANCE = new GoMarketAction();

    public GoMarketAction() {
        super(1);
    }

    @Override
    public Object a(Object obj) {
        if (obj == null) {
            g.a("it");
        }
        AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
        AnalyticsTracker.logEvent("dialog_update_go_market");
        AdManager.showAd$default(AdManager.instance, null, 1);
        return j.a;
    }
}

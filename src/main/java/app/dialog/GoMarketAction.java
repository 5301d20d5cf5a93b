/*
 * OK action of the update dialog: it logs dialog_update_go_market, then asks AppLinks to open the
 * store page, passing null.
 */
package app.dialog;

import app.cache.AnalyticsTracker;
import app.common.core.ad.AppLinks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GoMarketAction extends Lambda implements Function1 {
    /**
     * Holds no state, so every dialog can share this one instance.
     */
    public static final GoMarketAction INSTANCE = new GoMarketAction();

    public GoMarketAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        if (obj == null) {
            Intrinsics.checkNotNullParameter(obj, "it");
        }
        AnalyticsTracker.logEvent("dialog_update_go_market");
        AppLinks.instance.openStorePage(null);
        return Unit.INSTANCE;
    }
}

/*
 * Handles the two buttons of a rating dialog as shared Function1 instances. OK logs an analytics
 * event, records that a rating was given, and then opens the store page. Cancel only logs an
 * event. Both ignore their argument and return false.
 */
package unnamed;

import app.common.core.ad.AppLinks;
import app.cache.AnalyticsTracker;
import app.cache.InstallTracker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FiveStarDialogCallback extends Lambda implements Function1 {
    public final int index;
    public static final FiveStarDialogCallback OK_HANDLER = new FiveStarDialogCallback(0);
    public static final FiveStarDialogCallback CANCEL_HANDLER = new FiveStarDialogCallback(1);

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                AnalyticsTracker.logEvent("dialog_five_star_ok");
                // The rating is recorded before the store page opens, so it is kept even if openStorePage
                // throws.
                InstallTracker.markFiveStarRated(true);
                AppLinks.instance.openStorePage(null);
                // The same boxed false comes back for either button, and the argument obj is never
                // read.
                return false;
            case 1:
                AnalyticsTracker.logEvent("dialog_five_star_cance");
                return false;
            default:
                throw null;
        }
    }

    public FiveStarDialogCallback(int i) {
        super(1);
        this.index = i;
    }
}

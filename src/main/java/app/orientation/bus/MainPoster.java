/*
 * Delivers by posting a MainPostTask to Api's Handler, so the subscriber runs later on that
 * Handler's thread rather than inside post; null arguments throw.
 */
package app.orientation.bus;

import kotlin.jvm.internal.Intrinsics;

import app.core.Api;

public final class MainPoster implements Poster {
    @Override
    public void post(Subscription subscription, Object event) {
        if (subscription == null) {
            Intrinsics.checkNotNullParameter(subscription, "subscription");
            throw null;
        } else if (event != null) {
            Api.Companion.getHandler().post(new MainPostTask(this, subscription, event));
        } else {
            Intrinsics.checkNotNullParameter(event, "event");
            throw null;
        }
    }
}

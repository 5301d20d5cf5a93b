/*
 * Fans one event out to a list of subscriptions, choosing for each one of three shared posters
 * according to its ThreadMode.
 */
package app.orientation.bus;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class Dispatcher {
    public static final Dispatcher INSTANCE = null;
    public static final DirectPoster directPoster = new DirectPoster();
    public static final MainPoster mainPoster = new MainPoster();
    public static final AsyncPoster backgroundPoster = new AsyncPoster();

    public static final void deliverEvent(Object event, CopyOnWriteArrayList<Subscription> subscriptions) {
        if (event == null) {
            Intrinsics.checkNotNullParameter(event, "event");
            throw null;
        } else if (subscriptions != null) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so registrations or removals made
            // during delivery do not disturb this pass.
            for (Subscription subscription : subscriptions) {
                posterFor(subscription.threadMode).post(subscription, event);
            }
        } else {
            Intrinsics.checkNotNullParameter(subscriptions, "list");
            throw null;
        }
    }

    /**
     * POST delivers inline, MAIN through the Handler, ASYNC through the executor; a null
     * threadMode throws NullPointerException at the switch.
     */
    public static final Poster posterFor(ThreadMode threadMode) {
        switch (threadMode) {
            case POST:
                return directPoster;
            case MAIN:
                return mainPoster;
            case ASYNC:
                return backgroundPoster;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}

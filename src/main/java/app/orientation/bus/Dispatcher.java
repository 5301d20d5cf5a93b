package app.orientation.bus;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class Dispatcher {
    public static final Dispatcher INSTANCE = null;
    public static final DirectPoster directPoster = new DirectPoster();
    public static final MainPoster mainPoster = new MainPoster();
    public static final AsyncPoster backgroundPoster = new AsyncPoster();

    /**
     * Delivers in list order through each subscription's poster. CopyOnWriteArrayList iterates a
     * snapshot, so concurrent registration changes do not disturb a delivery.
     */
    public static final void deliverEvent(Object obj, CopyOnWriteArrayList<Subscription> list) {
        if (obj == null) {
            Intrinsics.checkNotNullParameter(obj, "event");
            throw null;
        } else if (list != null) {
            for (Subscription subscription : list) {
                Object subscriber = subscription.subscriber;
                Dispatcher dispatcher = INSTANCE;
                posterFor(subscription.threadMode).post(subscription, obj);
            }
        } else {
            Intrinsics.checkNotNullParameter(list, "list");
            throw null;
        }
    }

    /**
     * POST runs on the caller's thread, MAIN through the main handler, and ASYNC through Api's
     * executor.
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

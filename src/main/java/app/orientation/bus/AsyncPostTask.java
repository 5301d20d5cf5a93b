/*
 * Carries one event and one subscription to the executor AsyncPoster uses; running it calls the
 * subscriber method with the event, with any invocation failure logged by Subscription.
 */
package app.orientation.bus;

public final class AsyncPostTask implements Runnable {
    public final Object event;
    public final AsyncPoster poster;
    public final Subscription subscription;

    @Override
    public final void run() {
        this.subscription.invoke(this.event);
    }

    public AsyncPostTask(AsyncPoster asyncPoster, Subscription subscription, Object obj) {
        this.poster = asyncPoster;
        this.subscription = subscription;
        this.event = obj;
    }
}

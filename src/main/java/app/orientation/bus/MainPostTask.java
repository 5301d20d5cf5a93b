/*
 * Runnable that MainPoster posts to Api's Handler; when the Handler runs it, the stored event goes
 * to the subscription's method, with failures logged by Subscription.
 */
package app.orientation.bus;

public final class MainPostTask implements Runnable {
    public final Object event;
    public final MainPoster poster;
    public final Subscription subscription;

    @Override
    public final void run() {
        this.subscription.invoke(this.event);
    }

    public MainPostTask(MainPoster mainPoster, Subscription subscription, Object obj) {
        this.poster = mainPoster;
        this.subscription = subscription;
        this.event = obj;
    }
}

/*
 * One delivery strategy; each implementation decides where and when a subscription receives an
 * event.
 */
package app.orientation.bus;

public interface Poster {
    void post(Subscription subscription, Object event);
}

package app.json;

import android.app.Activity;
import android.view.OrientationEventListener;

import e.a.a.a.a.b.t;

import f.b.b.m;
import f.b.b.o;

/**
 * Applies sensor-driven screen orientation to one activity and holds a pending lock until the
 * device physically reaches the locked orientation.
 */
public final class OrientationController {
    public static final f.e.h[] $$delegatedProperties;
    public final Activity activity;
    public OrientationLock orientationLock;
    public final f.c_2 orientationListenerDelegate;

    static {
        m reference = new m(o.a(OrientationController.class), "orientationListener", "getOrientationListener()Landroid/view/OrientationEventListener;");
        o.a.a(reference);
        $$delegatedProperties = new f.e.h[]{reference};
    }

    public final void disableListener() {
        f.c_2 listenerDelegate = this.orientationListenerDelegate;
        f.e.h property = $$delegatedProperties[0];
        ((OrientationEventListener) ((f.f_2) listenerDelegate).a()).disable();
    }

    /**
     * The listener comes from the delegate, whose value OrientationListenerFactory builds for this
     * controller's activity.
     */
    public final void enableListener() {
        f.c_2 listenerDelegate = this.orientationListenerDelegate;
        f.e.h property = $$delegatedProperties[0];
        ((OrientationEventListener) ((f.f_2) listenerDelegate).a()).enable();
    }

    /**
     * Null is rejected with an exception. OrientationListener resets the lock to NO_LOCK once the
     * device reaches the locked orientation.
     */
    public final void setOrientationLock(OrientationLock lock) {
        if (lock != null) {
            this.orientationLock = lock;
            return;
        }
        f.b.b.g.a("<set-?>");
        throw null;
    }

    public OrientationController(Activity activity) {
        if (activity != null) {
            this.activity = activity;
            // Starts unlocked, so every recognized rotation is applied until a lock is set.
            this.orientationLock = OrientationLock.NO_LOCK;
            this.orientationListenerDelegate = t.a((f.b.a.a_2) new OrientationListenerFactory(this));
            return;
        }
        f.b.b.g.a("activity");
        throw null;
    }

    public enum OrientationLock {
        NO_LOCK,
        LAND_LOCK,
        PORTRAIT_LOCK
    }
}

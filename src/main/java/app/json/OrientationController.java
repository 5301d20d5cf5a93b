/*
 * Holds an activity and the current orientation lock, and creates its orientation listener lazily
 * through OrientationListenerFactory the first time enableListener or disableListener is called.
 * The listener reads both the lock and the activity back from this controller through the factory,
 * and may reset the lock to NO_LOCK itself, so the lock is mutable state shared between
 * setOrientationLock callers and the listener's callbacks.
 */
package app.json;

import android.app.Activity;
import android.view.OrientationEventListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class OrientationController {
    public static final KProperty[] DELEGATED_PROPERTIES;
    public final Activity activity;
    public OrientationLock orientationLock;
    /**
     * The factory runs once, on the first getValue, and the same listener is returned afterwards,
     * so enable and disable act on one instance.
     */
    public final Lazy orientationListenerDelegate;

    static {
        PropertyReference1Impl reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OrientationController.class), "orientationListener", "getOrientationListener()Landroid/view/OrientationEventListener;");
        Reflection.property1(reference);
        DELEGATED_PROPERTIES = new KProperty[]{reference};
    }

    public final void disableListener() {
        Lazy listenerDelegate = this.orientationListenerDelegate;
        ((OrientationEventListener) listenerDelegate.getValue()).disable();
    }

    public final void enableListener() {
        Lazy listenerDelegate = this.orientationListenerDelegate;
        ((OrientationEventListener) listenerDelegate.getValue()).enable();
    }

    public final void setOrientationLock(OrientationLock lock) {
        if (lock != null) {
            this.orientationLock = lock;
            return;
        }
        Intrinsics.checkNotNullParameter(lock, "<set-?>");
        throw null;
    }

    public OrientationController(Activity activity) {
        if (activity != null) {
            this.activity = activity;
            this.orientationLock = OrientationLock.NO_LOCK;
            this.orientationListenerDelegate = LazyKt.lazy((Function0) new OrientationListenerFactory(this));
            return;
        }
        Intrinsics.checkNotNullParameter(activity, "activity");
        throw null;
    }

    /**
     * With NO_LOCK the listener requests whatever orientation the sensor reports; with LAND_LOCK
     * or PORTRAIT_LOCK it ignores readings of the other kind and clears the lock once the named
     * kind is reached.
     */
    public enum OrientationLock {
        NO_LOCK,
        LAND_LOCK,
        PORTRAIT_LOCK
    }
}

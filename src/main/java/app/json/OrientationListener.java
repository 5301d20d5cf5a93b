/*
 * Maps sensor angles to a requested screen orientation on the controller's activity while
 * honouring the controller's lock. Only four bands of plus or minus 15 degrees around 0, 90, 180
 * and 270 act; other readings, including OrientationEventListener's -1 for an unknown orientation,
 * change nothing.
 */
package app.json;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

public final class OrientationListener extends OrientationEventListener {
    public final OrientationListenerFactory factory;

    @Override
    public void onOrientationChanged(int angle) {
        // Example: 350 falls in the portrait band; with NO_LOCK the activity is set to portrait,
        // with LAND_LOCK nothing happens, and with PORTRAIT_LOCK the switch breaks out to the lock
        // reset below.
        if ((angle >= 0 && 15 >= angle) || (345 <= angle && 360 >= angle)) {
            switch (this.factory.controller.orientationLock) {
                case LAND_LOCK:
                    return;
                case PORTRAIT_LOCK:
                    break;
                default:
                    this.factory.controller.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    return;
            }
        } else if (165 <= angle && 195 >= angle) {
            switch (this.factory.controller.orientationLock) {
                case LAND_LOCK:
                    return;
                case PORTRAIT_LOCK:
                    break;
                default:
                    this.factory.controller.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                    return;
            }
        } else if (75 <= angle && 105 >= angle) {
            switch (this.factory.controller.orientationLock) {
                case LAND_LOCK:
                    break;
                case PORTRAIT_LOCK:
                    return;
                default:
                    this.factory.controller.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                    return;
            }
        } else if (255 <= angle && 285 >= angle) {
            switch (this.factory.controller.orientationLock) {
                case LAND_LOCK:
                    break;
                case PORTRAIT_LOCK:
                    return;
                default:
                    this.factory.controller.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    return;
            }
        } else {
            return;
        }
        // The device has reached the locked orientation, so the lock is released.
        this.factory.controller.setOrientationLock(OrientationController.OrientationLock.NO_LOCK);
    }

    /**
     * rate is the sensor delay handed to OrientationEventListener; callbacks start only after
     * enable is called.
     */
    public OrientationListener(OrientationListenerFactory orientationListenerFactory, Context context, int rate) {
        super(context, rate);
        this.factory = orientationListenerFactory;
    }
}

/*
 * Lazy initializer for OrientationController: invoke builds a listener on the controller's
 * activity at the normal sensor rate, and that listener later reaches the controller through this
 * factory's field.
 */
package app.json;

import android.hardware.SensorManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OrientationListenerFactory extends Lambda implements Function0 {
    public final OrientationController controller;

    @Override
    public Object invoke() {
        return new OrientationListener(this, this.controller.activity, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public OrientationListenerFactory(OrientationController orientationController) {
        super(0);
        this.controller = orientationController;
    }
}

package app.json;

public final class OrientationListenerFactory extends f.b.b.h implements f.b.a.a_2 {
    public final OrientationController controller;

    @Override
    public Object b() {
        // Sensor rate 3 is SensorManager.SENSOR_DELAY_NORMAL, the slowest standard delay.
        return new OrientationListener(this, this.controller.activity, 3);
    }

    public OrientationListenerFactory(OrientationController orientationController) {
        super(0);
        this.controller = orientationController;
    }
}

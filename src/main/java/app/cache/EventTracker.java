/*
 * Wraps an integer type, an optional event name and an optional payload in a KTEventInfo and
 * dispatches it through the EventBus singleton.
 */
package app.cache;

import app.orientation.bus.EventBus;

import com.quamevel.kutogroup.bean.KTEventInfo;

public final class EventTracker {
    public static final EventTracker INSTANCE = new EventTracker();

    /**
     * Default bridge: mask bit 2 nulls event and bit 4 nulls data.
     */
    public static void sendEvent$default(EventTracker eventTracker, int type, String event, Object data, int mask) {
        if ((mask & 2) != 0) {
            event = null;
        }
        if ((mask & 4) != 0) {
            data = null;
        }
        eventTracker.sendEvent(type, event, data);
    }

    public final void sendEvent(int type, String event, Object data) {
        // Mask 2 leaves dispatch's second argument, passed here as 0, at its default.
        EventBus.dispatch$default(EventBus.INSTANCE, new KTEventInfo(type, event, data), 0, 2);
    }
}

/*
 * Hands a looked-up position back to the callback held by its PositionLookupTask, boxed as an
 * Integer, and does nothing when that callback is null.
 */
package app.media.load;

import kotlin.jvm.functions.Function1;

public final class PositionCallbackTask implements Runnable {

    public final PositionLookupTask owner;
    public final int position;

    public PositionCallbackTask(PositionLookupTask lookupTask, int i) {
        owner = lookupTask;
        position = i;
    }

    @Override
    public final void run() {
        Function1 callback = owner.callback;
        if (callback != null) {
            callback.invoke(Integer.valueOf(position));
        }
    }
}

/*
 * Reads the saved position for a URI from the history store on whichever thread runs this task. It
 * then posts a PositionCallbackTask to the app handler, so the callback receives the result there.
 */
package app.media.load;

import app.core.Api;
import app.history.data.HistoryDao;

import kotlin.jvm.functions.Function1;

public final class PositionLookupTask implements Runnable {

    public final Function1 callback;
    public final String uri;

    public PositionLookupTask(String uriString, Function1 positionCallback) {
        uri = uriString;
        callback = positionCallback;
    }

    @Override
    public final void run() {
        int position = HistoryDao.instance.getPosition(uri);
        // Deliver the result through the handler.
        Api.Companion.getHandler().post(new PositionCallbackTask(this, position));
    }
}

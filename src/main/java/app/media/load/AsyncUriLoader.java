/*
 * Starts position lookups for media URIs on a shared thread pool. Each call queues one
 * PositionLookupTask that carries the URI and its callback.
 */
package app.media.load;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AsyncUriLoader {

    public static final AsyncUriLoader instance;
    public static final ExecutorService executor;

    static {
        // At most four lookups run at once, and the rest wait in the pool's queue.
        executor = Executors.newFixedThreadPool(4);
        instance = null;
    }

    public static final void loadAsync(String uri, Function1<? super Integer, Unit> callback) {
        executor.execute(new PositionLookupTask(uri, callback));
    }
}

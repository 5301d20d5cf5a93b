package app.media.load;

import f.j;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs uri position lookups off the calling thread.
 */
public final class AsyncUriLoader {

    public static final AsyncUriLoader instance;
    public static final ExecutorService executor;

    static {
        AsyncUriLoader asyncUriLoader = null;
        // A fixed pool of four threads: up to four lookups run at once and the rest queue.
        executor = Executors.newFixedThreadPool(4);
        instance = asyncUriLoader;
    }

    public static final void loadAsync(String uri, f.b.a.b_2<? super Integer, j> callback) {
        executor.execute(new UriIndexTask(uri, callback));
    }
}

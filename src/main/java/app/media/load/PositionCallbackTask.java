package app.media.load;

/**
 * Hands a looked-up position to the owning task's callback.
 */
public final class PositionCallbackTask implements Runnable {

    public final UriIndexTask owner;
    public final int position;

    public PositionCallbackTask(UriIndexTask uriIndexTask, int i) {
        owner = uriIndexTask;
        position = i;
    }

    @Override
    public final void run() {
        f.b.a.b_2 callback = owner.callback;
        // A null callback drops the result silently.
        if (callback != null) {
            callback.a(Integer.valueOf(position));
        }
    }
}

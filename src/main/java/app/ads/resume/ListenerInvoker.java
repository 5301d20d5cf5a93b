/*
 * Adapts an optional no-argument callback into an ad listener that runs it once an ad has loaded;
 * with a null callback, loading completes silently.
 */
package app.ads.resume;

import com.google.android.gms.ads.AdListener;

import kotlin.jvm.functions.Function0;

public final class ListenerInvoker extends AdListener {
    public final Function0 callback;

    public ListenerInvoker(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public void onAdLoaded() {
        Function0 callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }
}

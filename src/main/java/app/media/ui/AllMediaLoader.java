/*
 * No-argument loader that runs a MediaScanner storage scan on every call.
 */
package app.media.ui;

import app.media.loader.MediaScanner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AllMediaLoader extends Lambda implements Function0 {

    /**
     * One shared instance serves every caller because the loader keeps no state.
     */
    public static final AllMediaLoader instance = new AllMediaLoader();

    public AllMediaLoader() {
        super(0);
    }

    @Override
    public Object invoke() {
        MediaScanner scanner = MediaScanner.instance;
        return scanner.scanStorage();
    }
}

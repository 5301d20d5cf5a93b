package app.media.ui;

import app.media.loader.MediaScanner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared loader that supplies the root folder listing ordered by name.
 */
public final class RecentMediaLoader extends Lambda implements Function0 {

    public static final RecentMediaLoader instance = new RecentMediaLoader();

    public RecentMediaLoader() {
        super(0);
    }

    @Override
    public Object invoke() {
        MediaScanner scanner = MediaScanner.instance;
        // Every call builds the listing again; no result is kept between calls.
        return scanner.listRootByName();
    }
}

package app.media.ui;

import app.media.loader.MediaScanner;

import f.b.b.h;

/**
 * Shared loader that supplies the root folder listing ordered by date.
 */
public final class RecentMediaLoader extends h implements f.b.a.a_2 {

    public static final RecentMediaLoader instance = new RecentMediaLoader();

    public RecentMediaLoader() {
        super(0);
    }

    @Override
    public Object b() {
        MediaScanner scanner = MediaScanner.instance;
        // Every call builds the listing again; no result is kept between calls.
        return scanner.listRootByDate();
    }
}

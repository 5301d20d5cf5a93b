package app.media.ui;

import app.media.loader.MediaScanner;

import f.b.b.h;

/**
 * Shared loader that supplies the full storage scan.
 */
public final class AllMediaLoader extends h implements f.b.a.a_2 {

    public static final AllMediaLoader instance = new AllMediaLoader();

    public AllMediaLoader() {
        super(0);
    }

    @Override
    public Object b() {
        MediaScanner scanner = MediaScanner.instance;
        // Every call runs scanStorage again; nothing is cached here.
        return scanner.scanStorage();
    }
}

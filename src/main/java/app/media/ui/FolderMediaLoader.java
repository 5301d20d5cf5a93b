package app.media.ui;

import app.media.loader.MediaScanner;

import f.b.b.h;

/**
 * Shared loader that supplies the contents of the root folder.
 */
public final class FolderMediaLoader extends h implements f.b.a.a_2 {

    public static final FolderMediaLoader instance = new FolderMediaLoader();

    public FolderMediaLoader() {
        super(0);
    }

    @Override
    public Object b() {
        MediaScanner scanner = MediaScanner.instance;
        // Every call lists the root folder again; no result is kept between calls.
        return scanner.listRootFolder();
    }
}

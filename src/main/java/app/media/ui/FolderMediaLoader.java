/*
 * No-argument loader that returns MediaScanner's listRootBySize result on every call.
 */
package app.media.ui;

import app.media.loader.MediaScanner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FolderMediaLoader extends Lambda implements Function0 {

    /**
     * A single shared instance is enough because the loader keeps no state.
     */
    public static final FolderMediaLoader instance = new FolderMediaLoader();

    public FolderMediaLoader() {
        super(0);
    }

    @Override
    public Object invoke() {
        MediaScanner scanner = MediaScanner.instance;
        return scanner.listRootBySize();
    }
}

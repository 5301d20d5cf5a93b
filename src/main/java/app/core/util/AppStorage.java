package app.core.util;

import java.io.File;

import app.core.Api;

/**
 * The app's storage folders.
 */
public final class AppStorage {
    private AppStorage() {
    }

    /** The app's folder on external storage, or null when there is none. */
    public static File getExternalDir() {
        return Api.getContext().getExternalFilesDir(null);
    }

    public static File getInternalDir() {
        return Api.getContext().getFilesDir();
    }

    public static File getFile(File dir, String name) {
        return new File(dir, name);
    }

    /** A file of that name in the internal cache folder. */
    public static File getDefaultFile(String name) {
        return new File(Api.getContext().getCacheDir(), name);
    }
}

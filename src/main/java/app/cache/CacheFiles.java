/*
 * Maps URLs to files in a cache directory and starts background downloads for files not yet on
 * disk. The directory is chosen once, at class load: the external directory if AppStorage returns
 * one, otherwise the internal one, with kt_cache appended. downloadFile resolves the path through
 * getCacheFile, then hands the url, the file and the callback to a CacheDownloadTask on the shared
 * executor.
 */
package app.cache;

import app.core.Api;
import app.core.util.AppStorage;
import app.core.util.Hashes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class CacheFiles {
    public static final CacheFiles INSTANCE = new CacheFiles();
    /**
     * Fixed for the life of the process; it is not re-checked if storage availability changes
     * later.
     */
    public static final File cacheDir;

    static {
        File baseDir;
        File externalDir = AppStorage.getExternalDir();
        if (externalDir != null) {
            baseDir = externalDir;
        } else {
            baseDir = AppStorage.getInternalDir();
        }
        cacheDir = new File(baseDir, "kt_cache");
    }

    /**
     * Kotlin default-argument bridge: when bit 2 of mask is set, onDone is replaced with null.
     */
    public static void downloadFile$default(CacheFiles cacheFiles, String url, Function0 onDone, int mask) {
        if ((mask & 2) != 0) {
            onDone = null;
        }
        cacheFiles.downloadFile(url, onDone);
    }

    // The file name is the hash of the url; falls back to the default location if the cache dir fails.
    public final File getCacheFile(String url) {
        if (url == null) {
            Intrinsics.checkNotNullParameter(url, "url");
        }
        File file;
        try {
            // The directory is created on demand. A failure here or in getFile drops into the
            // catch below.
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            file = AppStorage.getFile(cacheDir, Hashes.instance.encode(url));
        } catch (Exception e) {
            // Fallback location, named with the same encoded url, so a given url still maps to one
            // name.
            file = AppStorage.getDefaultFile(Hashes.instance.encode(url));
        }
        return file;
    }

    public final void downloadFile(String url, Function0<Unit> onDone) {
        if (url == null) {
            Intrinsics.checkNotNullParameter(url, "url");
        }
        try {
            File file = getCacheFile(url);
            // A file that already exists means no download is queued, and this method does not
            // invoke onDone itself.
            if (file != null && !file.exists()) {
                Api.getExecutor().execute(new CacheDownloadTask(url, file, onDone));
            }
        } catch (Exception unused) {
        }
    }
}

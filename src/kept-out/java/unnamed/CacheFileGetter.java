/*
 * Supplies a File from the global Api config, either the cache folder or the log file, chosen by
 * the variant fixed at construction. b() first runs the Api initialization check, then reads
 * Api.config. A null config or a null File ends in f.b.b.g.a() followed by a throw instead of a
 * returned value. The two shared instances built in the static block cover variants 0 and 1.
 */
package unnamed;

import java.io.File;

import app.core.Api;

public final class CacheFileGetter extends f.b.b.h implements f.b.a.a_2 {
    public static final CacheFileGetter INSTANCE;
    public static final CacheFileGetter LOG_FILE_GETTER;
    // 0 returns the cache folder, 1 the log file
    public final int variant;

    @Override // f.b.a.a_2
    public final Object b() {
        // Variant 1 yields config.getLogFile3() and variant 0 the cacheFolder; any other variant
        // reaches throw null, which raises a NullPointerException.
        int i = this.variant;
        if (i != 0) {
            if (i == 1) {
                Api.Companion.checkInitialized(Api.companion);
                Api.Config config = Api.config;
                if (config == null) {
                    f.b.b.g.a();
                    throw null;
                }
                File logFile3 = config.getLogFile3();
                if (logFile3 != null) {
                    return logFile3;
                }
                f.b.b.g.a();
                throw null;
            }
            throw null;
        }
        Api.Companion.checkInitialized(Api.companion);
        Api.Config config2 = Api.config;
        if (config2 == null) {
            f.b.b.g.a();
            throw null;
        }
        File folder = config2.cacheFolder;
        if (folder != null) {
            return folder;
        }
        f.b.b.g.a();
        throw null;
    }

    public CacheFileGetter(int i) {
        super(0);
        this.variant = i;
    }

    static {
        // Both instances exist once the class is initialized, so callers share them rather than
        // constructing new getters.
        final CacheFileGetter cacheFileGetter = new CacheFileGetter(0);
        INSTANCE = cacheFileGetter;
        LOG_FILE_GETTER = new CacheFileGetter(1);
    }
}

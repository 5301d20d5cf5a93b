/*
 * Supplies four boolean flags read from the global Api configuration, each a shared instance
 * chosen by index. Each invoke calls checkInitialized, then reads Api.config, then returns a boxed
 * Boolean. Indexes 0 and 3 compare the app mode with DEBUG and RELEASE. Indexes 1 and 2 test the
 * console and file bits of the log mode mask. Any other index throws a NullPointerException from
 * throw null.
 */
package unnamed;

import app.core.Api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BuildFlagProvider extends Lambda implements Function0 {
    /**
     * Selects which flag invoke computes; it is set once in the constructor, and only 0 to 3 give
     * a result.
     */
    public final int index;
    public static final BuildFlagProvider DEBUG_FLAG = new BuildFlagProvider(0);
    public static final BuildFlagProvider CONSOLE_FLAG = new BuildFlagProvider(1);
    public static final BuildFlagProvider FILE_FLAG = new BuildFlagProvider(2);
    public static final BuildFlagProvider RELEASE_FLAG = new BuildFlagProvider(3);

    @Override
    public final Object invoke() {
        boolean z = false;
        switch (this.index) {
            case 0:
                Api.Companion companion = Api.Companion;
                // Every branch calls checkInitialized before it reads Api.config.
                companion.checkInitialized(companion);
                Api.Config config = Api.config;
                if (config.appMode == Api.AppMode.DEBUG) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 1:
                Api.Companion companion2 = Api.Companion;
                companion2.checkInitialized(companion2);
                Api.Config config2 = Api.config;
                // Log mode is a bit mask; check the console bit.
                if ((config2.getLogMode().value & Api.LogMode.CONSOLE.value) > 0) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 2:
                Api.Companion companion3 = Api.Companion;
                companion3.checkInitialized(companion3);
                Api.Config config3 = Api.config;
                // Same mask test as the console case, so a log mode with both the CONSOLE and FILE
                // bits set yields true for indexes 1 and 2 alike.
                if ((config3.getLogMode().value & Api.LogMode.FILE.value) > 0) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 3:
                Api.Companion companion4 = Api.Companion;
                companion4.checkInitialized(companion4);
                Api.Config config4 = Api.config;
                if (config4.appMode == Api.AppMode.RELEASE) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                throw null;
        }
    }

    public BuildFlagProvider(int i) {
        // The arity 0 passed to Lambda matches Function0's no-argument invoke.
        super(0);
        this.index = i;
    }
}

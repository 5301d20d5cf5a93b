/*
 * Reads the lucky draw ad unit id from remote config for the popup's lazy field, and turns null
 * into an empty string.
 */
package app.history;

import app.cache.RemoteConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LuckyDrawAdUnitProvider extends Lambda implements Function0 {
    public static final LuckyDrawAdUnitProvider INSTANCE = new LuckyDrawAdUnitProvider();

    @Override
    public Object invoke() {
        String adUnit = RemoteConfig.INSTANCE.getString("lucky_draw_ad", false);
        return adUnit == null ? "" : adUnit;
    }

    public LuckyDrawAdUnitProvider() {
        super(0);
    }
}

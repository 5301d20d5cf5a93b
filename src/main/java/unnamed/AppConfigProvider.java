/*
 * Builds default config maps as a Function0: index 0 returns an empty HashMap, and index 1 returns
 * a map of defaults under underscore-prefixed keys. Each call builds a new map, so a caller that
 * changes its map does not affect later calls. The version-code entry is read from the
 * PackageManager for the app's own package, through Api's context. If that lookup throws
 * NameNotFoundException, the exception is logged under the "KTSys" tag and -1 is stored instead.
 */
package unnamed;

import android.content.pm.PackageManager;

import app.core.Api;
import app.json.Logger;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppConfigProvider extends Lambda implements Function0 {
    public final int index;
    public static final AppConfigProvider DEFAULT_CONFIG = new AppConfigProvider(0);
    public static final AppConfigProvider CONFIG_WITH_VERSION = new AppConfigProvider(1);

    @Override
    public final Object invoke() {
        HashMap config;
        switch (this.index) {
            case 0:
                config = new HashMap();
                break;
            case 1:
                config = new HashMap();
                // This -1 is what ends up in the map when getPackageInfo below throws.
                int versionCode = -1;
                try {
                    // getPackageInfo with flags 0 asks only for the basic PackageInfo, and
                    // versionCode is read from it directly.
                    versionCode = Api.Companion.getContext().getPackageManager().getPackageInfo(Api.Companion.getContext().getPackageName(), 0).versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    Logger.INSTANCE.logException("KTSys", e);
                }
                config.put("_current_version_code", Integer.valueOf(versionCode));
                config.put("_current_version_description", "");
                // Values are boxed as Integer, Boolean or String, so the map mixes types and
                // readers must cast per key.
                config.put("_five_star_count_limit", Integer.valueOf(2));
                config.put("_five_star_show_dialog", Boolean.valueOf(true));
                config.put("_push_content", "");
                // _group_content is stored as an unparsed JSON array string, each element an
                // object with name, desc, pkgName and banner fields.
                config.put("_group_content", "[{\"name\":\"Acme Mini Browser\",\"desc\":\"Tiny size, powerful features(Privacy tab, Ad block, Gesture control)\",\"pkgName\":\"com.example.browser\",\"banner\":\"https://assets.acme.example/Resource/master/banner_mini.webp\"},{\"name\":\"Acme Video Browser\",\"desc\":\"Find and download videos from websites(such as Facebook) & Powerful video player(supports gesture control and play the download/online video on TV via Wi-Fi)\",\"pkgName\":\"com.example.video.browser\",\"banner\":\"https://assets.acme.example/Resource/master/banner_video.webp\"},{\"name\":\"Acme VPN\",\"desc\":\"Unlimited Free, Fastest, Secure VPN on android\",\"pkgName\":\"com.example.vpn\",\"banner\":\"https://assets.acme.example/Resource/master/banner_vpn.webp\"}]");
                break;
            default:
                throw null;
        }
        return config;
    }

    public AppConfigProvider(int i) {
        super(0);
        this.index = i;
    }
}

/*
 * Robolectric checks of the home native ad and the resume interstitial through real activity
 * lifecycles. Ads are handed in with the supplyForTest hooks before an activity is built. idle()
 * drains the main looper after each setup or lifecycle step, so posted ad work has run before any
 * assertion. The remote home_ad_enabled flag is changed through GroupHandlerTest.remote, with the
 * earlier values kept in a map and put back in a finally block. Resume timing is driven by writing
 * NativeAdManager.startTime directly.
 */
package app.ads.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.history.HomeFragment;
import app.history.HomeFragmentTest;
import app.push.GroupHandlerTest;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.quamevel.player.KTActivityMain;
import com.quamevel.player.R;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The home native ad and the resume interstitial, with ads supplied by the test (no fill otherwise). */
@RunWith(RobolectricTestRunner.class)
public class NativeAdManagerTest {

    /**
     * Native ad with a fixed headline, body and call to action. Its destroy only records the call,
     * so teardown of the hosting activity can be checked. Its icon points at a file that does not
     * exist.
     */
    static class TestAd extends UnifiedNativeAd {
        boolean destroyed;

        @Override public String getHeadline() { return "Headline"; }
        @Override public String getBody() { return "Body text"; }
        @Override public String getCallToAction() { return "Install"; }
        @Override public void destroy() { destroyed = true; }
        @Override public NativeAd.Image getIcon() {
            return new NativeAd.Image() {
                @Override public Uri getUri() { return Uri.parse("file:///nonexistent/icon.png"); }
            };
        }
    }

    /**
     * Runs the tasks queued on the main looper so far; without it, posted loads and visibility
     * changes would not have happened yet when asserting.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeTabShowsASuppliedNativeAdPastTheGates() {
        // Receives the remote values that remote() overwrites, for restore() in the finally block.
        Map<String, Object> saved = new HashMap<>();
        GroupHandlerTest.remote(saved, "home_ad_enabled", true);
        try {
            // nothing supplied: no fill, the ad stays hidden
            KTActivityMain first = Robolectric.buildActivity(KTActivityMain.class).setup().get();
            HomeFragment home = HomeFragmentTest.homeOf(first);
            idle();
            assertEquals(View.GONE, home.findView(R.id.una_home_native).getVisibility());

            TestAd ad = new TestAd();
            // Supplied before the activity is built, so this activity's home tab receives it.
            AdLoader.supplyForTest(ad);
            ActivityController<KTActivityMain> controller = Robolectric.buildActivity(KTActivityMain.class).setup();
            home = HomeFragmentTest.homeOf(controller.get());
            idle();
            UnifiedNativeAdView adView = (UnifiedNativeAdView) home.findView(R.id.una_home_native);
            assertEquals(View.VISIBLE, adView.getVisibility());
            assertEquals("Headline", text(adView, R.id.tv_native_ad_headline));
            assertEquals("Body text", text(adView, R.id.tv_native_ad_body));
            assertEquals("Install", text(adView, R.id.btn_native_ad_action));
            // Besides the texts, the icon ImageView must be registered as the ad view's icon view.
            assertSame(adView.findViewById(R.id.iv_native_ad_icon), adView.getIconView());
            // Tearing the activity down must destroy the bound ad.
            controller.pause().stop().destroy();
            assertTrue(ad.destroyed);

            // an ad without an icon binds all the same
            AdLoader.supplyForTest(new TestAd() {
                @Override public NativeAd.Image getIcon() { return null; }
            });
            home = HomeFragmentTest.homeOf(Robolectric.buildActivity(KTActivityMain.class).setup().get());
            idle();
            adView = (UnifiedNativeAdView) home.findView(R.id.una_home_native);
            assertEquals("Headline", text(adView, R.id.tv_native_ad_headline));
            assertSame(adView.findViewById(R.id.iv_native_ad_icon), adView.getIconView());
        } finally {
            GroupHandlerTest.restore(saved);
        }
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * The resume interstitial is shared through the companion, so it may already exist from an
     * earlier test. A resume sooner than resumeAdGap after startTime leaves it loaded. A resume
     * past the gap uses it, after which isLoaded reports false.
     */
    @Test
    public void resumeAdShowsAfterTheGapAndNotBefore() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        new NativeAdManager(controller.get());
        // With no ad argument, lets interstitial loads fill in this run.
        InterstitialAd.supplyForTest();
        InterstitialAd resumeAd = NativeAdManager.Companion.getResumeAd();
        idle();
        if (!resumeAd.isLoaded()) {
            // made by an earlier test: the loader requests it again
            new ResumeAdLoader(resumeAd).onAdClosed();
            idle();
        }
        assertTrue(resumeAd.isLoaded());

        // Now minus startTime is about 0 ms, under the gap, so this pause and resume must leave
        // the ad loaded.
        NativeAdManager.startTime = System.currentTimeMillis();
        controller.pause().resume();
        idle();
        assertTrue(resumeAd.isLoaded());

        // startTime is resumeAdGap + 1 ms in the past, so the elapsed time exceeds the gap by at
        // least 1 ms.
        NativeAdManager.startTime = System.currentTimeMillis() - NativeAdManager.resumeAdGap - 1;
        controller.pause().resume();
        idle();
        assertFalse(resumeAd.isLoaded());
    }
}

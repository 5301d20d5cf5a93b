package app.ads.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.quamevel.player.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The home native ad and the resume interstitial, with ads supplied by the test (no fill otherwise). */
@RunWith(RobolectricTestRunner.class)
public class NativeAdManagerTest {

    static final class TestAd extends UnifiedNativeAd {
        boolean destroyed;

        @Override public String getHeadline() { return "Headline"; }
        @Override public String getBody() { return "Body text"; }
        @Override public String getCallToAction() { return "Install"; }
        @Override public void destroy() { destroyed = true; }
        @Override public NativeAd.Image getIcon() {
            return new NativeAd.Image() {
                @Override public Drawable getDrawable() { return null; }
                @Override public Uri getUri() { return Uri.parse("file:///nonexistent/icon.png"); }
            };
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void suppliedNativeAdShowsItsHeadlineBodyAndAction() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        UnifiedNativeAdView adView = new UnifiedNativeAdView(activity);
        int[] ids = {R.id.tv_native_ad_headline, R.id.tv_native_ad_body, R.id.btn_native_ad_action};
        for (int id : ids) {
            TextView text = new TextView(activity);
            text.setId(id);
            adView.addView(text);
        }
        adView.setVisibility(View.GONE);
        boolean[] loaded = new boolean[2];
        NativeAdManager manager = new NativeAdManager(activity);

        // nothing supplied: no fill, the listener isn't told of a load
        manager.loadAd("unit", adView, () -> { loaded[0] = true; return kotlin.Unit.INSTANCE; });
        idle();
        assertFalse(loaded[0]);

        TestAd ad = new TestAd();
        AdLoader.supplyForTest(ad);
        manager.loadAd("unit", adView, () -> { loaded[1] = true; return kotlin.Unit.INSTANCE; });
        idle();
        assertTrue(loaded[1]);
        assertEquals("Headline", ((TextView) adView.findViewById(ids[0])).getText().toString());
        assertEquals("Body text", ((TextView) adView.findViewById(ids[1])).getText().toString());
        assertEquals("Install", ((TextView) adView.findViewById(ids[2])).getText().toString());
        controller.pause().stop().destroy();
        assertTrue(ad.destroyed);
    }

    @Test
    public void resumeAdShowsAfterTheGapAndNotBefore() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        new NativeAdManager(controller.get());
        InterstitialAd.supplyForTest();
        InterstitialAd resumeAd = NativeAdManager.Companion.getResumeAd2();
        idle();
        if (!resumeAd.isLoaded()) {
            // made by an earlier test: the loader requests it again
            new ResumeAdLoader(resumeAd).onAdClosed();
            idle();
        }
        assertTrue(resumeAd.isLoaded());

        NativeAdManager.startTime = System.currentTimeMillis();
        controller.pause().resume();
        idle();
        assertTrue(resumeAd.isLoaded());

        NativeAdManager.startTime = System.currentTimeMillis() - NativeAdManager.resumeAdGap - 1;
        controller.pause().resume();
        idle();
        assertFalse(resumeAd.isLoaded());
    }
}

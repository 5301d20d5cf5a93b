/*
 * Robolectric checks of KTViewGroupLogo and its GroupPopup, steered by remote values set through
 * GroupHandlerTest.remote. The corner badge shows when the remote _group_version is above the
 * version InstallTracker stores. Opening the popup hides the badge and stores the remote version.
 * Tapping a row starts a store intent for that package.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.cache.InstallTracker;
import app.push.GroupHandlerTest;

import com.quamevel.kutogroup.view.KTViewGroupLogo;
import com.quamevel.player.R;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The group logo opens the list of the other apps; a row opens that app's store page. */
@RunWith(RobolectricTestRunner.class)
public class GroupPopupTest {
    /**
     * Holds the remote values overwritten by remote(), put back in tearDown.
     */
    private final Map<String, Object> saved = new HashMap<>();
    /**
     * Read when JUnit creates the instance for each test, so tearDown returns the stored group
     * version to its value from before the test.
     */
    private final int groupVersion = InstallTracker.instance.getGroupVersion();

    @After
    public void tearDown() {
        GroupHandlerTest.restore(saved);
        InstallTracker.instance.setGroupVersion(groupVersion);
    }

    @Test
    public void logoOpensTheGroupListAndARowOpensItsStorePage() {
        GroupHandlerTest.remote(saved, "_group_content", "[{\"name\":\"Other\",\"desc\":\"Another app\","
                + "\"pkgName\":\"com.example.other\",\"banner\":\"file:///nonexistent/banner.webp\"}]");
        // Remote version 2 above stored version 1 makes the badge visible.
        GroupHandlerTest.remote(saved, "_group_version", 2);
        InstallTracker.instance.setGroupVersion(1);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        KTViewGroupLogo logo = new KTViewGroupLogo(activity);
        activity.setContentView(logo);
        View corner = logo.findViewById(R.id.v_group_corner);
        assertEquals(View.VISIBLE, corner.getVisibility());

        logo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup instanceof GroupPopup && popup.isShowing());
        assertEquals(View.GONE, corner.getVisibility());
        // Opening the popup set the stored version to the remote value 2.
        assertEquals(2, InstallTracker.instance.getGroupVersion());

        ListView list = popup.getContentView().findViewById(R.id.lv_list);
        // The row is built from the adapter directly, outside any layout, and clicked on its own.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Other", ((TextView) row.findViewById(R.id.tv_group_item_title)).getText().toString());
        row.performClick();
        Intent store = GroupHandlerTest.nextStartedActivity();
        // %3D is the URL encoding of =, so the referrer value is utm_source=<package name>.
        assertEquals("market://details?id=com.example.other&referrer=utm_source%3D" + activity.getPackageName(),
                store.getDataString());
    }

    @Test
    public void withThePopupOffTheLogoOpensNothingAndShowsNoBadge() {
        // Only _group_popup is changed. The logo is built after it is set, and ends up with no
        // click listener.
        GroupHandlerTest.remote(saved, "_group_popup", false);
        KTViewGroupLogo logo = new KTViewGroupLogo(Robolectric.buildActivity(Activity.class).setup().get());
        assertFalse(logo.hasOnClickListeners());
        assertEquals(View.GONE, logo.findViewById(R.id.v_group_corner).getVisibility());
    }
}

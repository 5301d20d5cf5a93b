/*
 * Robolectric test that starts the app the way a device launcher would and follows it to the main
 * screen. It resolves the package's launcher intent and hands it to KTActivityStartup, which must
 * finish at once after starting KTActivityMain. The intent that was started is then reused to
 * build KTActivityMain. The test drives that screen's two-page ViewPager through the tab layouts,
 * checking which tab is activated and which fragment backs each page. Last it checks that finish()
 * on the second page moves back to page 0 and leaves the activity open.
 */
package com.quamevel.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import app.folder.ui.FolderFragment;
import app.history.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher intent opens the home screen on its home tab; the folder tab switches page and back returns. */
@RunWith(RobolectricTestRunner.class)
public class KTActivityMainTest {
    @Test
    public void launcherOpensHomeTabAndTabsSwitchPages() {
        // getLaunchIntentForPackage yields the manifest's launcher entry, so the startup screen
        // receives the same intent a device would give it.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity startup = Robolectric.buildActivity(KTActivityStartup.class, launch).setup().get();
        assertTrue(startup.isFinishing());
        // getNextStartedActivity takes the first recorded start from the queue; startup must have
        // started exactly this screen before finishing.
        Intent next = shadowOf(startup).getNextStartedActivity();
        assertEquals(KTActivityMain.class.getName(), next.getComponent().getClassName());

        // Building main from the recorded intent passes on whatever extras the startup screen put
        // in it.
        KTActivityMain main = Robolectric.buildActivity(KTActivityMain.class, next).setup().get();
        // Runs tasks posted during setup, such as fragment commits, so the pager and its pages
        // exist before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = main.findViewById(R.id.vp_home);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        // The activated state marks the selected tab; only the tab for the current page should
        // carry it.
        assertTrue(main.findViewById(R.id.ly_home_home).isActivated());
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment);

        // A click on the folder tab must move the pager to page 1 and move the activated mark with
        // it.
        main.findViewById(R.id.ly_home_folder).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.ly_home_folder).isActivated());
        assertFalse(main.findViewById(R.id.ly_home_home).isActivated());
        assertTrue(main.getSupportFragmentManager().getFragments().get(1) instanceof FolderFragment);

        // back on the folder page returns to the home page instead of closing
        main.finish();
        // Page 1 turns finish() into a step back to page 0, so the activity stays open.
        assertFalse(main.isFinishing());
        assertEquals(0, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.ly_home_home).isActivated());
    }
}

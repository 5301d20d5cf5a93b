/*
 * Drives the home tab inside a fully set-up main activity under Robolectric, after seeding
 * HistoryDao with two played videos so the grid starts with two rows. Before each test, start
 * saves the rows, builds the activity, finds the tab with homeOf and waits in settle until both
 * rows are on the grid. The tests then click, long-click and rotate real views, and check the
 * grid, the adapter's delete mode, the dialogs and the rows left in the store. homeOf is public
 * and static so another test class can reach the tab the same way.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.cache.FormatUtils;
import app.history.data.HistoryDao;
import app.player.ui.ViewIds;

import com.quamevel.kutogroup.view.list.KTViewGrid;
import com.quamevel.player.KTActivityMain;
import com.quamevel.player.bean.KTHistory;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home tab, as the main screen hosts it, with two videos played before: rows, play, delete one,
 * delete all, back.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Kept, beside the activity, so the rotation test can push configuration changes through it.
     */
    private ActivityController<KTActivityMain> controller;
    private KTActivityMain activity;
    private HomeFragment home;
    private KTViewGrid grid;

    @Before
    public void start() throws InterruptedException {
        HistoryDao.instance.saveProgress("file:///sdcard/Movies/alpha.mp4", "alpha", 65000, 120000);
        // The pause gives beta a strictly later save time than alpha, so a newest-first list puts
        // beta at index 0 as the row checks expect.
        Thread.sleep(5); // beta is played later
        HistoryDao.instance.saveProgress("file:///sdcard/Movies/beta.mp4", "beta", 3725000, 4000000);
        controller = Robolectric.buildActivity(KTActivityMain.class).setup();
        activity = controller.get();
        home = homeOf(activity);
        // Looked up once; the tests read rows as this grid's children, index 0 being the newest.
        grid = (KTViewGrid) home.findView(ViewIds.vl_home);
        settle(2);
    }

    public static HomeFragment homeOf(KTActivityMain activity) {
        // Idling the main looper first runs pending fragment work, so the fragment manager lists
        // the tab before the search.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return (HomeFragment) fragment;
            }
        }
        // Fails the test at lookup instead of returning null.
        throw new AssertionError("no home tab");
    }

    /** Runs the main looper until the background load has put count rows on the grid. */
    private void settle(int count) {
        // Waits until both the grid's child count and the adapter's count equal count, or for at
        // most 200 rounds; the real sleep gives the loading thread wall time and the looper idle
        // delivers what it posts back.
        for (int i = 0; i < 200 && !(grid.getChildCount() == count && home.historyAdapter.getCount() == count); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Fails here if the 200 rounds ran out; only the grid's children are checked, though the
        // loop also waited on the adapter.
        assertEquals(count, grid.getChildCount());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void rowsShowTitleAndPosition() {
        // the latest played comes first
        assertEquals("beta", text(grid.getChildAt(0), ViewIds.tv_recently_title));
        // Compared with FormatUtils' own output for the saved 3725000 ms, so the test holds
        // whatever format that uses.
        assertEquals(FormatUtils.INSTANCE.formatDuration(3725000), text(grid.getChildAt(0), ViewIds.tv_recently_position));
        assertEquals("alpha", text(grid.getChildAt(1), ViewIds.tv_recently_title));
        // With rows present the empty layout stays hidden.
        assertEquals(View.GONE, home.findView(ViewIds.ly_home_empty).getVisibility());
    }

    @Test
    public void tapStartsThePlayer() {
        // Each call pops one recorded intent, so this empty loop drains what the activity started
        // during setup and leaves the click's intent next.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // what the main screen started by itself
        }
        // Row 1 is alpha, the older of the two.
        grid.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("file:///sdcard/Movies/alpha.mp4", intent.getDataString());
        // The saved position 65000 travels as the "position" extra; the default 0 would show if it
        // were missing.
        assertEquals(65000, intent.getIntExtra("position", 0));
    }

    /**
     * A long click puts the adapter into delete mode, which shows the row's delete icon; clicking
     * that opens a confirmation dialog, returned while still showing.
     */
    private Dialog askToDeleteRow(int index) {
        assertTrue(grid.getChildAt(index).performLongClick());
        // 400 ms of looper time lets the work the long click posted run before delete mode is
        // checked.
        idle(400);
        assertTrue(home.historyAdapter.getDeleteMode());
        View delete = grid.getChildAt(index).findViewById(ViewIds.iv_recently_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void deleteOneWithOkRemovesOnlyThatRow() {
        // Row 0 is beta, so deleting it should leave only alpha.
        Dialog dialog = askToDeleteRow(0);
        dialog.findViewById(ViewIds.tv_dialog_ok).performClick();
        assertFalse(dialog.isShowing());
        idle(400);
        // Waits for the grid to reload with one row after the deletion.
        settle(1);
        assertEquals("alpha", text(grid.getChildAt(0), ViewIds.tv_recently_title));
        // Checks the store too, not only the grid.
        ArrayList<KTHistory> left = HistoryDao.instance.getRecentlyPlayed();
        assertEquals(1, left.size());
        assertEquals("alpha", left.get(0).getTitle());
    }

    @Test
    public void cancelKeepsTheRow() {
        Dialog dialog = askToDeleteRow(0);
        dialog.findViewById(ViewIds.tv_dialog_cancel).performClick();
        assertFalse(dialog.isShowing());
        idle(400);
        // Cancel leaves both the store and the grid at two rows.
        assertEquals(2, HistoryDao.instance.getRecentlyPlayed().size());
        assertEquals(2, grid.getChildCount());
    }

    @Test
    public void deleteAllClearsTheListAndShowsTheEmptyView() {
        // The same view enters delete mode on its first click and asks to delete everything on the
        // second.
        View deleteAll = home.findView(ViewIds.vda_home_delete);
        deleteAll.performClick();
        idle(400);
        assertTrue(home.historyAdapter.getDeleteMode());
        deleteAll.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(ViewIds.tv_dialog_ok).performClick();
        // Waits for the reload to leave no rows.
        settle(0);
        assertEquals(0, HistoryDao.instance.getRecentlyPlayed().size());
        assertEquals(View.VISIBLE, home.findView(ViewIds.ly_home_empty).getVisibility());
        // clearing also left delete mode
        assertFalse(home.historyAdapter.getDeleteMode());
        // the empty view leads to the folder tab
        home.findView(ViewIds.tv_home_empty).performClick();
        // Page 1 of the pager is the folder tab the empty view leads to.
        assertEquals(1, ((ViewPager) activity.findViewById(ViewIds.vp_home)).getCurrentItem());
    }

    @Test
    public void backLeavesDeleteModeFirst() {
        home.findView(ViewIds.vda_home_delete).performClick();
        idle(400);
        // Back is pressed while delete mode is on.
        activity.onBackPressed();
        assertFalse(home.historyAdapter.getDeleteMode());
        // The activity not finishing shows the press was consumed by leaving delete mode.
        assertFalse(activity.isFinishing());
        // With delete mode already off, the tab's own back handling now returns false.
        assertFalse(home.handleBackPress());
    }

    @Test
    public void rotationHidesTheAdInLandscapeOnly() {
        View ad = home.findView(ViewIds.una_home_native);
        // The ad is forced visible with body text so the test does not wait on an ad load.
        ad.setVisibility(View.VISIBLE);
        ((TextView) home.findView(ViewIds.tv_native_ad_body)).setText("ad");
        // A copy of the current configuration, so only the orientation differs.
        Configuration rotated = new Configuration(activity.getResources().getConfiguration());
        rotated.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // The same ad view is checked after each change, so the tab must update it in place.
        controller.configurationChange(rotated);
        assertEquals(View.GONE, ad.getVisibility());
        rotated.orientation = Configuration.ORIENTATION_PORTRAIT;
        controller.configurationChange(rotated);
        assertEquals(View.VISIBLE, ad.getVisibility());
    }
}

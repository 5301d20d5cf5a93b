/*
 * Tests the lucky-draw popup's daily allowance of spins and its return on a new day, with
 * AppSettings holding the count and day that the popup and the tests both read and write. The
 * first test opens the popup from the home tab, spins five times, each time waiting out the spin
 * and closing the result page, then checks that a sixth tap is refused with a toast and that a tap
 * outside closes it. The second stores a draw day from a month earlier and checks that merely
 * building the popup restores five chances and stores today.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.player.ui.ViewIds;
import app.settings.AppSettings;

import com.quamevel.player.KTActivityMain;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LuckyDrawPopupTest {

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void fiveSpinsADayThenRefused() {
        // Set directly so the test does not depend on what earlier tests left in AppSettings.
        AppSettings.instance.setLuckyDrawChanceCount(5);
        // the home tab's right navigation button opens the draw
        KTActivityMain activity = Robolectric.buildActivity(KTActivityMain.class).setup().get();
        HomeFragmentTest.homeOf(activity).findView(ViewIds.fl_right_view).performClick();
        idle(1000);
        // Robolectric records the last popup window shown; the cast holds because the home button
        // opened a LuckyDrawPopup.
        LuckyDrawPopup popup = (LuckyDrawPopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        TextView rest = content.findViewById(ViewIds.tv_lucky_draw_rest);
        assertEquals("5", rest.getText().toString());
        for (int spin = 1; spin <= 5; spin++) {
            content.findViewById(ViewIds.iv_lucky_draw_go).performClick();
            // The count drops on the tap itself, before the spin ends: after spin 1 it reads "4",
            // after spin 5 "0".
            assertEquals(String.valueOf(5 - spin), rest.getText().toString());
            // 4000 ms of looper time lets the spin finish and the result page appear.
            idle(4000);
            // the result page shows, with the "no fill" placeholder in the ad slot; close goes back to the wheel
            assertEquals(View.VISIBLE, popup.getLyResult().getVisibility());
            assertEquals(1, popup.getFlLuckyDrawAd().getChildCount());
            popup.getIvLuckyDrawClose().performClick();
            idle(1000);
            assertEquals(View.VISIBLE, popup.getLyMain().getVisibility());
        }
        content.findViewById(ViewIds.iv_lucky_draw_go).performClick();
        // The sixth tap started no spin.
        assertFalse(popup.luckyDrawRunning);
        assertEquals(0, AppSettings.instance.getLuckyDrawChanceCount());
        assertEquals("Chances left today: 0", ShadowToast.getTextOfLatestToast());
        // a tap outside closes the draw with its zoom-out
        content.performClick();
        idle(1000);
        assertFalse(popup.isShowing());
    }

    @Test
    public void chancesComeBackOnAnotherDay() {
        Calendar now = Calendar.getInstance();
        // Day key is year times 1000 plus day of year; day 45 of year Y gives Y*1000+45, and since
        // a day of year never passes 366, keys of different years never collide.
        int today = now.get(Calendar.YEAR) * 1000 + now.get(Calendar.DAY_OF_YEAR);
        // the same date of the month before is another day
        now.add(Calendar.MONTH, -1);
        // Stores the key of the day a month back.
        AppSettings.instance.setLastLuckyDay(now.get(Calendar.YEAR) * 1000 + now.get(Calendar.DAY_OF_YEAR));
        AppSettings.instance.setLuckyDrawChanceCount(0);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Construction alone does the reset; the popup is never shown.
        new LuckyDrawPopup(activity);
        assertEquals(5, AppSettings.instance.getLuckyDrawChanceCount());
        assertEquals(today, AppSettings.instance.getLastLuckyDay());
    }
}

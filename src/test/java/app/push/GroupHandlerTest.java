/*
 * Exercises GroupHandler.showPrompts, which decides at startup whether to show the update dialog
 * or the five-star rating dialog. The decision rests on remote config values and on the install
 * tracker's stored times and flags. Each test starts from a fixed state: empty remote group
 * content, a remote version equal to the installed one, an install seven days ago, and no prompt
 * shown or rated. Every value a test changes is saved first and put back in tearDown, because the
 * config and the tracker are shared singletons. The static helpers are reused by the push notifier
 * test.
 */
package app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;

import app.cache.InstallTracker;
import app.cache.RemoteConfig;
import app.cache.RemoteConfigFactory;
import app.core.Api;
import app.dialog.FiveStarDialog;
import app.dialog.UpdateDialog;

import com.quamevel.player.R;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The startup prompts: the update dialog and its ignore row, and the five-star dialog's gates. */
@RunWith(RobolectricTestRunner.class)
public class GroupHandlerTest {
    /**
     * Milliseconds in one day.
     */
    static final long DAY = 86400000L;
    private final Map<String, Object> saved = new HashMap<>();
    private Activity activity;
    private int installed;
    /**
     * Tracker values from before the test, in setUp's order: install time, ignored version, last
     * update prompt time, five-star show time, five-star count, and the rated flag as 1 or 0.
     */
    private long[] tracked;

    /** Sets a remote value the way the app sets its defaults; saved keeps the value it replaces. */
    public static void remote(Map<String, Object> saved, String key, Object value) {
        RemoteConfig config = RemoteConfig.INSTANCE;
        // Only the first change to a key records its prior value, read with the getter that
        // matches the new value's type, so repeated changes in one test still restore the
        // original; restore passes null so it saves nothing.
        if (saved != null && !saved.containsKey(key)) {
            saved.put(key, value instanceof Integer ? (Object) config.getInt(key, false)
                    : value instanceof Boolean ? (Object) config.getBoolean(key, false) : config.getString(key, false));
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, value);
        config.putMaps(map, false);
        // Runs after every put, before showPrompts reads the config.
        RemoteConfigFactory.INSTANCE.invoke();
    }

    public static void restore(Map<String, Object> saved) {
        for (Map.Entry<String, Object> e : saved.entrySet()) {
            remote(null, e.getKey(), e.getValue());
        }
    }

    /** Api keeps the first test's application context, so the activities it starts are recorded there. */
    public static Intent nextStartedActivity() {
        // Started activities are read from the ActivityThread of the Api application, found
        // through the mMainThread field, via its Instrumentation shadow.
        Object thread = ReflectionHelpers.getField(((ContextWrapper) Api.getContext()).getBaseContext(), "mMainThread");
        Instrumentation instrumentation = ReflectionHelpers.callInstanceMethod(thread, "getInstrumentation");
        return ReflectionHelpers.callInstanceMethod(Shadow.extract(instrumentation), "getNextStartedActivity");
    }

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The installed versionCode; the remote version is set equal to it, so no update is
        // offered until a test raises it.
        installed = Api.getContext().getPackageManager().getPackageInfo(Api.getContext().getPackageName(), 0).versionCode;
        remote(saved, "_group_content", "[]");
        remote(saved, "_current_version_code", installed);
        InstallTracker tracker = InstallTracker.instance;
        tracked = new long[] {tracker.getInstallTime(), tracker.getIgnoreCode(), tracker.getLastUpdatePromptTime(),
                tracker.getFiveStarShowTime(), tracker.getFiveStarCount(), InstallTracker.hasRated() ? 1 : 0};
        // Seven days since install passes the five-star wait, which the last test shows is not met
        // after one day.
        tracker.setInstallTime(System.currentTimeMillis() - 7 * DAY);
        tracker.ignoreVersion(0);
        tracker.setLastUpdatePromptTime(0L);
        tracker.setFiveStarShowTime(0L);
        tracker.setFiveStarCount(0);
        InstallTracker.markFiveStarRated(false);
    }

    @After
    public void tearDown() {
        restore(saved);
        InstallTracker tracker = InstallTracker.instance;
        tracker.setInstallTime(tracked[0]);
        tracker.ignoreVersion((int) tracked[1]);
        tracker.setLastUpdatePromptTime(tracked[2]);
        tracker.setFiveStarShowTime(tracked[3]);
        tracker.setFiveStarCount((int) tracked[4]);
        InstallTracker.markFiveStarRated(tracked[5] == 1);
    }

    private boolean showPrompts() {
        // Idling after the call runs whatever it posted to the main looper, so a dialog is already
        // showing when the return value is checked.
        boolean shown = GroupHandler.INSTANCE.showPrompts(activity, null, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        return shown;
    }

    @Test
    public void updateDialogShowsOncePerDayWhenRemoteIsNewer() {
        // Marking the app as rated keeps the five-star dialog out, so only the update path is
        // tested.
        InstallTracker.markFiveStarRated(true);
        assertFalse(showPrompts());
        remote(saved, "_current_version_code", installed + 1);
        assertTrue(showPrompts());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpdateDialog && dialog.isShowing());
        dialog.dismiss();
        // The first showing recorded the prompt time, so a second call on the same day shows
        // nothing and creates no new dialog.
        assertFalse(showPrompts());
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void laterWithIgnoreTickedKeepsTheVersionAway() {
        InstallTracker.markFiveStarRated(true);
        remote(saved, "_current_version_code", installed + 1);
        assertTrue(showPrompts());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Ticking ignore and then pressing cancel stores the offered version as ignored; even
        // after the daily limit is reset, that version is not offered again.
        dialog.findViewById(R.id.ly_update_ignore_check).performClick();
        dialog.findViewById(R.id.tv_dialog_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(installed + 1, InstallTracker.instance.getIgnoreCode());
        InstallTracker.instance.setLastUpdatePromptTime(0L);
        assertFalse(showPrompts());
    }

    @Test
    public void fiveStarShowsSixDaysAfterInstallAndOkOpensTheStore() {
        // One day since install is too soon; seven days is enough.
        InstallTracker.instance.setInstallTime(System.currentTimeMillis() - DAY);
        assertFalse(showPrompts());
        InstallTracker.instance.setInstallTime(System.currentTimeMillis() - 7 * DAY);
        assertTrue(showPrompts());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof FiveStarDialog);
        dialog.findViewById(R.id.tv_dialog_ok).performClick();
        assertTrue(InstallTracker.hasRated());
        Intent store = nextStartedActivity();
        // OK marks the app as rated and opens the store page for this package, with a URL-encoded
        // referrer naming the package.
        assertEquals("market://details?id=" + activity.getPackageName() + "&referrer=utm_source%3D"
                + activity.getPackageName(), store.getDataString());
        // shown once: not again within six days
        InstallTracker.markFiveStarRated(false);
        // With rated cleared, only the recorded show time keeps the dialog from coming back.
        assertFalse(showPrompts());
    }
}

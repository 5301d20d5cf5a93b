/*
 * Drives the home screen's main menu popup under Robolectric. Before each test a fresh main
 * activity is built and the menu is opened from the navigation bar's left button, which resets the
 * activity and menu fields. Each test then clicks menu rows by view id and checks settings,
 * dialogs, toasts and started intents. Timed work, such as the slide-out and background row
 * loading, is advanced with idle, which moves the paused main looper's clock forward. Intents sent
 * through the app context are read from that context's instrumentation rather than from the
 * activity shadow.
 */
package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;


import app.core.Api;
import app.history.HomeFragment;
import app.history.HomeFragmentTest;
import app.player.ui.ViewIds;
import app.settings.AppSettings;

import com.quamevel.kutogroup.KTActivityPrivacyPolicy;
import com.quamevel.kutogroup.view.KTViewNavigation;
import com.quamevel.player.KTActivityMain;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The main menu as the home tab's left navigation button opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMenuPopupTest {
    private KTActivityMain activity;
    private MainMenuPopup menu;

    /**
     * Runs queued main-looper tasks while moving Robolectric's clock forward by millis, so posts
     * delayed up to that time fire; idle(1000) lets work posted up to one second ahead run.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Before
    public void openMenu() {
        activity = Robolectric.buildActivity(KTActivityMain.class).setup().get();
        HomeFragment home = HomeFragmentTest.homeOf(activity);
        // Each pass of the loop condition pops one intent, so the body is empty; this drains what
        // the activity started during setup, leaving later getNextStartedActivity calls to see
        // only what the menu starts.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // what the main screen started by itself
        }
        ((KTViewNavigation) home.findView(ViewIds.nb_navigation_bar)).getLeftView().performClick();
        // Gives the popup's opening work 500 ms of looper time before the latest popup window is
        // read.
        idle(500);
        // The application shadow's latest popup window is cast to MainMenuPopup; any other popup
        // class here fails with ClassCastException.
        menu = (MainMenuPopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
    }

    private View item(int id) {
        return menu.getContentView().findViewById(id);
    }

    @Test
    public void tapOutsideSlidesTheMenuAway() {
        // The click starts the close, but the menu keeps showing until the looper advances, which
        // the asserts before and after one second check.
        menu.getContentView().performClick();
        assertTrue(menu.isShowing());
        idle(1000);
        assertFalse(menu.isShowing());
    }

    @Test
    public void hiddenFoldersSwitchSetsTheSetting() {
        // The current value is read first, so the test works from either starting state, and
        // toggling twice leaves the setting as it was.
        boolean before = AppSettings.instance.getShowHiddenFile();
        item(ViewIds.vs_settings_show_system_folder).performClick();
        assertEquals(!before, AppSettings.instance.getShowHiddenFile());
        item(ViewIds.vs_settings_show_system_folder).performClick();
        assertEquals(before, AppSettings.instance.getShowHiddenFile());
    }

    @Test
    public void resumeChoiceIsStoredAndShown() {
        item(ViewIds.vs_settings_resume).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The single-select list is the first child of the dialog's custom container.
        GridView list = (GridView) ((android.view.ViewGroup) dialog.findViewById(ViewIds.fl_custom_container)).getChildAt(0);
        // the rows load in the background
        for (int i = 0; i < 200 && list.getChildCount() < 3; i++) {
            idle(20);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Picks the third row, index 2, which must close the dialog, store 2 as the resume state
        // and update the row's description.
        list.getChildAt(2).findViewById(ViewIds.tv_single_select_title).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(2, AppSettings.instance.getResumeState());
        TextView desc = item(ViewIds.vs_settings_resume).findViewById(ViewIds.tv_settings_desc);
        assertEquals("Start over", desc.getText().toString());
    }

    @Test
    public void playUrlRefusesAnEmptyFieldAndPlaysTheClipboardUrl() {
        item(ViewIds.vs_settings_play_url).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With an empty input, OK keeps the dialog open, shows a toast and starts no activity.
        dialog.findViewById(ViewIds.tv_dialog_ok).performClick();
        assertTrue(dialog.isShowing());
        assertEquals("Please enter something", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        dialog.dismiss();

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // A plain-text clip makes the next dialog prefill its input with the clipboard text; OK
        // then sends it as the started intent's data and closes the menu.
        clipboard.setPrimaryClip(ClipData.newPlainText("url", "https://example.com/clip.mp4"));
        item(ViewIds.vs_settings_play_url).performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("https://example.com/clip.mp4",
                ((EditText) dialog.findViewById(ViewIds.vi_dialog_input)).getText().toString());
        dialog.findViewById(ViewIds.tv_dialog_ok).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://example.com/clip.mp4", play.getDataString());
        assertFalse(menu.isShowing());
    }

    /**
     * What the settings items started through the app context (Api.getContext(), which is the
     * Application of the first test that ran in this JVM).
     */
    private static Intent nextStartedByApp() {
        // Reaches the application's ActivityThread through the base context's mMainThread field,
        // then its Instrumentation, whose shadow records activities started from that context.
        Object thread = ReflectionHelpers.getField(((ContextWrapper) Api.getContext()).getBaseContext(), "mMainThread");
        Instrumentation instrumentation = ReflectionHelpers.callInstanceMethod(thread, "getInstrumentation");
        return ReflectionHelpers.callInstanceMethod(shadowOf(instrumentation), "getNextStartedActivity");
    }

    @Test
    public void settingsItemsSendTheirIntents() {
        // The app context's package name, which ends the share text and follows details?id= in the
        // store link.
        String pkg = Api.getContext().getPackageName();
        item(ViewIds.vs_settings_share).performClick();
        Intent share = nextStartedByApp();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + pkg));
        item(ViewIds.vs_settings_help_us).performClick();
        assertEquals(Intent.ACTION_SENDTO, nextStartedByApp().getAction());
        item(ViewIds.vs_settings_update).performClick();
        assertTrue(nextStartedByApp().getDataString().startsWith("market://details?id=" + pkg));
        // The privacy row starts the policy activity; building that activity from the same intent
        // checks that its web view loads an https page.
        item(ViewIds.vs_settings_privacy_policy).performClick();
        Intent privacy = nextStartedByApp();
        assertEquals(KTActivityPrivacyPolicy.class.getName(), privacy.getComponent().getClassName());
        KTActivityPrivacyPolicy policy = Robolectric.buildActivity(KTActivityPrivacyPolicy.class, privacy).setup().get();
        WebView web = policy.findViewById(ViewIds.wv_web);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://"));
    }
}

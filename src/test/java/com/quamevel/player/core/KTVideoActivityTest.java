/*
 * Robolectric tests that drive KTVideoActivity through its controls, gestures, resume dialog,
 * error retry and subtitle browser, with ShadowMediaPlayer as the player. Each test writes a small
 * file to external storage and registers it with the shadow player as a 10 s video. open() then
 * builds the activity, gives its render SurfaceView a surface and reports the first frame so that
 * playback starts. Helpers seek through the seek bar's own listener, send raw touch events to the
 * gesture pad, and run the main looper; waitFor polls when background threads post results back.
 * setUp resets shared static state, and tearDown destroys every activity a test left open.
 */
package com.quamevel.player.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.BaseDialog;
import app.history.data.HistoryDao;
import app.player.subtitle.dialog.SrtFileDialog;
import app.settings.AppSettings;

import com.quamevel.dlna.ui.KTActivityDLNA;
import com.quamevel.player.R;
import com.quamevel.player.core.view.KTVideoView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class KTVideoActivityTest {
    /**
     * Every controller open() builds, kept so tearDown and close() can run the pause, stop and
     * destroy steps for each one.
     */
    private final List<ActivityController<KTVideoActivity>> opened = new ArrayList<>();
    /**
     * Shadow of the most recently created MediaPlayer, set by the create listener; open() uses it
     * to report the first rendered frame.
     */
    private ShadowMediaPlayer lastPlayer;

    @Before
    public void setUp() {
        // savedBrightness is static, so a value set by one test's brightness drag would otherwise
        // carry into the next test.
        KTVideoActivity.savedBrightness = -1f;
        ShadowMediaPlayer.setCreateListener((player, shadow) -> lastPlayer = shadow);
    }

    @After
    public void tearDown() {
        // close() skips activities already destroyed, so tests that closed their own activity are
        // not destroyed a second time.
        for (ActivityController<KTVideoActivity> c : opened) close(c.get());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Background threads (subtitle sync, list loading) post to the main thread: run it until the check holds.
    private static void waitFor(BooleanSupplier check) throws InterruptedException {
        // Polls every 10 ms for up to 5000 ms, running the main looper between checks; the
        // condition is tested first, so a check that already holds returns without idling.
        for (long end = System.currentTimeMillis() + 5000; !check.getAsBoolean(); Thread.sleep(10)) {
            if (System.currentTimeMillis() > end) fail("timed out");
            idle();
        }
    }

    // A 10 s video file the player can open (Robolectric's player plays what it is told about).
    private static Uri video(String name, boolean readable) throws Exception {
        // Writes 16 bytes only so the file exists for the activity to find; the file's content is
        // never played.
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[16]);
        Uri uri = Uri.fromFile(file);
        // With readable false the shadow player has no media info for the URI, and
        // unreadableVideoShowsErrorAndRetryPlays expects that to end on the error screen.
        if (readable) playable(uri);
        return uri;
    }

    private static void playable(Uri uri) {
        // MediaInfo(10000, 0) means a 10 s duration and no preparation delay, so preparing
        // completes as soon as the looper runs.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri),
                new ShadowMediaPlayer.MediaInfo(10000, 0));
    }

    private KTVideoActivity open(Uri uri, int position) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // The position extra is added only when positive, so passing 0 opens the video as if
        // nothing had been watched before.
        if (position > 0) intent.putExtra("position", position);
        ActivityController<KTVideoActivity> controller = Robolectric.buildActivity(KTVideoActivity.class, intent).setup();
        opened.add(controller);
        KTVideoActivity activity = controller.get();
        // Robolectric makes no surface: give the render view's holder one, as the system does once shown.
        SurfaceView render = (SurfaceView) ((ViewGroup) activity.findViewById(R.id.vv_main)).getChildAt(0);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(render).getFakeSurfaceHolder();
        // Callbacks are iterated over a copy, so a callback that adds or removes holder callbacks
        // inside surfaceCreated does not disturb the loop.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) callback.surfaceCreated(holder);
        idle();
        // The first frame is drawn: the real player says so, Robolectric's does not by itself.
        if (lastPlayer.isPrepared()) lastPlayer.invokeInfoListener(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        idle();
        return activity;
    }

    private void close(KTVideoActivity activity) {
        for (ActivityController<KTVideoActivity> c : opened) {
            // Runs the full teardown path: the resume test reads the saved position from
            // HistoryDao right after this call.
            if (c.get() == activity && !activity.isDestroyed()) c.pause().stop().destroy();
        }
        idle();
    }

    private static KTVideoView player(KTVideoActivity activity) {
        return activity.findViewById(R.id.vv_main);
    }

    // Robolectric's clock moves on a little while the video plays.
    private static void assertAt(int position, KTVideoActivity activity) {
        // Allows 200 ms either way, e.g. a check for 4000 passes for any position from 3800 to
        // 4200.
        assertEquals(position, player(activity).getPosition(), 200);
    }

    private static int shown(KTVideoActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    private static void seekBar(KTVideoActivity activity, int percent) {
        SeekBar bar = activity.findViewById(R.id.sb_seek_bar);
        // Calls the bar's listener directly with fromUser true, as a user drag would. The tests
        // expect progress to be read as a percent of the duration, e.g. 40 on a 10 s video seeks
        // to 4000 ms.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, percent, true);
        idle();
    }

    private static boolean touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Both the down time and the event time are now, with meta state 0; the returned value
        // tells whether the view handled the event.
        return view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /**
     * One move between down and up is enough for the pad to read the whole distance as a single
     * gesture.
     */
    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        touch(view, MotionEvent.ACTION_DOWN, fromX, fromY);
        touch(view, MotionEvent.ACTION_MOVE, toX, toY);
        touch(view, MotionEvent.ACTION_UP, toX, toY);
        idle();
    }

    @Test
    public void opensTitledByNameAndPlaysPausesAndSeeks() throws Exception {
        KTVideoActivity activity = open(video("clip.mp4", true), 0);
        KTVideoView player = player(activity);
        // The title is the file's name, and 10000 ms is formatted as minutes and seconds, 00:10.
        assertEquals("clip.mp4", ((TextView) activity.findViewById(R.id.tv_video_title)).getText().toString());
        assertEquals("00:10", ((TextView) activity.findViewById(R.id.tv_video_duration)).getText().toString());
        assertTrue(player.isPlaying());

        // The play frame toggles playback; while paused the large center play icon is shown.
        activity.findViewById(R.id.fl_video_play).performClick();
        assertFalse(player.isPlaying());
        assertEquals(View.VISIBLE, shown(activity, R.id.iv_video_center_play));

        // Dragging the bar while paused seeks and plays on.
        seekBar(activity, 40);
        assertAt(4000, activity);
        assertTrue(player.isPlaying());

        // The TV button casts this video.
        activity.findViewById(R.id.fl_video_tv).performClick();
        // The TV button must start the cast screen with the video's own file URI as its data.
        Intent cast = shadowOf(activity).getNextStartedActivity();
        assertEquals(KTActivityDLNA.class.getName(), cast.getComponent().getClassName());
        assertEquals(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "clip.mp4")), cast.getData());
    }

    @Test
    public void dragSeeksAcrossAndSetsBrightnessLeftAndVolumeRight() throws Exception {
        KTVideoActivity activity = open(video("clip.mp4", true), 0);
        View pad = activity.findViewById(R.id.v_video_float);
        // Dragging along the pad's vertical middle keeps a sideways drag purely horizontal, so it
        // reads as a seek.
        float y = pad.getHeight() / 2f;
        // The screen width splits the pad into a left brightness half and a right volume half, and
        // scales vertical drags for both.
        int width = activity.getResources().getDisplayMetrics().widthPixels;

        // 50 ms a pixel: 80 px to the right is +4 s, applied on release, then playback goes on.
        touch(pad, MotionEvent.ACTION_DOWN, 10, y);
        touch(pad, MotionEvent.ACTION_MOVE, 90, y);
        assertEquals(View.VISIBLE, shown(activity, R.id.ly_video_fast_action));
        touch(pad, MotionEvent.ACTION_UP, 90, y);
        idle();
        assertAt(4000, activity);
        assertTrue(player(activity).isPlaying());
        // Neither the loading frame nor the fast-action panel may remain after the seek completes.
        assertEquals(View.GONE, shown(activity, R.id.fl_video_loading));
        assertEquals(View.GONE, shown(activity, R.id.ly_video_fast_action));

        // Left half, upwards: brightness from the system's 102/255 up by the drag over the screen width.
        Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 102);
        touch(pad, MotionEvent.ACTION_DOWN, 20, y);
        touch(pad, MotionEvent.ACTION_MOVE, 20, y - 100);
        assertEquals(View.VISIBLE, shown(activity, R.id.ly_video_sb));
        touch(pad, MotionEvent.ACTION_UP, 20, y - 100);
        // 102/255 is 0.4; e.g. on a 320 px wide screen a 100 px drag gives 0.4 + 100/320 = 0.7125,
        // both on the window and in the static savedBrightness.
        float brightness = 0.4f + 100f / width;
        assertEquals(brightness, activity.getWindow().getAttributes().screenBrightness, 0.001f);
        assertEquals(brightness, KTVideoActivity.savedBrightness, 0.001f);
        assertEquals(View.GONE, shown(activity, R.id.ly_video_sb));

        // Right half, upwards: music volume the same way.
        AudioManager audio = activity.getAudioManager();
        // Flags 0 set the volume without showing the system volume panel.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        touch(pad, MotionEvent.ACTION_DOWN, width - 20, y);
        touch(pad, MotionEvent.ACTION_MOVE, width - 20, y - 64);
        touch(pad, MotionEvent.ACTION_UP, width - 20, y - 64);
        int max = activity.getMaxVolume();
        // E.g. with a maximum of 15 on a 320 px screen, 64 px adds 15 * 0.2 = 3, so 5 becomes 8;
        // the result is capped at the maximum.
        assertEquals(Math.min(max, (int) (5 + max * 64f / width)), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // A volume drag must leave the brightness set by the earlier drag unchanged.
        assertEquals(brightness, activity.getWindow().getAttributes().screenBrightness, 0.001f);
    }

    @Test
    public void locksRotatesAndHidesControls() throws Exception {
        KTVideoActivity activity = open(video("clip.mp4", true), 0);
        View lock = activity.findViewById(R.id.iv_video_lock_screen);
        // The lock hides the title and bottom bars and makes the pad ignore gestures.
        lock.performClick();
        assertEquals(View.GONE, shown(activity, R.id.ly_video_title));
        assertEquals(View.GONE, shown(activity, R.id.ly_video_bottom));
        // Locked, a drag neither seeks nor sets the brightness; unlocked, it seeks again.
        View pad = activity.findViewById(R.id.v_video_float);
        float y = pad.getHeight() / 2f;
        drag(pad, 10, y, 90, y);
        drag(pad, 20, y, 20, y - 100);
        assertAt(0, activity);
        // -1 is the window's default of no brightness override, proving the locked drag changed
        // nothing.
        assertEquals(-1f, activity.getWindow().getAttributes().screenBrightness, 0f);
        lock.performClick();
        assertEquals(View.VISIBLE, shown(activity, R.id.ly_video_bottom));
        drag(pad, 10, y, 90, y);
        assertAt(4000, activity);

        activity.findViewById(R.id.fl_video_orientation).performClick();
        // The orientation button asks for landscape on whichever side the sensor reports.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());

        // 5 s after the last control the bars hide; a tap on the picture brings them back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, shown(activity, R.id.ly_video_bottom));
        activity.findViewById(R.id.v_video_float).performClick();
        assertEquals(View.VISIBLE, shown(activity, R.id.ly_video_bottom));
    }

    @Test
    public void resumeAskedThenRememberedAndProgressSavedOnPause() throws Exception {
        // State 0 makes a saved position bring up the resume dialog; ticking the default row and
        // confirming stores 1, cancelling stores 2.
        AppSettings.instance.setResumeState(0);
        Uri uri = video("clip.mp4", true);
        KTVideoActivity activity = open(uri, 3000);
        BaseDialog dialog = (BaseDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ly_video_resume_default).performClick();
        dialog.findViewById(R.id.tv_dialog_ok).performClick();
        idle();
        assertEquals(1, AppSettings.instance.getResumeState());
        assertAt(3000, activity);
        seekBar(activity, 60);
        close(activity);
        // Progress is stored per video under the URI string, and 60 percent of 10 s gives about
        // 6000.
        int saved = HistoryDao.instance.getPosition(uri.toString());
        assertEquals(6000, saved, 200);

        // Remembered: the next time it resumes without asking.
        int dialogs = ShadowDialog.getShownDialogs().size();
        activity = open(uri, saved);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertAt(6000, activity);
    }

    @Test
    public void returnPlaysOnWhereItLeftOff() throws Exception {
        KTVideoActivity activity = open(video("clip.mp4", true), 0);
        seekBar(activity, 40);
        // The controller's pause pauses playback; resume starts it again at the same position,
        // 4000.
        opened.get(0).pause();
        assertFalse(player(activity).isPlaying());
        opened.get(0).resume();
        idle();
        assertTrue(player(activity).isPlaying());
        assertAt(4000, activity);
        // paused by the user, it stays paused across the next return
        activity.findViewById(R.id.fl_video_play).performClick();
        opened.get(0).pause().resume();
        idle();
        assertFalse(player(activity).isPlaying());
    }

    @Test
    public void startOverChosenAndRemembered() throws Exception {
        AppSettings.instance.setResumeState(0);
        Uri uri = video("clip.mp4", true);
        KTVideoActivity activity = open(uri, 3000);
        BaseDialog dialog = (BaseDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ly_video_resume_default).performClick();
        dialog.findViewById(R.id.tv_dialog_cancel).performClick();
        idle();
        // With state 2 a later open ignores the position extra, so 3000 is passed again and
        // playback still starts at 0.
        assertEquals(2, AppSettings.instance.getResumeState());
        assertAt(0, activity);
        close(activity);

        int dialogs = ShadowDialog.getShownDialogs().size();
        activity = open(uri, 3000);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertAt(0, activity);
        assertTrue(player(activity).isPlaying());
    }

    @Test
    public void unreadableVideoShowsErrorAndRetryPlays() throws Exception {
        // The file exists but is unknown to the shadow player, so opening it shows the error panel
        // and hides the controls.
        Uri uri = video("broken.mp4", false);
        KTVideoActivity activity = open(uri, 0);
        assertEquals(View.VISIBLE, shown(activity, R.id.ly_video_error));
        assertEquals(View.GONE, shown(activity, R.id.ly_video_bottom));
        assertFalse(player(activity).isPlaying());

        // Registering the URI only now means the retry button reopens the same video and plays it.
        playable(uri);
        activity.findViewById(R.id.btn_video_retry).performClick();
        idle();
        assertEquals(View.GONE, shown(activity, R.id.ly_video_error));
        assertEquals(View.GONE, shown(activity, R.id.fl_video_loading));
        assertTrue(player(activity).isPlaying());
    }

    private static SrtFileDialog openSubtitleBrowser(KTVideoActivity activity) {
        activity.findViewById(R.id.fl_video_srt).performClick();
        idle();
        // The subtitle browser is a popup window, so it is found through the application shadow
        // rather than the dialog list.
        return (SrtFileDialog) shadowOf(activity.getApplication()).getLatestPopupWindow();
    }

    /**
     * The subtitle line is updated from a background thread, so a seek is followed by polling
     * until the expected text is shown.
     */
    private static void showsAt(KTVideoActivity activity, int percent, String text) throws InterruptedException {
        seekBar(activity, percent);
        TextView line = activity.findViewById(R.id.tv_video_srt);
        waitFor(() -> text.equals(line.getText().toString()));
    }

    @Test
    public void pickedSubtitleShowsCueForPositionAndIsKept() throws Exception {
        Uri uri = video("clip.mp4", true);
        File srt = new File(Environment.getExternalStorageDirectory(), "clip.srt");
        // Two cues: one from 1000 to 2500 ms and two from 4000 to 5000 ms.
        Files.write(srt.toPath(), "1\n00:00:01,000 --> 00:00:02,500\none\n\n2\n00:00:04,000 --> 00:00:05,000\ntwo\n"
                .getBytes(StandardCharsets.UTF_8));
        KTVideoActivity activity = open(uri, 0);

        SrtFileDialog browser = openSubtitleBrowser(activity);
        // The on/off switch is hidden while the video has no subtitle chosen.
        assertEquals(View.GONE, browser.toggle.getVisibility());
        RecyclerView list = browser.fileList;
        // The file list loads in the background, and rows are matched by name so their order does
        // not matter.
        waitFor(() -> list.getChildCount() > 0);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_srt_file);
            if (name.getText().toString().equals("clip.srt")) row = list.getChildAt(i);
        }
        // Choosing a file closes the browser and stores its path for this video in HistoryDao.
        row.performClick();
        assertFalse(browser.isShowing());
        assertEquals(srt.getPath(), HistoryDao.instance.getSubtitle(uri.toString()));

        // A cue shows from its start up to its end; more than 1 s before the next one, and after the
        // last one, the line is blank.
        showsAt(activity, 15, "one");
        showsAt(activity, 27, " ");
        showsAt(activity, 45, "two");
        showsAt(activity, 15, "one");
        showsAt(activity, 60, " ");

        // The switch turns the subtitle off and on again.
        browser = openSubtitleBrowser(activity);
        // Turning the subtitle off clears the line to an empty string, unlike the single space of
        // a gap, and stores an empty path.
        browser.toggle.performClick();
        idle();
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_video_srt)).getText().toString());
        assertEquals("", HistoryDao.instance.getSubtitle(uri.toString()));
        // Turning it back on restores the file without choosing it again in the list.
        browser.toggle.performClick();
        showsAt(activity, 45, "two");
        close(activity);

        // Reopened, the video shows the same subtitle.
        activity = open(uri, 0);
        showsAt(activity, 15, "one");
    }
}

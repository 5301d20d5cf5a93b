/*
 * Click handlers for the video player screen, chosen by kind, covering play and pause, screen
 * lock, orientation, control visibility, the DLNA screen, closing, and reloading after an error.
 * Every kind except 6 treats owner as a KTVideoActivity and reaches its views through
 * findViewCached. Kinds 1 to 4 and 9 each read or change the activity's playback, lock or
 * visibility state. The lock state read by isScreenLocked decides whether the title and bottom
 * bars may be shown. Kind 6 instead treats owner as a plain View and flips the activated state of
 * the resume row inside it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.json.OrientationController;
import app.player.ui.ViewIds;

import com.quamevel.dlna.ui.KTActivityDLNA;
import com.quamevel.player.R;
import com.quamevel.player.core.KTVideoActivity;
import com.quamevel.player.core.view.KTVideoView;

public final class VideoControlClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * A KTVideoActivity for kinds 0 to 5 and 7 to 9, or a View holding the resume row for kind 6;
     * any other type fails at the casts with a ClassCastException.
     */
    public final Object owner;

    @Override
    public final void onClick(View view) {
        int centerPlayVisibility;
        // Starts true and is cleared when the configuration orientation is anything other than
        // ORIENTATION_PORTRAIT.
        boolean portrait = true;
        LinearLayout titleBar;
        switch (this.kind) {
            case 0:
                ((FrameLayout) ((KTVideoActivity) this.owner).findViewCached(ViewIds.fl_video_play)).performClick();
                return;
            case 1:
                // Locking sets the lock icon, hides the title and bottom bars, and disables the
                // orientation controller's listener; unlocking reverses each of these steps.
                if (!KTVideoActivity.isScreenLocked((KTVideoActivity) this.owner)) {
                    KTVideoActivity.setScreenLocked((KTVideoActivity) this.owner, true);
                    ((ImageView) ((KTVideoActivity) this.owner).findViewCached(ViewIds.iv_video_lock_screen)).setImageResource(R.drawable.ic_video_locked);
                    titleBar = (LinearLayout) ((KTVideoActivity) this.owner).findViewCached(ViewIds.ly_video_title);
                    titleBar.setVisibility(View.GONE);
                    LinearLayout bottomBar = (LinearLayout) ((KTVideoActivity) this.owner).findViewCached(ViewIds.ly_video_bottom);
                    bottomBar.setVisibility(View.GONE);
                    ((KTVideoActivity) this.owner).getOrientationController().disableListener();
                } else {
                    KTVideoActivity.setScreenLocked((KTVideoActivity) this.owner, false);
                    ((ImageView) ((KTVideoActivity) this.owner).findViewCached(ViewIds.iv_video_lock_screen)).setImageResource(R.drawable.ic_video_unlock);
                    titleBar = (LinearLayout) ((KTVideoActivity) this.owner).findViewCached(ViewIds.ly_video_title);
                    titleBar.setVisibility(View.VISIBLE);
                    LinearLayout bottomBar = (LinearLayout) ((KTVideoActivity) this.owner).findViewCached(ViewIds.ly_video_bottom);
                    bottomBar.setVisibility(View.VISIBLE);
                    ((KTVideoActivity) this.owner).getOrientationController().enableListener();
                }
                // Removing any pending message 0 before posting a new one leaves only one delayed
                // hide queued, so the getHideDelayMillis wait restarts from this click.
                KTVideoActivity.getHideHandler((KTVideoActivity) this.owner).removeMessages(0);
                KTVideoActivity.getHideHandler((KTVideoActivity) this.owner).sendEmptyMessageDelayed(0, ((KTVideoActivity) this.owner).getHideDelayMillis());
                return;
            case 2:
                ImageView centerPlay;
                // The current playing state decides both the action and the icon: pausing shows
                // the center play icon, and starting hides it.
                if (((KTVideoView) ((KTVideoActivity) this.owner).findViewCached(ViewIds.vv_main)).isPlaying()) {
                    centerPlayVisibility = View.VISIBLE;
                    ((KTVideoView) ((KTVideoActivity) this.owner).findViewCached(ViewIds.vv_main)).pause();
                    centerPlay = (ImageView) ((KTVideoActivity) this.owner).findViewCached(ViewIds.iv_video_center_play);
                } else {
                    centerPlayVisibility = View.GONE;
                    ((KTVideoView) ((KTVideoActivity) this.owner).findViewCached(ViewIds.vv_main)).start();
                    centerPlay = (ImageView) ((KTVideoActivity) this.owner).findViewCached(ViewIds.iv_video_center_play);
                }
                centerPlay.setVisibility(centerPlayVisibility);
                // Both calls run after play or pause has been applied, so they see the new playing
                // state.
                KTVideoActivity.restartHideTimer((KTVideoActivity) this.owner);
                KTVideoActivity.updatePlayControlsFor((KTVideoActivity) this.owner);
                return;
            case 3:
                // The hide timer is restarted before the orientation is changed.
                KTVideoActivity.restartHideTimer((KTVideoActivity) this.owner);
                KTVideoActivity kTVideoActivity = (KTVideoActivity) this.owner;
                Resources resources = kTVideoActivity.getResources();
                Activity activity;
                if (resources.getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
                    portrait = false;
                }
                // Lock to the opposite of the current orientation.
                if (portrait) {
                    OrientationController tracker = ((KTVideoActivity) this.owner).getOrientationController();
                    OrientationController.OrientationLock orientationLock2 = OrientationController.OrientationLock.LAND_LOCK;
                    // The lock is stored in the controller's orientationLock field as well as
                    // requested from the activity.
                    tracker.orientationLock = orientationLock2;
                    activity = (KTVideoActivity) this.owner;
                    // Sensor landscape here and sensor portrait below, so the
                    // screen can still flip within the chosen orientation.
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    return;
                }
                // Reached when not in portrait, for example in landscape: PORTRAIT_LOCK is stored
                // and sensor portrait is requested.
                OrientationController tracker2 = ((KTVideoActivity) this.owner).getOrientationController();
                OrientationController.OrientationLock orientationLock3 = OrientationController.OrientationLock.PORTRAIT_LOCK;
                tracker2.orientationLock = orientationLock3;
                activity = (KTVideoActivity) this.owner;
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                return;
            case 4:
                LinearLayout layout = (LinearLayout) ((KTVideoActivity) this.owner).findViewCached(ViewIds.ly_video_error);
                // Nothing happens while the error panel is visible. Otherwise, the lock icon's
                // visibility works as the shown or hidden state of the controls: hidden means show
                // them, visible means hide them.
                if (layout.getVisibility() != View.VISIBLE) {
                    ImageView lockIcon = (ImageView) ((KTVideoActivity) this.owner).findViewCached(ViewIds.iv_video_lock_screen);
                    if (lockIcon.getVisibility() != View.VISIBLE) {
                        ImageView lockIconToShow = (ImageView) ((KTVideoActivity) this.owner).findViewCached(ViewIds.iv_video_lock_screen);
                        lockIconToShow.setVisibility(View.VISIBLE);
                        // While locked, only the lock icon is shown, and the title and bottom bars
                        // stay hidden.
                        if (!KTVideoActivity.isScreenLocked((KTVideoActivity) this.owner)) {
                            LinearLayout titleBarToShow = (LinearLayout) ((KTVideoActivity) this.owner).findViewCached(ViewIds.ly_video_title);
                            titleBarToShow.setVisibility(View.VISIBLE);
                            LinearLayout bottomBarToShow = (LinearLayout) ((KTVideoActivity) this.owner).findViewCached(ViewIds.ly_video_bottom);
                            bottomBarToShow.setVisibility(View.VISIBLE);
                        }
                        // The hide timer is restarted only on the show path; the hide path posts
                        // nothing.
                        KTVideoActivity.restartHideTimer((KTVideoActivity) this.owner);
                        return;
                    }
                    ImageView lockIconToHide = (ImageView) ((KTVideoActivity) this.owner).findViewCached(ViewIds.iv_video_lock_screen);
                    // The hide path clears all three views whether or not the screen is locked.
                    lockIconToHide.setVisibility(View.GONE);
                    LinearLayout titleBarToHide = (LinearLayout) ((KTVideoActivity) this.owner).findViewCached(ViewIds.ly_video_title);
                    titleBarToHide.setVisibility(View.GONE);
                    LinearLayout bottomBarToHide = (LinearLayout) ((KTVideoActivity) this.owner).findViewCached(ViewIds.ly_video_bottom);
                    bottomBarToHide.setVisibility(View.GONE);
                    return;
                }
                return;
            case 5:
                ImageView guideImage = (ImageView) ((KTVideoActivity) this.owner).findViewCached(ViewIds.iv_video_guide);
                // The guide image is dismissed, and playback starts in the same click.
                guideImage.setVisibility(View.GONE);
                ((KTVideoView) ((KTVideoActivity) this.owner).findViewCached(ViewIds.vv_main)).start();
                return;
            case 6:
                LinearLayout resumeRow = (LinearLayout) ((View) this.owner).findViewById(ViewIds.ly_video_resume_default);
                layout = (LinearLayout) ((View) this.owner).findViewById(ViewIds.ly_video_resume_default);
                // true ^ inverts the flag: an activated row becomes inactive and an inactive one
                // activated. Both lookups find the same view.
                resumeRow.setActivated(true ^ layout.isActivated());
                return;
            case 7:
                ((KTVideoActivity) this.owner).finish();
                return;
            case 8:
                Activity activity2 = (KTVideoActivity) this.owner;
                Intent intent = new Intent(activity2, KTActivityDLNA.class);
                // The current video URI goes to KTActivityDLNA as the intent data.
                intent.setData(((KTVideoActivity) this.owner).getVideoUri());
                activity2.startActivity(intent);
                return;
            case 9:
                // The reloading flag is set first, and only then is the video view resumed and
                // started.
                KTVideoActivity.setReloading((KTVideoActivity) this.owner, true);
                ((KTVideoView) ((KTVideoActivity) this.owner).findViewCached(ViewIds.vv_main)).resume();
                ((KTVideoView) ((KTVideoActivity) this.owner).findViewCached(ViewIds.vv_main)).start();
                int lastSeekPosition = ((KTVideoActivity) this.owner).getLastPlayPosition();
                // A seek is requested only for a positive saved position; a position of 0 or less
                // requests no seek.
                if (lastSeekPosition > 0) {
                    KTVideoActivity.requestSeek((KTVideoActivity) this.owner, lastSeekPosition);
                }
                LinearLayout errorPanel = (LinearLayout) ((KTVideoActivity) this.owner).findViewCached(ViewIds.ly_video_error);
                // Right after the reload is started, the error panel is hidden and the loading
                // panel is shown.
                errorPanel.setVisibility(View.GONE);
                FrameLayout loadingPanel = (FrameLayout) ((KTVideoActivity) this.owner).findViewCached(ViewIds.fl_video_loading);
                loadingPanel.setVisibility(View.VISIBLE);
                return;
            default:
                // Any kind outside 0 to 9 throws a NullPointerException from throw null.
                throw null;
        }
    }

    public VideoControlClickListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }
}

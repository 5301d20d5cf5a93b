/*
 * Turns touches on the video surface into one of three drag gestures: horizontal seek, vertical
 * brightness on the left half of the screen, or vertical volume on the right half. Gesture state,
 * touch start point and seek start live on the activity behind static accessors, so
 * BufferingInfoListener and SeekCompleteListener read the same state. A press records the start
 * point, moves pick a gesture once past the touch slop and then apply it from the total offset,
 * and release finishes a seek, saves brightness and resets the shared values. A touch is consumed
 * only while a gesture is active.
 */
package app.player.subtitle;

import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.core.Api;
import app.player.ui.ViewIds;

import com.quamevel.player.core.KTVideoActivity;
import com.quamevel.player.core.view.KTVideoView;

public final class GestureTouchListener implements View.OnTouchListener {
	public final KTVideoActivity activity;

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		// result stays true and is returned only on paths where the state is not IDLE; every other
		// path returns false so the touch passes on.
		boolean result = true;
		// While isScreenLocked is true, touches are left to other handlers.
		if (KTVideoActivity.isScreenLocked(this.activity)) {
			return false;
		} else {
			switch(event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					// The press point is the reference for every later move's dx and dy, and the
					// state returns to IDLE so each press starts undecided, even if a previous
					// release left WAITING_TO_START.
					KTVideoActivity.setTouchStartX(this.activity, event.getX());
					KTVideoActivity.setTouchStartY(this.activity, event.getY());
					KTVideoActivity.setGestureState(this.activity, KTVideoActivity.GestureState.IDLE);
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					// UP and CANCEL share one path, so a cancelled drag is finished exactly like a
					// release.
					KTVideoActivity.GestureState releaseState = KTVideoActivity.getGestureState(this.activity);
					switch(releaseState) {
						case BACK_OR_FORWARD:
							// With a duration of zero or less no seek is applied; otherwise
							// onSeekGesture is called with true here, where moves pass false.
							if (((KTVideoView) this.activity.findViewCached(ViewIds.vv_main)).getDuration() > 0) {
								KTVideoActivity.onSeekGesture(this.activity, event, true);
								// If the view is no longer seeking, playback resumes now;
								// otherwise the state becomes WAITING_TO_START with the loading
								// overlay shown, and SeekCompleteListener starts playback when the
								// seek completes.
								if (!((KTVideoView) this.activity.findViewCached(ViewIds.vv_main)).isSeeking()) {
									((KTVideoView) this.activity.findViewCached(ViewIds.vv_main)).start();
									KTVideoActivity.updatePlayControlsFor(this.activity);
								} else {
									KTVideoActivity.setGestureState(this.activity, KTVideoActivity.GestureState.WAITING_TO_START);
									FrameLayout loading = (FrameLayout)this.activity.findViewCached(ViewIds.fl_video_loading);
									loading.setVisibility(View.VISIBLE);
								}
							}

							// The hide timer restarts even when the duration is unknown, so the
							// controls shown during the drag are hidden again later.
							KTVideoActivity.restartHideTimer(this.activity);
							break;
						case CHANGE_BRIGHTNESS:
							Window window = this.activity.getWindow();
							// The brightness reached at release becomes savedBrightness, the base
							// the next brightness drag adds to.
							KTVideoActivity.savedBrightness = window.getAttributes().screenBrightness;
							break;
						default:
							break;
					}

					// After every release, whatever the gesture, the touch start and seek start
					// are reset and the fast-action and brightness/volume panels are hidden.
					KTVideoActivity.setTouchStartX(this.activity, -1.0F);
					KTVideoActivity.setTouchStartY(this.activity, -1.0F);
					KTVideoActivity.setSeekStartPosition(this.activity, 0);
					LinearLayout fastAction = (LinearLayout)this.activity.findViewCached(ViewIds.ly_video_fast_action);
					fastAction.setVisibility(View.GONE);
					LinearLayout sbLayout = (LinearLayout)this.activity.findViewCached(ViewIds.ly_video_sb);
					sbLayout.setVisibility(View.GONE);
					// A finished gesture consumes the release and goes back to IDLE, except
					// WAITING_TO_START, which has to survive until SeekCompleteListener clears it.
					if (KTVideoActivity.getGestureState(this.activity) != KTVideoActivity.GestureState.IDLE) {
						if (KTVideoActivity.getGestureState(this.activity) != KTVideoActivity.GestureState.WAITING_TO_START) {
							KTVideoActivity.setGestureState(this.activity, KTVideoActivity.GestureState.IDLE);
						}
						return true;
					}
					break;
				case MotionEvent.ACTION_MOVE:
					// dx and dy are measured from the press point, not the previous move, so each
					// move applies the whole drag so far.
					float dx = event.getX() - KTVideoActivity.getTouchStartX(this.activity);
					float dy = event.getY() - KTVideoActivity.getTouchStartY(this.activity);
					// A gesture is chosen only while IDLE and only if the press began more than
					// the drag threshold inside the top and bottom of the float view; e.g.
					// threshold 40 and height 1000 accept a start Y strictly between 40 and 960.
					if (KTVideoActivity.getGestureState(this.activity) == KTVideoActivity.GestureState.IDLE && KTVideoActivity.getTouchStartY(this.activity) > this.activity.getDragThreshold()) {
						float startY = KTVideoActivity.getTouchStartY(this.activity);
						View floatView = this.activity.findViewCached(ViewIds.v_video_float);
						if (startY < floatView.getHeight() - this.activity.getDragThreshold()) {
							// Horizontal wins when |dx| exceeds both |dy| and the slop; otherwise
							// a vertical move past the slop picks brightness or volume, and below
							// the slop in both directions the state stays IDLE and the move is not
							// consumed.
							if (Math.abs(dx) > Math.abs(dy) && Math.abs(dx) > this.activity.getTouchSlop()) {
								KTVideoActivity.setGestureState(this.activity, KTVideoActivity.GestureState.BACK_OR_FORWARD);
								KTVideoActivity.setSeekStartPosition(this.activity, ((KTVideoView) this.activity.findViewCached(ViewIds.vv_main)).getPosition());
							} else if (Math.abs(dy) > this.activity.getTouchSlop()) {
								// Left half of the screen controls brightness, right half controls volume
								if (KTVideoActivity.getTouchStartX(this.activity) < Api.getContext().getResources().getDisplayMetrics().widthPixels / 2) {
									KTVideoActivity.setGestureState(this.activity, KTVideoActivity.GestureState.CHANGE_BRIGHTNESS);
									Window currentWindow = this.activity.getWindow();
									// A negative screenBrightness means the window follows the
									// system setting, so the system value, from 0 to 255, is
									// scaled to 0..1; e.g. 153 gives 0.6.
									float brightness = currentWindow.getAttributes().screenBrightness;
									try {
										KTVideoActivity.savedBrightness = brightness < 0.0F ? (float)Settings.System.getInt(this.activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS) / 255.0F : brightness;
									} catch (Settings.SettingNotFoundException e) {
										// The checked lookup failure is rethrown unchanged through
										// sneakyThrow, since onTouch cannot declare it.
										throw sneakyThrow(e);
									}
								} else {
									KTVideoActivity.setGestureState(this.activity, KTVideoActivity.GestureState.CHANGE_SOUND);
									// The volume at the start of the drag is the base each move's
									// delta is added to.
									this.activity.setStartVolume(this.activity.getAudioManager().getStreamVolume(AudioManager.STREAM_MUSIC));
								}
							}
						}
					}

					KTVideoActivity.GestureState moveState = KTVideoActivity.getGestureState(this.activity);
					LinearLayout sbPanel;
					ProgressBar progressBar;
					int progress;
					switch (moveState) {
						case BACK_OR_FORWARD:
							if (((KTVideoView) this.activity.findViewCached(ViewIds.vv_main)).getDuration() > 0) {
								// During a seek drag playback is paused and pending what-0 hide
								// messages are removed, so the lock icon, title, bottom and
								// fast-action views shown below stay up until release restarts the
								// timer.
								if (((KTVideoView) this.activity.findViewCached(ViewIds.vv_main)).isPlaying()) {
									((KTVideoView) this.activity.findViewCached(ViewIds.vv_main)).pause();
								}

								KTVideoActivity.getHideHandler(this.activity).removeMessages(0);
								ImageView lockScreen = (ImageView)this.activity.findViewCached(ViewIds.iv_video_lock_screen);
								lockScreen.setVisibility(View.VISIBLE);
								LinearLayout controls = (LinearLayout)this.activity.findViewCached(ViewIds.ly_video_title);
								controls.setVisibility(View.VISIBLE);
								controls = (LinearLayout)this.activity.findViewCached(ViewIds.ly_video_bottom);
								controls.setVisibility(View.VISIBLE);
								controls = (LinearLayout)this.activity.findViewCached(ViewIds.ly_video_fast_action);
								controls.setVisibility(View.VISIBLE);
								ImageView fastDirection = (ImageView)this.activity.findViewCached(ViewIds.iv_video_fast_direction);
								Drawable icon;
								// The icon follows the sign of the total dx: negative shows the
								// back icon, zero or positive the forward icon.
								if (dx < 0) {
									icon = this.activity.getFastBackIcon();
								} else {
									icon = this.activity.getFastForwardIcon();
								}

								fastDirection.setImageDrawable(icon);
								KTVideoActivity.onSeekGesture(this.activity, event, false);
							}

							// A BACK_OR_FORWARD move is consumed even when the duration is
							// unknown, because the state is still not IDLE.
							if (KTVideoActivity.getGestureState(this.activity) != KTVideoActivity.GestureState.IDLE) {
								return result;
							}

							return false;
						case CHANGE_BRIGHTNESS:
							sbPanel = (LinearLayout)this.activity.findViewCached(ViewIds.ly_video_sb);
							sbPanel.setVisibility(View.VISIBLE);
							((ImageView)this.activity.findViewCached(ViewIds.iv_video_sb_icon)).setImageDrawable(this.activity.getBrightnessIcon());
							progressBar = (ProgressBar)this.activity.findViewCached(ViewIds.pb_sb_progress);
							// Upward drags (negative dy) raise brightness in proportion to the
							// maximum, divided by the screen width; e.g. max 1.0, width 1080 and
							// dy -270 give +0.25 on top of savedBrightness.
							float brightnessDelta = -this.activity.getMaxBrightness() * dy / Api.getContext().getResources().getDisplayMetrics().widthPixels;
							Window attributesWindow = this.activity.getWindow();
							WindowManager.LayoutParams attributes = attributesWindow.getAttributes();
							float newBrightness = KTVideoActivity.savedBrightness + brightnessDelta;
							// The result is clamped to [0, getMaxBrightness()].
							if (newBrightness < 0.0F) {
								newBrightness = 0.0F;
							} else if (newBrightness >= this.activity.getMaxBrightness()) {
								newBrightness = this.activity.getMaxBrightness();
							}

							attributes.screenBrightness = newBrightness;
							Window targetWindow = this.activity.getWindow();
							targetWindow.setAttributes(attributes);
							Window updatedWindow = this.activity.getWindow();
							// Progress is read back from the window as a percent of the maximum;
							// e.g. 0.5 with max 1.0 gives 50.
							progress = (int)(updatedWindow.getAttributes().screenBrightness * 100 / this.activity.getMaxBrightness());
							progressBar.setProgress(progress);
							break;
						case CHANGE_SOUND:
							sbPanel = (LinearLayout)this.activity.findViewCached(ViewIds.ly_video_sb);
							sbPanel.setVisibility(View.VISIBLE);
							((ImageView)this.activity.findViewCached(ViewIds.iv_video_sb_icon)).setImageDrawable(this.activity.getSoundIcon());
							progressBar = (ProgressBar)this.activity.findViewCached(ViewIds.pb_sb_progress);
							// Volume uses the same rule with the stream maximum; e.g. max 15,
							// width 1080 and dy -216 add 3.0, so a start volume of 5 becomes 8,
							// and the int cast drops any fraction.
							float volumeDelta = -this.activity.getMaxVolume() * dy / Api.getContext().getResources().getDisplayMetrics().widthPixels;
							AudioManager audioManager = this.activity.getAudioManager();
							int volume = (int)(this.activity.getStartVolume() + volumeDelta);
							int clampedVolume;
							// The level is clamped to 0..getMaxVolume() before it is set, and flag
							// 0 sets it without showing the system volume UI.
							if (volume < 0) {
								clampedVolume = 0;
							} else if (volume > this.activity.getMaxVolume()) {
								clampedVolume = this.activity.getMaxVolume();
							} else {
								clampedVolume = volume;
							}

							audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, clampedVolume, 0);
							// The volume is read back and turned into a percent with integer
							// division; e.g. 8 of 15 gives 800 / 15 = 53.
							progress = this.activity.getAudioManager().getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / this.activity.getMaxVolume();
							progressBar.setProgress(progress);
							break;
						default:
							// Any other state, IDLE or WAITING_TO_START among them, changes
							// nothing on a move.
							if (KTVideoActivity.getGestureState(this.activity) != KTVideoActivity.GestureState.IDLE) {
								return result;
							}

							return false;
					}

					if (KTVideoActivity.getGestureState(this.activity) != KTVideoActivity.GestureState.IDLE) {
						return result;
					}

					return false;
			}

			// A press reaches here with the state just set to IDLE and returns false, as does a
			// release that ended no gesture.
			if (KTVideoActivity.getGestureState(this.activity) != KTVideoActivity.GestureState.IDLE) {
				return result;
			} else {
				return false;
			}
		}
	}

	public GestureTouchListener(KTVideoActivity activity) {
		this.activity = activity;
	}

	// Rethrows a checked exception without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// At the call site T is inferred as RuntimeException and the unchecked cast is erased, so
		// the original checked exception is thrown as it is.
		throw (T) thrown;
	}
}

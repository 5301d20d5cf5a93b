/*
 * Handles a tap on the wheel's go button. A tap is ignored while a spin runs. Otherwise it renews
 * the ad, spends one daily chance and spins the wheel in three chained animations, after which
 * LuckyDrawEndListener shows the result page.
 */
package app.history;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;
import android.widget.Toast;

import app.core.Api;
import app.core.util.StringResources;
import app.json.Logger;
import app.settings.AppSettings;

import com.quamevel.player.R;

public final class LuckyDrawClickListener implements View.OnClickListener {
    public final LuckyDrawPopup popup;

    @Override
    public final void onClick(View v) {
        // The flag is set below before the spin starts and cleared by the end listener, so taps
        // during a spin do nothing.
        if (popup.luckyDrawRunning) {
            Logger.INSTANCE.logInfo("lucky draw anim is running");
            return;
        }
        // This runs before the chance check, so even a tap with no chances left replaces the ad
        // view and requests a new ad.
        popup.setupAdView();
        int chanceCount = AppSettings.instance.getLuckyDrawChanceCount();
        // With no chances left, a toast shows the label with the remaining count, and no spin
        // starts.
        if (chanceCount <= 0) {
            Toast.makeText(
                    Api.getContext(),
                    StringResources.INSTANCE.getString(R.string.str_lucky_draw_label,
                            String.valueOf(AppSettings.instance.getLuckyDrawChanceCount())),
                    Toast.LENGTH_SHORT
            ).show();
            return;
        }
        AppSettings.instance.setLuckyDrawChanceCount(chanceCount - 1);
        ((TextView) popup.tvLuckyDrawRest.getValue(popup, LuckyDrawPopup.DELEGATED_PROPERTIES[8]))
                .setText(String.valueOf(AppSettings.instance.getLuckyDrawChanceCount()));
        popup.luckyDrawRunning = true;
        float rotation = popup.getFlLuckyDrawMain().getRotation() % 360;
        // The wheel always ends at 3 to 3.25 turns, 1080 to 1170 degrees, whatever angle it
        // started from. For example, a random 0.4 gives 3.1 turns, or 1116 degrees. Starting from
        // 90 degrees, d is 1026 and each quarter is 256.5, so the wheel stops at 1116, which shows
        // as 36.
        double d = (Math.random() * 0.25F + 3) * 360 - rotation;
        // the whole spin is split into four equal parts: speed up, two constant, slow down
        float rotation1 = (float) (d / 4);
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(popup.getFlLuckyDrawMain(), "rotation", rotation, rotation + rotation1);
        anim1.setInterpolator(new AccelerateInterpolator());
        anim1.setDuration(popup.animDuration);
        // The middle part covers two quarters in the same duration as the others, so on average it
        // turns twice as fast.
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(popup.getFlLuckyDrawMain(), "rotation", rotation + rotation1, rotation + rotation1 * 3);
        anim2.setInterpolator(new LinearInterpolator());
        anim2.setDuration(popup.animDuration);
        ObjectAnimator anim3 = ObjectAnimator.ofFloat(popup.getFlLuckyDrawMain(), "rotation", rotation + rotation1 * 3, rotation + rotation1 * 4);
        anim3.setInterpolator(new DecelerateInterpolator());
        anim3.setDuration(popup.animDuration);
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(anim1, anim2, anim3);
        set.addListener(new LuckyDrawEndListener(this));
        set.start();
    }

    public LuckyDrawClickListener(LuckyDrawPopup popup) {
        this.popup = popup;
    }
}

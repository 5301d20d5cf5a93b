/*
 * Finishes a spin. It clears the running flag, fills an empty ad slot with a placeholder image,
 * and swaps the wheel page for the result page with zoom animations.
 */
package app.history;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.anim.SimpleAnimatorListener;
import app.core.util.StringResources;

import com.quamevel.player.R;

public final class LuckyDrawEndListener extends SimpleAnimatorListener {
    public final LuckyDrawClickListener clickListener;

    @Override
    public void onAnimationEnd(Animator animation) {
        LuckyDrawPopup popup = clickListener.popup;
        // Cleared first so that the next tap on go can start a new spin.
        popup.luckyDrawRunning = false;
        // No ad has loaded into the slot yet, so a placeholder fills it; an ad that loads later is
        // still added by the ad listener.
        if (popup.getFlLuckyDrawAd().getChildCount() == 0) {
            FrameLayout flLuckyDrawAd = clickListener.popup.getFlLuckyDrawAd();
            ImageView placeholder = new ImageView(clickListener.popup.activity);
            placeholder.setScaleType(ImageView.ScaleType.CENTER_CROP);
            placeholder.setImageDrawable(StringResources.INSTANCE.getDrawable(R.drawable.ic_luck_draw_placeholder));
            flLuckyDrawAd.addView(placeholder, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        LuckyDrawPopup resultPopup = clickListener.popup;
        ((FrameLayout) resultPopup.flLuckyDrawResult.getValue(resultPopup, LuckyDrawPopup.DELEGATED_PROPERTIES[7])).setVisibility(View.GONE);
        clickListener.popup.getFlLuckyDrawAd().setVisibility(View.VISIBLE);
        clickListener.popup.getLyMain().setVisibility(View.GONE);
        clickListener.popup.getLyResult().setVisibility(View.VISIBLE);
        // Both pages animate at once: the wheel page zooms out while the result page zooms in.
        clickListener.popup.getLyMain().startAnimation(AnimationUtils.loadAnimation(clickListener.popup.activity, R.anim.zoom_out));
        clickListener.popup.getLyResult().startAnimation(AnimationUtils.loadAnimation(clickListener.popup.activity, R.anim.zoom_in));
    }

    public LuckyDrawEndListener(LuckyDrawClickListener clickListener) {
        super();
        this.clickListener = clickListener;
    }
}

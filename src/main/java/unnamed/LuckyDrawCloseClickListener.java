/*
 * Click handlers for a lucky-draw popup. Kind 0 closes the popup: if the result panel is visible,
 * it hands off to the close icon's own click. Otherwise it plays a zoom-out on the main panel,
 * guarded by the popup's animating flag, and LuckyDrawHideListener is attached to that animation.
 * Kind 1 swaps from the result panel back to the main panel, zooming the main panel in and the
 * result panel out.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import app.history.LuckyDrawHideListener;
import app.history.LuckyDrawPopup;

import com.quamevel.player.R;

public final class LuckyDrawCloseClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LuckyDrawPopup luckyDrawPopup = (LuckyDrawPopup) this.owner;
                if (luckyDrawPopup.getLyResult().getVisibility() == View.VISIBLE) {
                    // performClick runs whatever listener the close icon has, so closing with the
                    // result showing goes through that path instead.
                    luckyDrawPopup.getIvLuckyDrawClose().performClick();
                    return;
                } else if (!luckyDrawPopup.animating) {
                    // The flag is set before the animation starts, so clicks while it is true fall
                    // through to the empty else branch.
                    luckyDrawPopup.animating = true;
                    LinearLayout lyMain = luckyDrawPopup.getLyMain();
                    Animation animation = AnimationUtils.loadAnimation(luckyDrawPopup.activity, R.anim.zoom_out);
                    // LuckyDrawHideListener gets the popup and is notified as the zoom-out
                    // animation runs.
                    animation.setAnimationListener(new LuckyDrawHideListener(luckyDrawPopup));
                    lyMain.startAnimation(animation);
                    return;
                } else {
                    return;
                }
            case 1:
                ((LuckyDrawPopup) this.owner).getLyMain().setVisibility(View.VISIBLE);
                ((LuckyDrawPopup) this.owner).getLyResult().setVisibility(View.GONE);
                ((LuckyDrawPopup) this.owner).getLyMain().startAnimation(AnimationUtils.loadAnimation(((LuckyDrawPopup) this.owner).activity, R.anim.zoom_in));
                ((LuckyDrawPopup) this.owner).getLyResult().startAnimation(AnimationUtils.loadAnimation(((LuckyDrawPopup) this.owner).activity, R.anim.zoom_out));
                // The main panel is made visible and the result panel GONE first, and then both
                // animations start in the same click.
                return;
            default:
                throw null;
        }
    }

    public LuckyDrawCloseClickListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }
}

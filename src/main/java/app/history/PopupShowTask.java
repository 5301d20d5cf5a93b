/*
 * Shows the lucky draw popup over the anchor's window and plays the zoom-in entry on its main
 * page. The animating flag stays set until PopupShowEndListener clears it.
 */
package app.history;

import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.quamevel.player.R;

public final class PopupShowTask implements Runnable {
    public final ViewGroup anchor;
    public final LuckyDrawPopup popup;

    @Override
    public final void run() {
        // NO_GRAVITY with offset 0,0 puts the full-screen window at the top left.
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
        // Set before the animation starts, so a dismiss during the entry is dropped.
        popup.animating = true;
        LinearLayout lyMain = popup.getLyMain();
        Animation animation = AnimationUtils.loadAnimation(popup.activity, R.anim.zoom_in);
        animation.setAnimationListener(new PopupShowEndListener(this));
        lyMain.startAnimation(animation);
    }

    public PopupShowTask(ViewGroup anchor, LuckyDrawPopup popup) {
        this.anchor = anchor;
        this.popup = popup;
    }
}

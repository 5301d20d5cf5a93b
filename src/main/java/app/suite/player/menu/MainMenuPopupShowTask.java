package app.suite.player.menu;

import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import app.menu.MainMenuPopup;

import com.quamevel.player.R;

/**
 * Shows the main menu full screen over the anchor and slides its panel in from the left.
 */
public final class MainMenuPopupShowTask implements Runnable {
    public final ViewGroup anchor;
    public final MainMenuPopup popup;

    @Override
    public final void run() {
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
        popup.getSlideLayout().startAnimation(AnimationUtils.loadAnimation(popup.getActivity(), R.anim.slide_in_left));
    }

    public MainMenuPopupShowTask(ViewGroup anchor, MainMenuPopup popup) {
        this.anchor = anchor;
        this.popup = popup;
    }
}

/*
 * Ends the popup's zoom-out exit: it clears the animating flag, then closes the window through
 * finishDismiss, which skips the dismiss override.
 */
package app.history;

import android.view.animation.Animation;

import app.anim.SimpleAnimationListener;

public final class LuckyDrawHideListener extends SimpleAnimationListener {
    public final LuckyDrawPopup popup;

    @Override
    public void onAnimationEnd(Animation animation) {
        popup.animating = false;
        LuckyDrawPopup.finishDismiss(popup);
    }

    public LuckyDrawHideListener(LuckyDrawPopup popup) {
        super();
        this.popup = popup;
    }
}

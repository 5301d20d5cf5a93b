/*
 * Listener for GroupPopup's navigation bar left button. It repeats the steps of
 * GroupPopup.dismiss(): unless an animation is already running, it sets animating, plays zoom_out
 * on the main panel and leaves the real dismissal to PopupDismissListener. The argument is only
 * null-checked, and the result is always Unit.
 */
package app.dialog;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import app.push.Ids;
import app.push.TransitionIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PopupDismissAction extends Lambda implements Function1 {

    @Override
    public Object invoke(Object it) {
        if (it == null) {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        } else {
            GroupPopup groupPopup = this.popup;
            // Skipped while animating, so taps during the opening or closing animation do nothing.
            if (!groupPopup.animating) {
                groupPopup.animating = true;
                View contentView = groupPopup.getContentView();
                Intrinsics.checkNotNullExpressionValue(contentView, "contentView");
                LinearLayout ly_main = (LinearLayout)contentView.findViewById(Ids.ly_main);
                Animation anim = AnimationUtils.loadAnimation(groupPopup.context, TransitionIds.zoom_out);
                anim.setAnimationListener(new PopupDismissListener(groupPopup));
                ly_main.startAnimation(anim);
            }

            return Unit.INSTANCE;
        }
    }

    public PopupDismissAction(GroupPopup popup) {
        super(1);
        this.popup = popup;
    }

    public final GroupPopup popup;

}

/*
 * Animates the search label while no device is found: each run writes the searching text with a
 * rotating dot suffix, advances the controller's index and reposts itself after 500 ms. Once
 * devices exist it calls updateDeviceLabel and stops reposting; if the label view is gone it does
 * nothing and the loop ends.
 */
package app.dlna.control;

import android.os.Handler;
import android.widget.TextView;

import app.core.util.StringResources;
import app.resources.IdRes;
import app.resources.StringRes;

import kotlin.jvm.internal.Intrinsics;

public final class SearchingLabelAnimator implements Runnable {
    public final DlnaSearchFragment controller;

    public SearchingLabelAnimator(DlnaSearchFragment dlnaSearchFragment) {
        controller = dlnaSearchFragment;
    }

    @Override
    public void run() {
        if (controller.findView(IdRes.tv_dlna_label) != null) {
            if (controller.getDevices().isEmpty()) {
                TextView textView = (TextView) controller.findView(IdRes.tv_dlna_label);
                Intrinsics.checkNotNullExpressionValue(textView, "tv_dlna_label");
                StringBuilder sb = new StringBuilder();
                sb.append(StringResources.INSTANCE.getString(StringRes.str_dlna_searching));
                // cycles through one, two and three trailing dots
                int index = controller.getIndex() % 3;
                // Example: index 4 gives 4 % 3 = 1, so the suffix is " .. ". Every suffix is four
                // characters padded with spaces, so the label text keeps the same length.
                sb.append(index != 0 ? index != 1 ? " ..." : " .. " : " .  ");
                textView.setText(sb.toString());
                controller.setIndex(controller.getIndex() + 1);
                TextView textView2 = (TextView) controller.findView(IdRes.tv_dlna_label);
                Intrinsics.checkNotNullExpressionValue(textView2, "tv_dlna_label");
                Handler handler = textView2.getHandler();
                if (handler != null) {
                    // Removing any pending run of this same Runnable first keeps a single loop
                    // alive even if it was started more than once.
                    handler.removeCallbacks(this);
                }
                // Posting on the label view ties the loop to that view; 500 ms sets the animation
                // speed.
                controller.findView(IdRes.tv_dlna_label).postDelayed(this, 500);
                return;
            }
            controller.updateDeviceLabel();
        }
    }
}

/*
 * Shows the subtitle file dialog over the activity window's decor view, anchored at the top-left
 * with no gravity. It then sets immersive flags on the dialog's content so the navigation bar
 * stays hidden.
 */
package app.player.subtitle.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;

import kotlin.jvm.internal.Intrinsics;

public final class ShowDialogTask implements Runnable {

    public final SrtFileDialog dialog;

    @Override
    public final void run() {
        SrtFileDialog dialog = this.dialog;
        Window window = dialog.activity.getWindow();
        Intrinsics.checkExpressionValueIsNotNull(window, "activity.window");
        dialog.showAtLocation(window.getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        // 全屏显示
        View contentView = this.dialog.getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        // HIDE_NAVIGATION hides the bar, and IMMERSIVE_STICKY lets a swipe reveal it only briefly
        // before it hides again.
        contentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public ShowDialogTask(SrtFileDialog receiver) {
        dialog = receiver;
    }
}

/*
 * Handles taps on a delete-all control that shows either just its icon or its icon plus a label.
 * The first tap measures the label once and records the collapsed width. A tap while the view is
 * fully unfolded runs the delete callback. Any other tap notifies the unfold listener and animates
 * the width out to icon size plus label width. The running animator is stored on the view so a
 * later tap can cancel it before starting a new one.
 */
package app.ads.resume;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.player.ui.ViewIds;

import com.quamevel.player.global.view.KTViewDeleteAll;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteAllClickListener implements View.OnClickListener {
    public final KTViewDeleteAll deleteAllView;

    public DeleteAllClickListener(KTViewDeleteAll deleteAllView) {
        this.deleteAllView = deleteAllView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A textWidth of zero or less means the label has not been measured yet. Once it holds a
        // positive width, this block is skipped on later taps.
        if (this.deleteAllView.textWidth <= 0) {
            TextView textView = (TextView) this.deleteAllView.findCachedViewById(ViewIds.tv_delete_all);
            Intrinsics.checkNotNullExpressionValue(textView, "tv_delete_all");
            // The label is made visible and then measured with UNSPECIFIED specs on both axes.
            // This gives its natural width, free of any parent limits.
            textView.setVisibility(View.VISIBLE);
            ((TextView) this.deleteAllView.findCachedViewById(ViewIds.tv_delete_all)).measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            KTViewDeleteAll deleteView = this.deleteAllView;
            // The width before any expansion is captured here, before an animation starts changing
            // it.
            deleteView.collapsedWidth = deleteView.getWidth();
            FrameLayout frameLayout = (FrameLayout) this.deleteAllView
                    .findCachedViewById(ViewIds.fl_delete_all_icon);
            Intrinsics.checkNotNullExpressionValue(frameLayout, "fl_delete_all_icon");
            ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
            // The icon container is fixed to an iconSize square, so the fully unfolded width is
            // exactly iconSize plus textWidth.
            layoutParams.width = this.deleteAllView.iconSize;
            layoutParams.height = this.deleteAllView.iconSize;
            ((FrameLayout) this.deleteAllView.findCachedViewById(ViewIds.fl_delete_all_icon))
                    .requestLayout();
            KTViewDeleteAll measuredView = this.deleteAllView;
            TextView labelView = (TextView) measuredView.findCachedViewById(ViewIds.tv_delete_all);
            Intrinsics.checkNotNullExpressionValue(labelView, "tv_delete_all");
            measuredView.textWidth = labelView.getMeasuredWidth();
        }
        // A view that has not been laid out has zero width, and the tap is ignored. A label that
        // measured to zero width is also ignored.
        if (this.deleteAllView.getWidth() != 0) {
            if (this.deleteAllView.textWidth > 0) {
                // Only an exact match counts as unfolded and deletes. For example, with iconSize
                // 48 and textWidth 120, a width of 168 runs the delete callback, while 48 or a
                // mid-animation 100 starts unfolding.
                if (this.deleteAllView.getWidth() == this.deleteAllView.iconSize
                        + this.deleteAllView.textWidth) {
                    Function0<Unit> onDeleteListener = this.deleteAllView.getOnDeleteListener();
                    if (onDeleteListener != null) {
                        onDeleteListener.invoke();
                        return;
                    }
                    return;
                }
                // A running animation is cancelled and cleared so that two animators never drive
                // the width at the same time.
                if (this.deleteAllView.animator != null) {
                    ValueAnimator animator = this.deleteAllView.animator;
                    if (animator == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (animator.isRunning()) {
                        ValueAnimator runningAnimator = this.deleteAllView.animator;
                        if (runningAnimator == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        runningAnimator.cancel();
                        this.deleteAllView.animator = null;
                    }
                }
                Function0<Unit> onUnFoldListener = this.deleteAllView.getOnUnFoldListener();
                if (onUnFoldListener != null) {
                    onUnFoldListener.invoke();
                }
                KTViewDeleteAll deleteView = this.deleteAllView;
                // The animation starts from the current width, so a tap in mid-animation carries
                // on from where it stopped. It then runs over 300 ms, with WidthAnimator applying
                // each frame.
                ValueAnimator unfoldAnimator = ValueAnimator.ofInt(deleteView.getWidth(),
                        this.deleteAllView.iconSize
                                + this.deleteAllView.textWidth);
                unfoldAnimator.setDuration(300L);
                unfoldAnimator.addUpdateListener(new WidthAnimator(this));
                unfoldAnimator.start();
                deleteView.animator = unfoldAnimator;
            }
        }
    }
}

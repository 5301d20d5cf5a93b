/*
 * Full-screen popup whose main panel animates out before the window really closes. dismiss()
 * starts the zoom_out animation, and PopupDismissListener calls the plain PopupWindow dismiss
 * through dismissSuper when it ends. ShowPopupRunnable shows the window and plays zoom_in. The
 * public animating flag, shared with those helper classes, is true while either animation runs and
 * turns dismiss() into a no-op until it clears.
 */
package app.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.push.Ids;
import app.push.Layouts;
import app.push.TransitionIds;
import app.resources.ColorRes;
import app.core.util.StringResources;

import com.quamevel.kutogroup.view.KTViewNavigation;

import kotlin.jvm.internal.Intrinsics;

public final class GroupPopup extends PopupWindow {

    /**
     * Reaches PopupWindow.dismiss past the animated override. It is called only through
     * dismissSuper.
     */
    private void superDismiss() {
        super.dismiss();
    }

    @Override
    public void dismiss() {
        if (this.animating) {
            return;
        }
        // The flag is set before the animation starts, so a repeated call during it returns early.
        // PopupDismissListener clears it at the end.
        this.animating = true;
        View contentView = this.getContentView();
        Intrinsics.checkNotNullExpressionValue(contentView, "contentView");
        LinearLayout ly_main = (LinearLayout)contentView.findViewById(Ids.ly_main);
        Animation anim = AnimationUtils.loadAnimation(this.context, TransitionIds.zoom_out);
        anim.setAnimationListener(new PopupDismissListener(this));
        ly_main.startAnimation(anim);
    }

    public GroupPopup(Context context) {
        // The inflated dialog_group view fills the screen in both directions.
        super(View.inflate(context, Layouts.dialog_group, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        } else {
            this.context = context;
            this.setFocusable(true);
            this.setBackgroundDrawable(new ColorDrawable());
            View contentView = this.getContentView();
            LinearLayout ly_main = (LinearLayout)contentView.findViewById(Ids.ly_main);
            Intrinsics.checkNotNullExpressionValue(ly_main, "ly_main");
            ly_main.setBackground(StringResources.instance.getDrawable(ColorRes.color_global_bg));
            KTViewNavigation nb_navigation_bar = (KTViewNavigation)contentView.findViewById(Ids.nb_navigation_bar);
            int titleLayout = Layouts.view_group_title;
            View titleView = View.inflate(nb_navigation_bar.getContext(), titleLayout, null);
            nb_navigation_bar.setCenterView(titleView);
            // The navigation bar's left button runs PopupDismissAction, which repeats the animated
            // dismiss steps of dismiss().
            nb_navigation_bar.setLeftClickListener(new PopupDismissAction(this));
        }
    }

    // dismisses without running the closing animation
    public static final void dismissSuper(GroupPopup popup) {
        popup.superDismiss();
    }

    public final Context context;
    /**
     * True from the start of a zoom animation until its end listener clears it. It is written
     * here, in PopupDismissAction, in ShowPopupRunnable and in both end listeners.
     */
    public boolean animating;

    /**
     * Holds the banner, description and title views of one group item view, so they are looked up
     * once per item view.
     */
    public static final class GroupItemHolder {
        public GroupItemHolder(View view) {
            if (view == null) {
                Intrinsics.checkNotNullParameter(view, "view");
                throw null;
            } else {
                this.itemView = view;
                this.bannerView = (ImageView)this.itemView.findViewById(Ids.iv_group_item_banner);
                this.descView = (TextView)this.itemView.findViewById(Ids.tv_group_item_desc);
                this.titleView = (TextView)this.itemView.findViewById(Ids.tv_group_item_title);
            }
        }

        public final View itemView;
        public final ImageView bannerView;
        public final TextView descView;
        public final TextView titleView;
    }

}

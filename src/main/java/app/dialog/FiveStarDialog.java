/*
 * BaseDialog subclass that shows a rating prompt. Its custom view has a face image and a label
 * giving the number of days since install. The cancel button is relabelled with the global "later"
 * string. The ok and cancel actions come from FiveStarDialogCallback. setCancelable(false) blocks
 * back and outside-touch cancelling, so the dialog closes only through its buttons.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.push.Drawables;
import app.push.Ids;
import app.push.Layouts;
import app.push.Strings;
import app.cache.InstallTracker;
import app.core.util.StringResources;
import app.resources.ColorRes;

import kotlin.jvm.internal.Intrinsics;

import unnamed.FiveStarDialogCallback;

public final class FiveStarDialog extends BaseDialog {
    public final View fiveStarView;
    public final TextView labelView;

    public FiveStarDialog(Context context) {
        // context must be an Activity, because the cast runs in the super call before anything
        // else.
        super((Activity)context);
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        } else {
            View contentView = LayoutInflater.from(context).inflate(Layouts.dialog_five_star, null);
            ImageView faceView = (ImageView)contentView.findViewById(Ids.iv_five_star_face);
            faceView.setImageDrawable(StringResources.instance.getDrawable(Drawables.ic_face_happy, ColorRes.color_dialog_text_default));
            this.fiveStarView = contentView;
            TextView labelTv = (TextView)this.fiveStarView.findViewById(Ids.tv_five_star_label);
            labelTv.setTextColor(StringResources.instance.getColor(ColorRes.color_dialog_text_default));
            this.labelView = labelTv;
            // Assigned before show(), so BaseDialog places this view in its custom container
            // instead of body text.
            this.customView = this.fiveStarView;
            this.setCancelText(StringResources.instance.getString(Strings.str_global_later));
            labelTv = this.labelView;
            Intrinsics.checkNotNullExpressionValue(labelTv, "labelTv");
            StringResources resources = StringResources.instance;
            int labelRes = Strings.str_global_five_star;
            // whole days elapsed since the install time
            long days = (System.currentTimeMillis() - InstallTracker.instance.getInstallTime()) / (24 * 60 * 60 * 1000);
            Object[] formatArgs = new Object[]{Long.valueOf(days)};
            CharSequence label = resources.getString(labelRes, formatArgs);
            labelTv.setText(label);
            this.okAction = FiveStarDialogCallback.OK_HANDLER;
            this.cancelAction = FiveStarDialogCallback.CANCEL_HANDLER;
            this.setCancelable(false);
        }
    }
}

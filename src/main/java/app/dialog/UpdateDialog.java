/*
 * Builds the new-version dialog from the dialog_update layout. It tints the rocket icon and the
 * check box, fills the body with the remote version description rendered as HTML, and makes the
 * ignore row toggle on tap. OK runs GoMarketAction to open the store; cancel runs
 * IgnoreVersionAction, which reads ignoreCheckLayout to decide whether to skip this version. All
 * setup happens in the constructor, so the text reflects remote config at construction time.
 */
package app.dialog;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.push.Drawables;
import app.push.Ids;
import app.push.Layouts;
import app.push.Strings;
import app.cache.RemoteConfig;
import app.core.util.StringResources;
import app.resources.ColorRes;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateDialog extends BaseDialog {
    /**
     * The activated state of this row is the ignore choice that IgnoreVersionAction reads.
     */
    public final LinearLayout ignoreCheckLayout;
    public final View rootView;
    public final TextView updateContentView;

    public UpdateDialog(Activity activity) {
        super(activity);
        if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, "activity");
        }
        // Inflated without a parent; the view is shown later through customView.
        View contentView = LayoutInflater.from(activity).inflate(Layouts.dialog_update, null);
        ((ImageView) contentView.findViewById(Ids.iv_update_rocket)).setImageDrawable(StringResources.instance.getDrawable(Drawables.ic_update_rocket, ColorRes.color_dialog_text_default));
        View checkView = contentView.findViewById(Ids.v_update_check);
        Intrinsics.checkNotNullExpressionValue(checkView, "v_update_check");
        checkView.setBackground(StringResources.instance.getDrawable(Drawables.drawable_check));
        TextView checkTv = (TextView) contentView.findViewById(Ids.tv_update_ignore_check);
        checkTv.setTextColor(StringResources.instance.getColor(ColorRes.color_dialog_text_default));
        this.rootView = contentView;
        View view = this.rootView;
        Intrinsics.checkNotNullExpressionValue(view, "rootView");
        // The listener toggles activated on this LinearLayout itself, and this same row is stored
        // in the field, so the toggle and the read use the same view.
        LinearLayout layout = (LinearLayout) view.findViewById(Ids.ly_update_ignore_check);
        layout.setOnClickListener(ToggleClickListener.INSTANCE);
        this.ignoreCheckLayout = layout;
        view = this.rootView;
        Intrinsics.checkNotNullExpressionValue(view, "rootView");
        TextView contentTv = (TextView) view.findViewById(Ids.tv_update_content);
        contentTv.setTextColor(StringResources.instance.getColor(ColorRes.color_dialog_text_default));
        this.updateContentView = contentTv;
        contentTv = this.updateContentView;
        Intrinsics.checkNotNullExpressionValue(contentTv, "updateContentTv");
        RemoteConfig remoteConfig = RemoteConfig.INSTANCE;
        // Html.fromHtml turns markup in the remote description into styled text.
        contentTv.setText(Html.fromHtml(remoteConfig.getString("_current_version_description", false)));
        this.title = StringResources.instance.getString(Strings.str_global_new_version);
        this.customView = this.rootView;
        setCancelText(StringResources.instance.getString(Strings.str_global_later));
        setOkText(StringResources.instance.getString(Strings.str_global_update));
        // OK uses the shared stateless singleton. Cancel gets a new instance holding this dialog,
        // because it must read this dialog's ignore row.
        this.okAction = GoMarketAction.INSTANCE;
        this.cancelAction = new IgnoreVersionAction(this);
    }
}

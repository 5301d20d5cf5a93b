/*
 * Dialog anchored to the bottom of the screen, built on one inflated layout whose title, body,
 * custom content and ok/cancel buttons are switched on or off from public fields. The constructor
 * sets default button labels, colors and backgrounds, and points okAction, cancelAction and
 * dismissAction at one shared action that dismisses the dialog. Callers and subclasses set title,
 * body or customView and replace actions before show(), which reads the fields at that moment.
 * Button taps go through OkClickListener and CancelClickListener, which run the matching action
 * and then the default one unless the action returned true.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.push.Drawables;
import app.push.Ids;
import app.push.Layouts;
import app.push.Strings;
import app.push.Styles;
import app.resources.ColorRes;
import app.core.Api;
import app.core.util.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"InflateParams"})
public class BaseDialog extends Dialog {
    // Set once in the constructor to a DismissDialogAction for this dialog. The click listeners
    // call it after okAction or cancelAction unless those return Boolean true.
    public final Function1<BaseDialog, Object> defaultAction;

    public final View getCustomView() {
        return this.customView;
    }

    public final Activity activity;
    // title, showTitleDivider, body and customView are read only in show(). Changing them after
    // show() has run does not update the views.
    public String title;
    public boolean showTitleDivider;
    public String body;
    public View customView;
    public String okText;
    public String cancelText;
    // Each action receives the dialog. A return of Boolean true keeps it open, and any other value
    // lets defaultAction dismiss it.
    public Function1<? super BaseDialog, ?> okAction;
    public Function1<? super BaseDialog, ?> cancelAction;
    public Function1<? super BaseDialog, ?> dismissAction;
    // Called from onWindowFocusChanged with the new focus state. Null means nothing is notified.
    public Function1<? super Boolean, Unit> focusChangeListener;

    // Stores the label and writes it to the cancel view. Only null hides the view, so a non-null
    // empty string still leaves the button visible. Each call with text attaches a new
    // CancelClickListener.
    public final void setCancelText(String value) {
        this.cancelText = value;
        int visibility;
        TextView tv_dialog_cancel = findViewById(Ids.tv_dialog_cancel);
        Intrinsics.checkNotNullExpressionValue(tv_dialog_cancel, "tv_dialog_cancel");
        tv_dialog_cancel.setText(value);
        TextView cancelView = findViewById(Ids.tv_dialog_cancel);
        Intrinsics.checkNotNullExpressionValue(cancelView, "tv_dialog_cancel");
        boolean hasText = value != null;
        if (!hasText) {
            visibility = View.GONE;
        } else {
            TextView cancelButton = (TextView) findViewById(Ids.tv_dialog_cancel);
            cancelButton.setOnClickListener(new CancelClickListener(this));
            visibility = View.VISIBLE;
        }

        cancelView.setVisibility(visibility);
    }

    // Same rules as setCancelText, applied to the ok view: null hides it, and any non-null value,
    // even empty, shows it and attaches an OkClickListener.
    public final void setOkText(String value) {
        this.okText = value;
        int visibility;
        TextView tv_dialog_ok = findViewById(Ids.tv_dialog_ok);
        Intrinsics.checkNotNullExpressionValue(tv_dialog_ok, "tv_dialog_ok");
        tv_dialog_ok.setText(value);
        TextView okView = findViewById(Ids.tv_dialog_ok);
        Intrinsics.checkNotNullExpressionValue(okView, "tv_dialog_ok");
        boolean hasText = value != null;
        if (!hasText) {
            visibility = View.GONE;
        } else {
            TextView okButton = (TextView) findViewById(Ids.tv_dialog_ok);
            okButton.setOnClickListener(new OkClickListener(this));
            visibility = View.VISIBLE;
        }

        okView.setVisibility(visibility);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Function1<? super Boolean, Unit> focusChangeListener = this.focusChangeListener;
        if (focusChangeListener != null) {
            focusChangeListener.invoke(hasFocus);
        }

    }

    @Override
    public void show() {
        // This method only switches the title and divider to visible and never hides them. A null
        // title leaves them as they already are.
        String title = this.title;
        View view;
        if (title != null) {
            if (this.showTitleDivider) {
                view = (View) this.findViewById(Ids.v_dialog_title_divider);
                Intrinsics.checkNotNullExpressionValue(view, "v_dialog_title_divider");
                view.setVisibility(View.VISIBLE);
            }

            TextView titleView = (TextView) this.findViewById(Ids.tv_dialog_title);
            Intrinsics.checkNotNullExpressionValue(titleView, "tv_dialog_title");
            titleView.setVisibility(View.VISIBLE);
            TextView titleTextView = (TextView) this.findViewById(Ids.tv_dialog_title);
            titleTextView.setText((CharSequence) title);
        }

        // hide the bottom bar spacer when neither button has text
        CharSequence _okText = this.okText;
        // Unlike the setters, this check treats an empty string like null. For example, okText ""
        // with cancelText null hides the spacer, even though the ok view itself stays visible.
        if (_okText == null || _okText.length() <= 0) {
            CharSequence cancelText = this.cancelText;
            if (cancelText == null || cancelText.length() <= 0) {
                view = (View) this.findViewById(Ids.space_bottom_bar);
                Intrinsics.checkNotNullExpressionValue(view, "space_bottom_bar");
                view.setVisibility(View.GONE);
            }
        }

        // customView takes precedence over body, so body text is never written when both are set.
        // The container is cleared first because adding a view that already has this parent again
        // would throw.
        if (this.customView != null) {
            ((FrameLayout) this.findViewById(Ids.fl_custom_container)).removeAllViews();
            ((FrameLayout)this.findViewById(Ids.fl_custom_container)).addView(this.customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else if (this.body != null) {
            TextView tv_dialog_body = (TextView)this.findViewById(Ids.tv_dialog_body);
            Intrinsics.checkNotNullExpressionValue(tv_dialog_body, "tv_dialog_body");
            tv_dialog_body.setText((CharSequence)this.body);
        } else {
            // With neither a custom view nor body text, the custom container is hidden.
            FrameLayout fl_custom_container = (FrameLayout)this.findViewById(Ids.fl_custom_container);
            Intrinsics.checkNotNullExpressionValue(fl_custom_container, "fl_custom_container");
            fl_custom_container.setVisibility(View.GONE);
        }

        // All views are configured before super.show(), so the dialog first appears in its final
        // state.
        super.show();
    }

    public BaseDialog(Activity activity) {
        super(activity, Styles.KTDialogStyle);
        if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            throw null;
        } else {
            this.activity = activity;
            // The view is inflated without a parent and gets layout params only when
            // setContentView attaches it. Reading getLayoutParams before that call would return
            // null.
            View contentView = LayoutInflater.from(this.activity).inflate(Layouts.dialog_main, null);
            this.setContentView(contentView);
            Intrinsics.checkNotNullExpressionValue(contentView, "contentView");
            ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
            DisplayMetrics displayMetrics = Api.Companion.getContext().getResources().getDisplayMetrics();
            // The content is forced to the full display width of the application context's
            // metrics.
            layoutParams.width = displayMetrics.widthPixels;
            contentView.setLayoutParams(layoutParams);
            Window window = this.getWindow();
            if (window != null) {
                // Bottom gravity plus full width makes the dialog sit along the bottom edge of the
                // screen.
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(Styles.KTDialogAnim);
            }

            // Both buttons start with the global ok/cancel labels, so they are visible and wired
            // from construction. Subclasses call the setters again to relabel a button or pass
            // null to hide it.
            this.setOkText(StringResources.instance.getString(Strings.str_global_ok));
            this.setCancelText(StringResources.instance.getString(Strings.str_global_cancel));
            TextView centerView = (TextView)this.findViewById(Ids.tv_dialog_center);
            Intrinsics.checkNotNullExpressionValue(centerView, "tv_dialog_center");
            // The center text view starts empty and hidden.
            centerView.setText(null);
            TextView textView = (TextView)this.findViewById(Ids.tv_dialog_center);
            Intrinsics.checkNotNullExpressionValue(textView, "tv_dialog_center");
            textView.setVisibility(View.GONE);
            View frameView = this.findViewById(Ids.v_dialog_frame);
            Intrinsics.checkNotNullExpressionValue(frameView, "v_dialog_frame");
            frameView.setBackground(StringResources.instance.getDrawable(Drawables.drawable_dialog_bg));
            frameView = this.findViewById(Ids.v_dialog_title_divider);
            Intrinsics.checkNotNullExpressionValue(frameView, "v_dialog_title_divider");
            frameView.setBackground(StringResources.instance.getDrawable(ColorRes.color_divider_color));
            textView = this.findViewById(Ids.tv_dialog_title);
            textView.setTextColor(StringResources.instance.getColor(ColorRes.color_dialog_text_default));
            textView = this.findViewById(Ids.tv_dialog_center);
            textView.setTextColor(StringResources.instance.getColor(ColorRes.color_dialog_text_default));
            textView = this.findViewById(Ids.tv_dialog_cancel);
            textView.setTextColor(StringResources.instance.getColor(ColorRes.color_dialog_text_default));
            textView = this.findViewById(Ids.tv_dialog_body);
            if (textView != null) {
                textView.setTextColor(StringResources.instance.getColor(ColorRes.color_dialog_text_default));
            }

            textView = this.findViewById(Ids.tv_dialog_ok);
            // The ok label uses the light text color, while title, center, cancel and body use the
            // default one.
            textView.setTextColor(StringResources.instance.getColor(ColorRes.color_dialog_text_light));
            // This is assigned after the setters attach listeners. That order works because the
            // listeners read defaultAction only when clicked.
            this.defaultAction = (Function1)(new DismissDialogAction(this));
            this.cancelAction = this.defaultAction;
            this.okAction = this.defaultAction;
            this.dismissAction = this.defaultAction;
        }
    }
}

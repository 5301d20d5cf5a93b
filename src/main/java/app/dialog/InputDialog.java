/*
 * BaseDialog subclass that asks for one line of text. It builds a custom view around a
 * KTViewInput, shows the hint, optionally prefills a default, opens the keyboard after a short
 * delay and installs InputConfirmAction as the ok action. dismiss() hides the keyboard before the
 * normal dismiss, so every path that closes the dialog, including both buttons, goes through it.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

import app.push.Drawables;
import app.push.Ids;
import app.push.Layouts;
import app.core.util.KeyboardUtils;
import app.core.util.StringResources;

import com.quamevel.kutogroup.view.KTViewInput;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InputDialog extends BaseDialog {

    @Override
    public void dismiss() {
        KeyboardUtils.hideKeyboard(this.customView != null ? (KTViewInput)this.customView.findViewById(Ids.vi_dialog_input) : null);
        super.dismiss();
    }

    public InputDialog(Activity activity, String hint,
            String def, Function1<? super String, Unit> onConfirm) {
        // super(activity) runs before these checks, so a null activity is first rejected inside
        // BaseDialog's constructor.
        super(activity);
        if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            throw null;
        } else if (hint == null) {
            Intrinsics.checkNotNullParameter(hint, "hint");
            throw null;
        } else if (def == null) {
            Intrinsics.checkNotNullParameter(def, "default");
            throw null;
        } else {
            View contentView = View.inflate(activity, Layouts.dialog_input, null);
            KTViewInput input = (KTViewInput)contentView.findViewById(Ids.vi_dialog_input);
            Intrinsics.checkNotNullExpressionValue(input, "vi_dialog_input");
            input.setHint((CharSequence)hint);
            input = (KTViewInput)contentView.findViewById(Ids.vi_dialog_input);
            Intrinsics.checkNotNullExpressionValue(input, "vi_dialog_input");
            input.setBackground(StringResources.instance.getDrawable(Drawables.drawable_input_bg));
            boolean hasDefault;
            // An empty default leaves the field blank so only the hint shows. Otherwise the text
            // is set with the cursor at its end; for example, "abc" gives selection 3.
            if (def.length() > 0) {
                hasDefault = true;
            } else {
                hasDefault = false;
            }

            if (hasDefault) {
                ((KTViewInput)contentView.findViewById(Ids.vi_dialog_input)).setText((CharSequence)def);
                ((KTViewInput)contentView.findViewById(Ids.vi_dialog_input))
                        .setSelection(def.length());
            }

            // open the keyboard once the dialog has had time to show
            ((KTViewInput)contentView.findViewById(Ids.vi_dialog_input))
                    .postDelayed(new ShowKeyboardRunnable(contentView), 300L);
            // customView is what BaseDialog.show() adds to its container and what dismiss()
            // searches to hide the keyboard.
            this.customView = contentView;
            // Only the ok action is replaced, so cancel keeps BaseDialog's default of simply
            // dismissing.
            this.okAction = new InputConfirmAction(this, onConfirm);
        }
    }
}

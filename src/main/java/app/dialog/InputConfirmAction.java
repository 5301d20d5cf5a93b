/*
 * Ok action that InputDialog installs. When the input field has text, it hands that text as a
 * String to the caller's callback and returns false, so the default action then dismisses the
 * dialog. When the field is missing or empty, it shows a toast instead of calling back.
 */
package app.dialog;

import android.text.Editable;
import android.widget.EditText;

import app.push.Ids;
import app.push.Strings;
import app.json.ToastUtils;

import com.quamevel.kutogroup.view.KTViewInput;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InputConfirmAction extends Lambda implements Function1 {

    // returns true to keep the dialog open when the input is empty
    @Override
    public Object invoke(Object it) {
        if (it == null) {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        }
        // The field is found through the dialog, which locates it inside customView once show()
        // has added that view to its container.
        EditText input = (KTViewInput)this.dialog.findViewById(Ids.vi_dialog_input);
        boolean keepOpen = false;
        CharSequence inputText;
        if (input != null && (inputText = input.getText()) != null && inputText.length() > 0) {
            Function1 callback = this.onConfirm;
            // A null callback still lets the dialog close; the text is simply not delivered.
            if (callback != null) {
                EditText confirmedInput = (KTViewInput)this.dialog.findViewById(Ids.vi_dialog_input);
                Editable editable;
                String value;
                // The field is looked up again, and a null at any step falls back to an empty
                // string.
                if (confirmedInput == null || (editable = confirmedInput.getText()) == null || (value = editable.toString()) == null) {
                    value = "";
                }

                callback.invoke(value);
            }
        } else {
            ToastUtils.showMessageRes(Strings.str_global_input_empty);
            keepOpen = true;
        }

        return keepOpen;
    }

    public InputConfirmAction(InputDialog dialog, Function1 onConfirm) {
        super(1);
        this.dialog = dialog;
        this.onConfirm = onConfirm;
    }

    public final InputDialog dialog;
    public final Function1 onConfirm;

}

/*
 * Delayed task from InputDialog that finds the input field inside the given view and asks
 * KeyboardUtils to show the keyboard for it. It holds the content view, not the dialog.
 */
package app.dialog;

import android.view.View;

import app.push.Ids;
import app.core.util.KeyboardUtils;

import com.quamevel.kutogroup.view.KTViewInput;

public final class ShowKeyboardRunnable implements Runnable {
    @Override
    public final void run() {
        KeyboardUtils.showKeyboard((KTViewInput)this.view.findViewById(Ids.vi_dialog_input));
    }

    public ShowKeyboardRunnable(View view) {
        this.view = view;
    }

    public final View view;

}

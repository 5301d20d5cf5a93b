package com.app.group.widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.quamevel.kutogroup.view.KTViewInput;

/**
 * Shows the input's close drawable at the right end while it holds text, and hides it when empty.
 */
public final class InputTextWatcher implements TextWatcher {
    public final KTViewInput input;

    public InputTextWatcher(KTViewInput input) {
        this.input = input;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        input.setCompoundDrawables(null, null, s != null && s.length() > 0 ? input.getCloseDrawable() : null, null);
    }
}

package com.app.group.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets through only the characters listed in the filter string (the KTViewInput filter attribute).
 */
public final class StringInputFilter implements InputFilter {
    public final String filter;

    public StringInputFilter(String filter) {
        this.filter = filter;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (filter.indexOf(c) >= 0) {
                kept.append(c);
            }
        }
        // null keeps the source as typed
        return kept.length() == end - start ? null : kept;
    }
}

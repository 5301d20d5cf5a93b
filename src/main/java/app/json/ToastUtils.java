/*
 * Shows short toasts on the application context from Api, taking either text or a string resource
 * id that StringResources resolves first.
 */
package app.json;

import android.widget.Toast;

import app.core.Api;
import app.core.util.StringResources;

import kotlin.jvm.internal.Intrinsics;

public final class ToastUtils {
    public static final void showMessageRes(int resId) {
        showMessage(StringResources.INSTANCE.getString(resId));
    }

    /**
     * A null message throws before any toast is made.
     */
    public static final void showMessage(String msg) {
        if (msg != null) {
            Toast.makeText(Api.Companion.getContext(), msg, Toast.LENGTH_SHORT).show();
        } else {
            Intrinsics.checkNotNullParameter(msg, "msg");
            throw null;
        }
    }
}

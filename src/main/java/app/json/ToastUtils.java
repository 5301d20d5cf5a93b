package app.json;

import android.widget.Toast;

import app.core.Api;
import app.core.util.StringResources;

import kotlin.jvm.internal.Intrinsics;

public final class ToastUtils {
    public static final void showMessageRes(int i) {
        showMessage(StringResources.INSTANCE.getString(i));
    }

    public static final void showMessage(String str) {
        if (str != null) {
            // Uses Api's context and duration 0, which is Toast.LENGTH_SHORT. A null message
            // throws instead.
            Toast.makeText(Api.Companion.getContext(), str, 0).show();
        } else {
            Intrinsics.checkNotNullParameter(str, "msg");
            throw null;
        }
    }
}

/*
 * Shared click listener that flips the activated state of whichever view was clicked, serving as a
 * checkbox toggle.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleClickListener implements View.OnClickListener {
    public static final ToggleClickListener INSTANCE = new ToggleClickListener();

    @Override
    public final void onClick(View it) {
        Intrinsics.checkNotNullExpressionValue(it, "it");
        it.setActivated(!it.isActivated());
    }
}

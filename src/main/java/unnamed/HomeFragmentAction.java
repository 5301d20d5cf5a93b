/*
 * Performs one of two actions on a HomeFragment as a Function0 returning Unit. Kind 0 makes the
 * home native ad view visible, and kind 1 switches the history adapter into delete mode.
 */
package unnamed;

import android.view.View;

import app.player.ui.ViewIds;
import app.history.HomeFragment;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeFragmentAction extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The findView result is cast and used without a null check, so the ad view must
                // exist in the fragment's layout.
                UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) ((HomeFragment) this.owner).findView(ViewIds.una_home_native);
                unifiedNativeAdView.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            case 1:
                ((HomeFragment) this.owner).historyAdapter.changeDeleteMode(true);
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public HomeFragmentAction(int i, Object obj) {
        super(0);
        this.kind = i;
        this.owner = obj;
    }
}

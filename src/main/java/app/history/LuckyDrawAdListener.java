/*
 * Puts the popup's ad view into its ad slot once an ad loads, unless the view already has a
 * parent, which addView would reject.
 */
package app.history;

import com.google.android.gms.ads.AdListener;

public final class LuckyDrawAdListener extends AdListener {
    public final LuckyDrawPopup popup;

    @Override
    public void onAdLoaded() {
        if (popup.adView.getParent() == null) {
            popup.getFlLuckyDrawAd().addView(popup.adView);
        }
    }

    public LuckyDrawAdListener(LuckyDrawPopup popup) {
        super();
        this.popup = popup;
    }
}

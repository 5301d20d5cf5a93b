package com.app.dlna.screen

import app.cache.RemoteConfig
import app.core.Api
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

/**
 * Builds the cast screen's banner: the "dlna_ad_unit" unit from remote config, loading at once.
 */
object AdViewInitializer : () -> AdView {
    override fun invoke(): AdView {
        val adView = AdView(Api.gContext)
        adView.setAdSize(AdSize.BANNER)
        adView.setAdUnitId(RemoteConfig.getString("dlna_ad_unit") ?: "")
        adView.loadAd(AdRequest.Builder().build())
        return adView
    }
}

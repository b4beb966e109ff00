package com.zalvara.android.feature.stoppage

import androidx.appcompat.app.AppCompatActivity
import com.zalvara.android.feature.matches.revamp.data.BannerTracking
import javax.inject.Inject

/** The layer banner's screen: it holds the banner tracking that LayerBannerActivityInjector sets. */
class LayerBannerActivity : AppCompatActivity() {
    @Inject
    lateinit var bannerTracking: BannerTracking
}

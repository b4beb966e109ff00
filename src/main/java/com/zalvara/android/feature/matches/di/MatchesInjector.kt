package com.zalvara.android.feature.matches.di

import com.zalvara.android.feature.advertisement_banner.presentation.advertisement_banner.activity.AdBannerWebViewActivity
import com.zalvara.android.feature.matches.revamp.adapters.MatchesCustomTabLayout

/**
 * The matches screens' injection points; the application graph (AppComponent) extends it.
 */
interface MatchesInjector {
    fun inject(tabLayout: MatchesCustomTabLayout)
    fun inject(activity: AdBannerWebViewActivity)
}

package com.zalvara.android.feature.matches.di

import com.zalvara.android.feature.matches.revamp.adapters.MatchesCustomTabLayout

/**
 * The matches screens' injection points; the application graph (AppComponent) extends it.
 */
interface MatchesInjector {
    fun inject(tabLayout: MatchesCustomTabLayout)
}

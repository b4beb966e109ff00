package com.zalvara.android.feature.matches.revamp

/** The same pager-position provider as [CurrentPositionProvider], under the name inbox screens import. */
typealias ICanProvideCurrentFragmentInPager = CurrentPositionProvider

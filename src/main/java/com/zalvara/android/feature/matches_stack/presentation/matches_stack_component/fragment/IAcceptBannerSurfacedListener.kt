package com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment

import app.stack.AcceptedBanner

/** The stack's host, told when the accept pitch card comes up on top and when it is tapped. */
interface IAcceptBannerSurfacedListener {
    /** The pitch came up on top. */
    fun onStateRestored(banner: AcceptedBanner)

    /** The pitch's button was tapped. */
    fun onStateChanged2(banner: AcceptedBanner)
}

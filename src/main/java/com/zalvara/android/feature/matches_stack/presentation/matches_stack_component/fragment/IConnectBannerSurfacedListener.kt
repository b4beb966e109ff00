package com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment

import app.stack.UpgradePitch

/** The stack's host, told when the connect pitch card comes up on top and when it is tapped. */
interface IConnectBannerSurfacedListener {
    /** The pitch came up on top. */
    fun onItemAdded(pitch: UpgradePitch)

    /** The pitch's button was tapped. */
    fun onItemRemoved(pitch: UpgradePitch)
}

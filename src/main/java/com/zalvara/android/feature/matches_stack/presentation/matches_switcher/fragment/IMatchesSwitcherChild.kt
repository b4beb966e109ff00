package com.zalvara.android.feature.matches_stack.presentation.matches_switcher.fragment

import app.events3.EventListener

/**
 * A form of My Matches shown inside the switcher (the stack). When the switcher is hidden it tells
 * its children (EventListener.onParentHidden), and the child takes away what it shows over its
 * content.
 */
interface IMatchesSwitcherChild : EventListener {

    /** Takes away the onboarding and tooltips shown over the child's content. */
    fun hideOverlays()

    override fun onParentHidden() = hideOverlays()
}

/*
 * Defines two plain constants, FullProfileView and Listing, with no attached value or lookup.
 */
package com.zalvara.android.feature.matches.revamp.onboarding.nudge

enum class ScreenType{
        FullProfileView, Listing
    }

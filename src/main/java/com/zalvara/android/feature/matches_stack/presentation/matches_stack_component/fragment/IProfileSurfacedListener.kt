package com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment

import com.zalvara.android.feature.matches.revamp.data.ProfileId

/** The stack's host, told which profile's card came up on top. */
interface IProfileSurfacedListener {
    fun onProfileClicked(profile: ProfileId)
}

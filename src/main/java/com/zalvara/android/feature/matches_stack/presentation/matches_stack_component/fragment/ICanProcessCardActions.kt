package com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment

import adbanner.AddBannerItem
import app.callbacks2.CardActionEvent
import com.zalvara.android.feature.matches.revamp.data.ProfileId

/** The stack's host, which turns the actions taken on a card into the container's actions. */
interface ICanProcessCardActions {
    fun onProfilesLoaded(stackCardActions: CardActionEvent)

    /** A profile's card was swiped right. */
    fun onProfileLiked(profileId: ProfileId)

    /** A profile's card was swiped left. */
    fun onProfileViewed(profileId: ProfileId)

    /** An ad banner's card was swiped. */
    fun onAdBannerClicked(addBannerStart: AddBannerItem.AddBanner)
}

/*
 * Declares the contract between the matches list screen and its state holder: LiveData streams the
 * screen observes for profiles, the displayable list, loading state, layer visibility, near-me UI
 * data and onboarding events, plus commands for loading, paging, refining, editing the list and
 * tracking.
 */
package com.zalvara.android.feature.matches.revamp

import androidx.lifecycle.LiveData
import app.profile.tracking.TrackingCallback
import app.storage.api.CompleteProfileRepository
import app.tracking8.EventContext
import com.zalvara.android.feature.matches.revamp.data.MatchesListOnBoardingEvent
import com.zalvara.android.feature.matches.revamp.data.MatchesListState
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import items.DisplayableItem
import nearme.priming.NearMeUIData
import profile.detail.state.ResourceObserver
import profile.detail.state.ToastMessageSource

/**
 * Implementers must also satisfy the four inherited interfaces, so one object serves tracking,
 * resource, toast and complete-profile needs.
 */
interface MatchesListView : TrackingCallback, ResourceObserver, ToastMessageSource, CompleteProfileRepository {
    val profilesLiveData: LiveData<List<PremiumCardItem>>
    fun onPositionChanged(currentPosition: Int)

    fun setLayerPropScreenVisible(visible: Boolean)
    val layerPropVisible: LiveData<Boolean>

    fun loadMatches()
    fun reloadMatches()
    fun loadNextPage()
    /**
     * Takes the profile type together with its tracking EventContext, so each fetch carries its
     * analytics context.
     */
    fun fetchProfiles(profileType: ProfileTypeConstants, prinoVan: EventContext)
    val listLiveData: LiveData<List<DisplayableItem>>
    val state: LiveData<MatchesListState>
    fun refine()
    fun removeRefine()
    fun refreshMatches()
    fun clearState()
    fun deleteOldProfile()
    fun setMatchesList(list: List<DisplayableItem>)
    fun removeItemAt(position: Int)
    fun hideProfile(userId: String)
    val uiEvent: LiveData<NearMeUIData>
    fun onBoardingEventsConsumed()
    val onBoardingEvent2: LiveData<MatchesListOnBoardingEvent>
    fun markOnBoardingPropShown()
    fun markOnBoardingWelcomeLayerShown()
    fun skipOnBoarding()
    fun sendSearchEvent(
        action: String,
        searchType: String,
            sourceScreen: String,
        sourceSection: String
    )
    fun trackProfileAction(userId: String, sourceScreen: String, sourceSection: String)
}

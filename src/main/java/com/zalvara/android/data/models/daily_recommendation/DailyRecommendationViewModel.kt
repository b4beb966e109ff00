/*
 * Turns the use case's stream of profile ids into display states for the daily recommendations
 * screen, and drives a separate stream of onboarding events. Each emission from useCase.ids goes
 * through the lazy mediator. The mediator stores the ids in mProfileListCache, inserts add-on
 * entries when there are any, and posts one DRStates value. Other methods read and rewrite that
 * same cache and convert positions between the list with add-ons and the use case's original
 * indexes. Methods that read mProfileListCache need state to be observed first and an emission to
 * have arrived, because an unset lateinit cache throws.
 */
package com.zalvara.android.data.models.daily_recommendation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.dr_addons.DrAddOnType
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.evvitix.helpers.arch.Status
import allenix.DrAddonListManager
import app.tracking8.EventContext
import feature.alnelix.EligibilityRule
import kotlinx.coroutines.launch
import matches.onboarding.ProfileTypeOnBoardingStore

class DailyRecommendationViewModel @javax.inject.Inject constructor(
    val useCase: DailyRecommendationUseCase,
    val preferenceHelper: IPreferenceHelper,
    internal val drAddonUsecase: DrAddonListManager,
    private val iValuePropUseCase : ProfileTypeOnBoardingStore,
    private val checkProfileEligibilityForAlneLixOnBoarding: EligibilityRule
) : ViewModel() {

    /**
     * The UI sets this through setLayerPropScreenVisible. While it is true, the welcome layer and
     * value prop events are not posted. It is cleared again after either of those is marked as
     * shown.
     */
    private var currentLayerPropScreenVisible: Boolean = false
    /*
    This is the required ProfileType for the Daily Recommendation display stream
     */
    private val profileType: ProfileTypeConstants by lazy {
        ProfileTypeConstants.daily_recommendations
    }
    /**
     * Holds the list as currently shown, add-on entries included. It is replaced on every emission
     * and by the add-on methods. Reading it before the first assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mProfileListCache: List<String>

    /**
     * Lazy, so the first read of state or mutableState calls useCase.ids and attaches it as
     * the single source; later reads reuse it.
     */
    val mutableState: MediatorLiveData<DRStates> by lazy {
        val repoLiveData = useCase.ids
        MediatorLiveData<DRStates>().apply {
            addSource(repoLiveData) { resource ->
                mProfileListCache = resource.data?.data ?: emptyList()
                // Only LOADING is handled separately. Every other status falls through to the list
                // logic with whatever data the resource carries.
                when (resource.status) {
                    Status.LOADING -> {
                        postValue(DRStates.Loading)
                    }
                    else -> {
                        if (mProfileListCache.isEmpty()) {
                            // When the list is empty, the state depends on whether the
                            // no-recommendation screen was already viewed. Both variants carry the
                            // next recommendation time.
                            if (useCase.isNoDRViewed) {
                                this@apply.postValue(
                                    DRStates.NoRecommendationWithSearch(
                                        useCase.nextRecommendationTime
                                    )
                                )
                            } else {
                                this@apply.postValue(DRStates.NoRecommendation(useCase.nextRecommendationTime))
                            }
                        } else {
                            // A non-empty list still yields ViewedAll when the use case reports
                            // that nothing is left to review.
                            if (useCase.canReview()) {
                                //Inserting DrAddOns
                                if (drAddonUsecase.hasDrAddons()) {
                                    // Add-ons are inserted before the position is converted,
                                    // because positionWithAddOn maps against the updated cache.
                                    mProfileListCache = drAddonUsecase.insertDrAddons(mProfileListCache)
                                    val positionWithAddOn = positionWithAddOn(useCase.currentlyViewingPosition)
                                    this@apply.postValue(
                                        DRStates.ShowProfiles(
                                            mProfileListCache,
                                            positionWithAddOn
                                        )
                                    )
                                }
                                else {
                                    this@apply.postValue(
                                        DRStates.ShowProfiles(
                                            mProfileListCache,
                                            useCase.currentlyViewingPosition
                                        )
                                    )
                                }
                                // The onboarding chain starts only when profiles are shown.
                                // ViewedAll only offers the notification permission layer.
                                showOnBoardingFlow()
                            } else {
                                this@apply.postValue(DRStates.ViewedAll)
                                showNotificationPermissionNewLayer()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Posts straight to the mediator without going through its source, then marks everything
     * reviewed in the use case.
     */
    fun seenAllTodaysProfile() {
        mutableState.postValue(DRStates.ViewedAllNow)
        useCase.updateAllAsReviewed()
    }

    fun getValueForTab() : Int {
        return useCase.remainingItemsToBeViewed
    }

    val state: LiveData<DRStates>
        get() {
            return mutableState
        }

    fun setCurrentPosition(position: Int) {
        useCase.updateReviewedCount(position)
    }

    fun onProfileActionPerformed(profileId : String, prinoVan: EventContext) {
        markAsSkipped(profileId, prinoVan)
        // The index is taken in the cached list, which may include add-ons, and converted to the
        // original index. It is -1 when the id is absent.
        val index = mProfileListCache.lastIndexOf(profileId)
        // The index is converted only when the id was found. For example, an unknown id gives -1,
        // and -1 is passed unchanged.
        useCase.onProfileActionPerformed(if (index < 0) index else positionWithoutAddOn(index))
    }

    fun canMarkAsSkip(position: Int) : Boolean {
       return useCase.canMarkForSkip(position)
    }

    fun markNoDRViewed() {
        useCase.markNoRecommendationAsViewed()
    }

    fun resetLastActionPosition() {
        useCase.resetLastActionPosition()
    }

    /**
     * Add-on identifiers are filtered out, so only real profile ids reach markForSkip.
     */
    fun markAsSkipped(profileId: String, prinoVan: EventContext) {
        //Making Sure No DrAddOn is marked as skipped
        if (!drAddonUsecase.containsIdentifier(profileId))
            useCase.markForSkip(profileId, prinoVan)
    }

    /**
     * Reinserts add-ons into the current cache and always restarts the display at position 0.
     */
    fun gotBackToTodaysMatches() {
        if (drAddonUsecase.hasDrAddons())
            mProfileListCache = drAddonUsecase.insertDrAddons(mProfileListCache)

        mutableState.postValue(DRStates.ShowProfiles(mProfileListCache, 0))
    }

    /** On boarding logic start from here **/
    private val onBoardingEvent : MutableLiveData<DREvents> by lazy {
        MutableLiveData<DREvents>()
    }

    fun subscribeToTabCountForValueProp(): LiveData<Map<ProfileTypeConstants, Boolean>> = iValuePropUseCase.observePropShown()

    /**
     * Exposes the mutable instance itself, so observers get every event posted here, including the
     * null posted on consumption.
     */
    fun subscribeToOnBoardingEvents(): MutableLiveData<DREvents> {
        return onBoardingEvent
    }

    /**
     * Posts the prop event only when the store returns true for the daily recommendations type and
     * no layer is flagged visible.
     */
    fun showOnBoardingValuePropIfAvailable() {
        viewModelScope.launch {
            val shouldShowPropForTab : Boolean = iValuePropUseCase.isPropShown(profileType)
            if (shouldShowPropForTab && !currentLayerPropScreenVisible)
            onBoardingEvent.postValue(DREvents.ShowOnBoardingProp)
        }
    }

    /**
     * Removes the add-on by its type's identifier and republishes the list at the caller's
     * position, without converting it.
     */
    fun removeAddOn(position: Int, type: DrAddOnType) {
        val identifier = type.getIdentifier()
        mProfileListCache = drAddonUsecase.removeDrAddonFromList(identifier, mProfileListCache)
        mutableState.postValue(DRStates.ShowProfiles(mProfileListCache, position))
    }

    fun isAddOn(name: String): Boolean {
        return drAddonUsecase.containsIdentifier(name)
    }

    /**
     * Both conversions depend on the current cache contents, so a position must belong to the list
     * that is cached at the time of the call.
     */
    fun positionWithAddOn(position: Int): Int {
        return drAddonUsecase.toDisplayPosition(position, mProfileListCache)
    }

    fun positionWithoutAddOn(position: Int): Int {
        return drAddonUsecase.toOriginalPosition(position, mProfileListCache)
    }

    /**
     * Returns the launched Job. The event is not posted again while the current value is already
     * ShowAlneLixOnBoardingLayer.
     */
    fun shouldShowAlneLixOnBoarding(currentPosition: Int, profile: Profile) = viewModelScope.launch {
        if (checkProfileEligibilityForAlneLixOnBoarding.isEligible(currentPosition, profile)) {
            if (onBoardingEvent.value is DREvents.ShowAlneLixOnBoardingLayer) {
                return@launch
            }
            onBoardingEvent.postValue(DREvents.ShowAlneLixOnBoardingLayer)
        }
    }

    /**
     * Priority: if the store reports the welcome layer, that layer is shown unless a layer is
     * visible. Otherwise the notification permission layer is shown when the preference allows it.
     * Otherwise the value prop check runs.
     */
    private fun showOnBoardingFlow() {
        viewModelScope.launch {
            if (iValuePropUseCase.isWelcomeLayerShown()) {
                    if (!currentLayerPropScreenVisible) {
                        onBoardingEvent.postValue(DREvents.ShowOnBoardingWelcomeLayer)
                    } else Unit
            } else {
                if (preferenceHelper.canShowNewContextualLayerNotificationPermission())
                    onBoardingEvent.postValue(DREvents.ShowNewNotificationPermissionLayer)
                else showOnBoardingValuePropIfAvailable()
            }
        }
    }

    /**
     * Posting null clears the last event so a new observer does not receive it again. Observers
     * must therefore accept null.
     */
    fun onBoardingEventsConsumed() {
        onBoardingEvent.postValue(null)
    }

    /**
     * The visibility flag is cleared before the value prop check because that check skips posting
     * while the flag is true.
     */
    fun markOnBoardingWelcomeLayerShown() {
        viewModelScope.launch {
            iValuePropUseCase.markWelcomeLayerShown()
            setLayerPropScreenVisible(false)
            showOnBoardingValuePropIfAvailable()
        }
    }

    fun markOnBoardingPropShown() {
        viewModelScope.launch {
            iValuePropUseCase.markPropShown(profileType)
            setLayerPropScreenVisible(false)
        }
    }

    /**
     * The preference is checked before launching, so no coroutine starts when the layer is not
     * allowed.
     */
    private fun showNotificationPermissionNewLayer() {
        if (preferenceHelper.canShowNewContextualLayerNotificationPermission())
            viewModelScope.launch {
                onBoardingEvent.postValue(DREvents.ShowNewNotificationPermissionLayer)
            }
    }

    fun setLayerPropScreenVisible(currentLayerPropScreenVisible: Boolean) {
        this.currentLayerPropScreenVisible = currentLayerPropScreenVisible
    } /** On boarding logic end from here **/
}

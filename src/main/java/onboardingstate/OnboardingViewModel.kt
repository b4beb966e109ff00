/*
 * Keeps the onboarding screen's item list and turns OnboardingAction inputs into a
 * ViewState2.LoadData state or one-shot OnboardingEffect events. Loading builds a four-item list
 * from the video data, and selecting a video rewrites only the description item, so
 * LoadWaitingData must come before OnVideoSelected for the text to appear. The coachmark flag
 * lives in persisted preferences, and two tracking helpers forward analytics events.
 */
package onboardingstate

import app.account.AccountRepository
import com.zalvara.android.data.preference.persistable_preferences.PersistablePreferencesHelper
import app.fenterio.delegates.FenteRioItem
import app.fenterio.tracking2.FenteRioModuleTracking
import app.fenterio.tracking2.TrackingRequestDto
import app.tracking.fenterio.FenteRioTracker
import app.viewmodel.BaseLiveViewModel
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_container.scenes.onboarding_video.OnboardingVideoData
import com.zalvara.android.feature.zalvara_live.presentation.tracking.FenteRioReferrer
import com.zalvara.kmm.growth.zalvara_live.domain.usecase.zalvara_live_tracking.FenteRioTrackingEvents

class OnboardingViewModel internal constructor(
    private val fenteRioTracking: FenteRioTracker,
    private val fenteRioModuleTracking: FenteRioModuleTracking,
    private val persistablePreferencesHelper: PersistablePreferencesHelper,
    val memberRepository: AccountRepository
) : BaseLiveViewModel<ViewState2, OnboardingEffect>() {
    /**
     * Latest list sent to the view, replaced by a new list on each load or selection.
     */
    private var items: List<FenteRioItem> = emptyList()
    private var coachmarkShown = false

    private fun hasShownCoachmark(): Boolean {
        return persistablePreferencesHelper.hasShownFenteRioWaitingCoachmark
    }

    private fun handleLoadWaiting(onboardingVideos: List<OnboardingVideoData>) {
        // The list must be non-empty, since the first video supplies the initial title and
        // description; an empty list throws IndexOutOfBoundsException.
        items = listOf(
            FenteRioItem.DescriptionItem(
                onboardingVideos[0].title,
                onboardingVideos[0].description
            ),
            FenteRioItem.VideoItem(onboardingVideos),
            FenteRioItem.ButtonItem,
            FenteRioItem.MatchesItem)

        // On first load the video plays only if the persisted coachmark flag is already set.
        state.postValue(ViewState2.LoadData(items, onboardingVideos[0], hasShownCoachmark()))
    }

    private fun handleVideoSelected(onboardingVideo: OnboardingVideoData) {
        // Only DescriptionItem entries change, and other items are kept as they are; before any
        // load the list is empty and stays empty.
        items = items.map {
            if (it is FenteRioItem.DescriptionItem)
                it.copy(
                    title = onboardingVideo.title,
                    description = onboardingVideo.description
                )
            else
                it
        }

        // After a selection the video always plays, whatever the coachmark flag.
        state.postValue(ViewState2.LoadData(items, onboardingVideo, true))
    }

    private fun saveCoachmarkShown(value: Boolean) {
        // Writes only while the persisted flag is false, so once it is true it is never changed
        // here.
        if (!hasShownCoachmark()) {
            coachmarkShown = value
            persistablePreferencesHelper.hasShownFenteRioWaitingCoachmark =
                value
        }
    }

    fun handleAction(action: OnboardingAction) {
        when (action) {
            is OnboardingAction.LoadWaitingData -> {
                handleLoadWaiting(action.onboardingVideoData)
            }
            is OnboardingAction.OnVideoSelected -> {
                handleVideoSelected(action.onboardingVideoData)
            }
            is OnboardingAction.OnMatchesCountUpdate -> {
                postEvent(OnboardingEffect.UpdateMatchesCount(action.matchesCount))
            }
            is OnboardingAction.CoachmarkDismissed -> {
                saveCoachmarkShown(true)
                // The flag is persisted before finishing, so later loads start with the video
                // playing.
                postEvent(OnboardingEffect.Finish)
            }
            is OnboardingAction.NextClicked -> {
                postEvent(OnboardingEffect.ShowNextScreen)
            }
        }
    }

    fun sendFenteRioEvent(
        event: FenteRioTrackingEvents,
        eventId: String,
        state: Boolean? = null
    ) {
        fenteRioTracking.track(
            FenteRioTracker.RequestDTO(
                event,
                eventId,
                state,
                null
            )
        )
    }

    fun sendModuleEvent(
        event: String,
        eventId: String,
        state: Boolean? = null
    ) {
        // eventId must be a decimal integer string, or Integer.parseInt throws
        // NumberFormatException; the referrer is always NEW_WAITING.
        fenteRioModuleTracking.trackEvent(
            TrackingRequestDto(
                event,
                Integer.parseInt(eventId),
                state,
                FenteRioReferrer.NEW_WAITING
            )
        )
    }
}

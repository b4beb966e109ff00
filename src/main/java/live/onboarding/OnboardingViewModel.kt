/*
 * Turns onboarding data into the ordered item list the screen shows, and passes on CTA tracking
 * and video-visited signals. An AddOnboardingDetail action sent to onAction rebuilds the list and
 * posts it as a UIState. Each video group holds a read-only view of the same visited flow, so a
 * later onOnboardingVideoVisited call reaches whoever collects it. Tracking calls go to the
 * injected tracker.
 */
package live.onboarding

import androidx.lifecycle.viewModelScope
import app.adapter.DisplayableItem
import app.live.delegates.titles
import app.fenterio.tracking.FenteRioEvents
import app.fenterio.tracking.SnowPlowCtaTracker
import app.viewmodel.BaseLiveViewModel
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioCTAReferrer
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.EventDetailsListingAdapterStates
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.fragment.FenteRioOnboardingData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_onboarding_listing.viewmodel.DetailsTips
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_tips.fragment.FenteRioTipsFragment
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class OnboardingViewModel(
    private val fenteRioTracker: SnowPlowCtaTracker,
) : BaseLiveViewModel<UIState, OnboardingUtils>(),
    EventDetailsListingAdapterStates.CTAClickTracker {

    // Emits whenever an onboarding video has been visited
    private val visitedFlow = MutableSharedFlow<Boolean>()

    /**
     * Cleared and refilled by each populateState call, which posts a copy of it.
     */
    private val listItems: MutableList<DisplayableItem> = mutableListOf()

    /**
     * Builds rows in a fixed order: videos, past events, tips, divider, then primary and secondary
     * footer.
     */
    private fun populateState(onboardingDetail: FenteRioOnboardingData) {
        // Titles are picked by zero-based position while index is one-based, so the second video
        // gets titles[1] and index 2.
        val videos = onboardingDetail.onboardingVideos.mapIndexed { index, item ->
            OnboardingVideoDataItem(
                index = index + 1,
                videoTitle = titles[index],
                thumbnail = item.thumbnail,
                videoURL = item.video,
                horizontalThumbnail = item.thumbnailHorizontal,
                isExpanded = index == 0
            )
        }

        // Clearing first stops a repeated action from appending a second set of rows.
        listItems.clear()
        listItems.add(FenteRioOnboardingVideos(videos, visitedFlow.asSharedFlow()))
        listItems.add(EventDetailsListingAdapterStates.FenteRioPastEventsDetails(onboardingDetail.pastEvents))
        listItems.add(DetailsTips(FenteRioTipsFragment.newInstance()))
        listItems.add(OnboardingDivider)
        listItems.add(onboardingDetail.primaryFooterItem)
        listItems.add(onboardingDetail.secondaryFooterItem)

        // Posting a copy keeps the list already sent unchanged when a later call clears listItems.
        state.postValue(UIState(listItems.toMutableList()))
    }

    /**
     * The when covers every OnboardingAction subclass, so a new action must get its own branch
     * here.
     */
    fun onAction(onboardingAction: OnboardingAction) {
        when (onboardingAction) {
            is OnboardingAction.AddOnboardingDetail -> {
                populateState(onboardingAction.onboardingDetail)
            }
        }
    }

    /**
     * The flow has no replay, so a signal emitted while nothing collects it is lost; the launch is
     * tied to viewModelScope.
     */
    fun onOnboardingVideoVisited(visited: Boolean, index: Int) {
        viewModelScope.launch {
            visitedFlow.emit(visited)
        }
    }

    /**
     * Wraps the event name and optional referrer in a tracking builder and hands it to the
     * tracker.
     */
    override fun trackEvent(eventName: String, referrer: FenteRioCTAReferrer?) {
        fenteRioTracker.track(
            FenteRioEvents.TrackingEventBuilder(
                eventName,
                referrer = referrer,
            )
        )
    }

}

/*
 * Builds the live events page's state from two sources: the repository's stream of event types,
 * which becomes the per-tab counts, and the static content, which becomes the page's list, header
 * and passes. Loading starts in the constructor, so both collectors run for the whole life of the
 * view model's scope. The pager item holds the counts flow and the tab flow by reference, so count
 * updates and tab changes reach it without a new state being posted. Selecting a tab also posts a
 * one-off event to the page.
 */
package eventdetails

import androidx.lifecycle.viewModelScope
import app.fenterio.staticcontent.StaticContentRepository
import app.fenterio.tracking.FenteRioEvents
import app.fenterio.tracking.SnowPlowCtaTracker
import app.viewmodel.BaseLiveViewModel
import com.zalvara.android.data.network.zend_api.payment_new.models.FaqDataModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.model.FenteRioEventCounts
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventType
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioCTAReferrer
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.EventDetailsListingAdapterStates
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.viewmodel.EventQuotaType
import fenterio.events.data.EventRepository
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The live events page (shared by the screens of the live events activity): the latest event, the
 * upcoming/completed pager with the stored counts, glimpses of past events, the FAQ and the
 * helpline, from the static content. Premium members see their passes.
 */
class ShaadiLiveEventDetailsViewModel(
    private val staticContent: StaticContentRepository,
    private val eventRepository: EventRepository,
    private val preferences: IPreferenceHelper,
    private val tracker: SnowPlowCtaTracker,
) : BaseLiveViewModel<ShaadiLiveEventDetailsState, ShaadiLiveEventDetailsEvent>(),
    EventDetailsListingAdapterStates.CTAClickTracker {

    /**
     * Starts at zero for every type, so the pager has counts to show before the repository's first
     * emission.
     */
    private val counts = MutableStateFlow(FenteRioEventCounts(upcoming = 0, attending = 0, past = 0, future = 0))
    /**
     * A replay of one with drop-oldest keeps only the latest tab, so tryEmit never fails and a
     * pager that starts collecting sees the current tab at once.
     */
    private val tabPosition = MutableSharedFlow<Int>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    init {
        // Runs during construction, so both collectors are started before any screen observes the
        // state.
        load()
    }

    /**
     * Called by the list's items for their button clicks; the key and the optional referrer go to
     * the tracker unchanged.
     */
    override fun trackEvent(key: String, fenteRioCTAReferrer: FenteRioCTAReferrer?) {
        tracker.track(FenteRioEvents.TrackingEventBuilder(key, referrer = fenteRioCTAReferrer))
    }

    fun selectTab(tabIndex: Int) {
        // The shared tab flow is updated before the one-off event, so anything reacting to the
        // event already finds the new index replayed.
        tabPosition.tryEmit(tabIndex)
        postEvent(ShaadiLiveEventDetailsEvent.TabSelected(tabIndex))
    }

    private fun load() {
        // The stored counts, as the tabs' listings refresh them from the server.
        viewModelScope.launch {
            // Each emission replaces all four counts at once, and a type missing from the list
            // counts 0. For example, a list holding only Upcoming with 3 gives upcoming 3 and
            // attending, past and future 0.
            eventRepository.observeEventTypes().collect { types ->
                fun count(type: FenteRioEventType) = types.firstOrNull { it.eventType == type.value }?.count ?: 0
                counts.value = FenteRioEventCounts(
                    upcoming = count(FenteRioEventType.Upcoming),
                    attending = count(FenteRioEventType.Confirmed),
                    past = count(FenteRioEventType.Completed),
                    future = count(FenteRioEventType.Future),
                )
            }
        }
        // Each static content emission rebuilds and posts the whole state, passing the same counts
        // and tab flow instances every time.
        viewModelScope.launch {
            staticContent.getDetailPageContent().collect { content ->
                val faqs = content.faqs.map { FaqDataModel(it.title, it.description) }
                // A null helpline becomes an empty string, which both the footer item and the
                // header's support use.
                val helpline = content.fenteRioHelplineNumber.orEmpty()
                // This order is the page's order. The FAQ item gets the first INITIAL_FAQS entries
                // and the rest as a second list: six FAQs give four and two, and three FAQs give
                // all three and an empty rest.
                val items = listOf(
                    EventDetailsListingAdapterStates.EventListingLatestEvent,
                    EventDetailsListingAdapterStates.EventListingDetails(counts, tabPosition, isMonetizationCase = true),
                    EventDetailsListingAdapterStates.FenteRioPastEventsDetails(content.pastGlimpseVideos),
                    EventDetailsListingAdapterStates.FenteRioFAQDetails(faqs.take(INITIAL_FAQS), faqs.drop(INITIAL_FAQS)),
                    EventDetailsListingAdapterStates.FenteRioFooterDetails(helpline),
                )
                // The header image is the first onboarding video's horizontal thumbnail, or null
                // when there are no videos.
                val info = EventInfo(
                    title = "Live events",
                    subtitle = "${content.eventsConducted.orEmpty()} events, ${content.participants.orEmpty()} participants",
                    imageUrl = content.shortOnboardingVideos.firstOrNull()?.thumbnailHorizontal,
                    badge = null,
                    support = EventSupport(helpline),
                    link = content.eventUrl,
                )
                // Passes come with premium; the count itself is not known on the device yet.
                val quota = if (preferences.isMemberPremium()) PassQuota(EventQuotaType.Premium, 0, 0)
                else PassQuota(EventQuotaType.Free, 0, 0)
                postState(ShaadiLiveEventDetailsState(items, info, quota))
            }
        }
    }

    private companion object {
        /**
         * The number of FAQs in the FAQ item's first list; any beyond it go in the second.
         */
        const val INITIAL_FAQS = 4
    }
}

package endstate

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.FenteRioDetailPageContentResponse
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.FenteRioEventOnboardingVideo
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.FenteRioEventOnboardingVideoShort
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.EventDetailsListingAdapterStates

/**
 * The live events activity keeps the static content its screens share (FAQ, footer, glimpses,
 * onboarding videos, the event page's address) so that each screen need not load it again.
 */
interface EndStateListener {
    fun setFaq(faq: EventDetailsListingAdapterStates.FenteRioFAQDetails)
    fun getFaq(): EventDetailsListingAdapterStates.FenteRioFAQDetails
    fun setFooterDetails(footerDetails: EventDetailsListingAdapterStates.FenteRioFooterDetails)
    fun getFooterDetails(): EventDetailsListingAdapterStates.FenteRioFooterDetails
    fun setGlimpses(videos: List<FenteRioDetailPageContentResponse.Glimpse>)
    fun getGlimpses(): List<FenteRioDetailPageContentResponse.Glimpse>
    fun setVideoUrl(url: String)
    fun getVideoUrl(): String?
    fun setOnboardingVideos(videos: List<FenteRioEventOnboardingVideo>)
    fun getOnboardingVideos(): List<FenteRioEventOnboardingVideo>
    fun setOnboardingVideosShort(videos: List<FenteRioEventOnboardingVideoShort>)
    fun getOnboardingVideosShort(): List<FenteRioEventOnboardingVideoShort>

    /** The page header the events screens fill in. */
    fun setHeaderTitle(title: String)
    fun setHeaderSubtitle(subtitle: String)
    fun setHeaderImage(imageUrl: String?)
    fun setHeaderBadge(badge: String?)
    fun setHeaderSupport(support: eventdetails.EventSupport)
    fun setHeaderLink(link: String?)
}

package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.fragment

import android.os.Parcelable
import com.zalvara.android.data.network.zend_api.payment_new.models.FaqDataModel
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.FenteRioDetailPageContentResponse
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.FenteRioEventOnboardingVideo
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.FenteRioEventOnboardingVideoShort
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.EventDetailsListingAdapterStates
import kotlinx.parcelize.Parcelize

/**
 * What a member is shown before joining a live event: the onboarding videos, glimpses of past
 * events, the FAQs and the helpline to call. Empty when the static content is not known.
 */
@Parcelize
data class FenteRioOnboardingData(
    val onboardingVideos: List<FenteRioEventOnboardingVideo> = emptyList(),
    val shortOnboardingVideos: List<FenteRioEventOnboardingVideoShort> = emptyList(),
    val pastEvents: List<FenteRioDetailPageContentResponse.Glimpse> = emptyList(),
    val faqs: List<FenteRioOnboardingFaq> = emptyList(),
    val helplineNumber: String = "",
) : Parcelable {
    /** The glimpses of past events, under the name the event screen reads. */
    val glimpses: List<FenteRioDetailPageContentResponse.Glimpse> get() = pastEvents

    /** The rows that close the onboarding list: the FAQs, then the helpline. */
    val primaryFooterItem: EventDetailsListingAdapterStates.FenteRioFAQDetails
        get() = EventDetailsListingAdapterStates.FenteRioFAQDetails(faqs.map { FaqDataModel(it.title, it.description) }, emptyList())
    val secondaryFooterItem: EventDetailsListingAdapterStates.FenteRioFooterDetails
        get() = EventDetailsListingAdapterStates.FenteRioFooterDetails(helplineNumber)
}

/** One question of the live events' FAQ. */
@Parcelize
data class FenteRioOnboardingFaq(val title: String, val description: String) : Parcelable

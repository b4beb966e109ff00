package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.model

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.FenteRioDetailPageContentResponse
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.FenteRioEventOnboardingVideo
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.FenteRioEventOnboardingVideoShort

/**
 * The live events' static content (the same for every event): where the event page lives, the
 * onboarding videos, glimpses of past events, the FAQs and the helpline number.
 */
data class FenteRioDetailPageContent(
    val eventUrl: String,
    val eventFenteRioEventOnboardingVideos: List<FenteRioEventOnboardingVideo>,
    val shortOnboardingVideos: List<FenteRioEventOnboardingVideoShort>,
    val pastGlimpseVideos: List<FenteRioDetailPageContentResponse.Glimpse>,
    val faqs: List<FenteRioDetailPageContentResponse.Faq>,
    val fenteRioHelplineNumber: String?,
    val eventsConducted: String?,
    val participants: String?,
)

/** Gson may leave any list or string of the response null; those become empty here. */
fun FenteRioDetailPageContentResponse.toFenteRioDetailPageContent() = FenteRioDetailPageContent(
    eventUrl = event_url.orEmpty(),
    eventFenteRioEventOnboardingVideos = onboardingVideo.orEmpty(),
    shortOnboardingVideos = onboardingVideosShort.orEmpty(),
    pastGlimpseVideos = glimpsePastEventsList.orEmpty(),
    faqs = faq.orEmpty(),
    fenteRioHelplineNumber = customer_care_no,
    eventsConducted = event?.conducted,
    participants = event?.participants,
)

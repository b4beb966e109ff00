package app.fenterio.onboarding.mapper

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.FenteRioDetailPageContentResponse
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.fragment.FenteRioOnboardingFaq

/** The content's FAQs as the onboarding shows them; entries without a title are dropped. */
fun List<FenteRioDetailPageContentResponse.Faq>.toOnboardingFaqs(): List<FenteRioOnboardingFaq> =
    filter { !it.title.isNullOrBlank() }.map { FenteRioOnboardingFaq(it.title, it.description.orEmpty()) }

/** The helpline as it is dialled: digits and a leading plus only; empty when none is known. */
fun String?.toHelplineNumber(): String =
    orEmpty().filterIndexed { index, c -> c.isDigit() || (c == '+' && index == 0) }

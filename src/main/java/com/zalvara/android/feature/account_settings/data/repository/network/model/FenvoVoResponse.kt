package com.zalvara.android.feature.account_settings.data.repository.network.model

import com.google.gson.annotations.SerializedName

/**
 * The member's auto-subscription setting; consent is "Y" or "N". faqs are the questions the
 * settings page lists under it.
 */
data class FenvoVoResponse(
    @SerializedName("consent") val consent: String? = null,
    @SerializedName("faqs") val faqs: List<Faq>? = null
) {
    /** One question and its answer (the answer may hold HTML). */
    data class Faq(
        @SerializedName("question") val question: String = "",
        @SerializedName("answer") val answer: String = ""
    )
}

package com.zalvara.android.feature.account_settings.data.repository.network.model

import com.google.gson.annotations.SerializedName

/**
 * The member's auto-subscription setting; consent is "Y" or "N". faqs are the questions the
 * settings page lists under it; the headers and messages are the texts for each consent, the note
 * is shown under the switch, and disableConsentUpdate forbids turning a refused consent on here.
 */
data class FenvoVoResponse(
    @SerializedName("consent") val consent: String? = null,
    @SerializedName("faqs") val faqs: List<Faq>? = null,
    @SerializedName("inner_text") val innerText: String? = null,
    @SerializedName("consent_on_header") val consentOnHeader: String? = null,
    @SerializedName("consent_off_header") val consentOffHeader: String? = null,
    @SerializedName("consent_on_message") val consentOnMessage: String? = null,
    @SerializedName("consent_off_message") val consentOffMessage: String? = null,
    @SerializedName("note_header") val noteHeader: String = "",
    @SerializedName("note_message") val noteMessage: String = "",
    @SerializedName("disable_consent_update") val disableConsentUpdate: Boolean = false
) {
    /** One question and its answer (the answer may hold HTML). */
    data class Faq(
        @SerializedName("question") val question: String = "",
        @SerializedName("answer") val answer: String = ""
    )
}

/**
 * The header for the member's current consent, its line breaks (HTML <br>) as new lines; empty
 * when the server sent none.
 */
fun FenvoVoResponse.getAppropriateHeaderTextWithNewLine(): String =
    (if (consent == "Y") consentOnHeader else consentOffHeader).orEmpty()
        .replace(Regex("<br\\s*/?>", RegexOption.IGNORE_CASE), "\n")

/**
 * The message for the member's current consent; empty when the server sent none.
 */
fun FenvoVoResponse.getAppropriateInnerMessage(): String =
    (if (consent == "Y") consentOnMessage else consentOffMessage).orEmpty()

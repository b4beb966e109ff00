/*
 * Parses a view-contact answer: status holds the outcome, and contact holds the details when they
 * are given. Both parts are nullable and stay null when their keys are absent.
 */
package com.zalvara.android.data.network.models.ViewContactSOA

import com.google.gson.annotations.SerializedName

/** The answer to a view-contact request: the member's contact details and the status of the request. */
data class ViewContactResponseData(
    @SerializedName("status") val status: Status? = null,
    @SerializedName("contact") val contact: Contact? = null,
) {
    /**
     * Every parameter has a default, so Kotlin also generates a no-argument constructor. Gson
     * builds Contact through that constructor, so a key the answer leaves out keeps its default of
     * "" or false instead of becoming null.
     */
    data class Contact(
        @SerializedName("display_name") val displayName: String = "",
        @SerializedName("created_by") val createdBy: String = "",
        @SerializedName("gender") val gender: String = "",
        @SerializedName("mobile") val mobile: String = "",
        @SerializedName("telephone") val telephone: String = "",
        @SerializedName("email") val email: String = "",
        @SerializedName("contact_person") val contactPerson: String = "",
        @SerializedName("convenient_time") val convenientTime: String = "",
        @SerializedName("available_contacts") val availableContacts: String = "",
        @SerializedName("visibility") val visibility: String = "",
        @SerializedName("membership") val membership: String = "",
        @SerializedName("contact_deducted") val contactDeducted: Boolean = false,
        @SerializedName("show_alert_nudge") val showAlertNudge: Boolean = false,
        @SerializedName("is_filtered") val isFiltered: Boolean = false,
        @SerializedName("text_message") val textMessage: String = "",
        @SerializedName("whatsapp_message") val whatsappMessage: String = "",
        @SerializedName("se") val se: String = "",
    )
}

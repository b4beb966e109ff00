package com.zalvara.android.data.network.models.ViewContactSOA

import com.google.gson.annotations.SerializedName

/** The status part of a view-contact answer: a message short code when the contact can't be shown. */
data class Status(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("message") val message: String? = null,
    @SerializedName("message_shortcode") val messageShortcode: MessageShortCodes? = null,
) {
    /** Why the contact details are withheld; the error labels are looked up by the lower-case name. */
    enum class MessageShortCodes {
        CONTACT_DETAIL_NOT_VERIFIED_REQUEST,
        CD_CONTACT_DETAIL_NOT_VERIFIED_REQUEST,
        CONTACT_VIEW_LIMIT_EXHAUSTED,
        VIEW_CONTACT_FAILED,
    }
}

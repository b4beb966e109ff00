/*
 * Holds request metadata as a kotlinx.serialization class: four strings are required, the rest
 * default to empty, and annotated properties are written under the JSON key their SerialName
 * gives.
 */
package com.zalvara.kmm.members.number_verification.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding, a missing optional key becomes ""; with default Json settings, fields still equal
 * to their default are left out when encoding.
 */
@Serializable
data class VerifyOtpRequestMetadataTpeModel(
    val track: String,
    @SerialName("apiId_pin") val apiidPin: String,
    val platform: String,
    val type: String,
    val bucket: String = "",
    @SerialName("entry_point_referrer") val entryPointReferrer: String = "",
    @SerialName("previous_page_url") val previousPageUrl: String = "",
    @SerialName("landing_page_url") val landingPageUrl: String = "",
    @SerialName("landing_page_name") val landingPageName: String = "",
    @SerialName("posted_url") val postedUrl: String = "",
    val medium: String = "",
    @SerialName("event_name") val eventName: String = "",
    @SerialName("service_provider") val serviceProvider: String = "",
    @SerialName("phone_number") val phoneNumber: String = "",
)

/*
 * Serializable record of nine string fields, each mapped by SerialName to a snake_case JSON key.
 */
package com.zalvara.kmm.members.number_verification.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to an empty string rather than null, so a key missing from decoded JSON
 * yields an empty string; being var and nullable, fields can later be reassigned, even to null.
 */
@Serializable
data class Tpe(
    @SerialName("cro_login")
    var croLogin: String? = "",
    @SerialName("entry_point_referrer")
    var entryPointReferrer: String? = "",
    @SerialName("event_name")
    var eventName: String? = "",
    @SerialName("landing_page_name")
    var landingPageName: String? = "",
    @SerialName("landing_page_url")
    var landingPageUrl: String? = "",
    @SerialName("medium")
    var medium: String? = "",
    @SerialName("platform")
    var platform: String? = "",
    @SerialName("posted_url")
    var postedUrl: String? = "",
    @SerialName("previous_page_url")
    var previousPageUrl: String? = ""
)

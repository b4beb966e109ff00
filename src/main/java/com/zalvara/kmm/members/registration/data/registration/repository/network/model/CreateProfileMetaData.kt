/*
 * Holds string metadata for kotlinx.serialization, with each property mapped by @SerialName to a
 * snake_case JSON key that can differ from its Kotlin name.
 */
package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field, including skip_migration, is a String defaulting to empty, so decoding accepts
 * absent keys and callers can set any subset.
 */
@Serializable
data class CreateProfileMetaData(
    @SerialName(value = "ip_country_name")          val ipCountryName : String = "",
    @SerialName(value = "reg_page2_start_time")     val regPage2StartTime: String = "",
    @SerialName(value = "user_agent")               val userAgent: String = "",
    @SerialName(value = "source")                   val source: String = "",
    @SerialName(value = "abtme_hid")                val aboutMeHID: String = "",
    @SerialName(value = "device_id")                val deviceId: String = "",
    @SerialName(value = "skip_migration")           val skipMigration: String = ""
)

/*
 * Serializable metadata for an about-me profile update, whose JSON keys are set by SerialName
 * rather than by the property names.
 */
package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding tolerates missing keys, and isPostPcScreen falls back to
 * true.
 */
@Serializable
data class UpdateProfileAboutMeMetaData(
    @SerialName("abtme_hid")
    val aboutMeHID: String = "",
    @SerialName("postpc_iscreen")
    val isPostPcScreen: Boolean = true,
    @SerialName("skip_migration")
    val skipMigration: String = ""
)

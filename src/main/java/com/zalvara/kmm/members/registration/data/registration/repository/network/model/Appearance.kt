/*
 * Describes appearance as complexion, built and height, each kept as text.
 */
package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to empty, so missing keys still decode.
 */
@Serializable
data class Appearance(
    val complexion: String = "",
    val built: String = "",
    val height: String = ""
)

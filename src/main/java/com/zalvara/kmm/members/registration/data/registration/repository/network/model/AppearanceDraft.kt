/*
 * Describes a draft appearance whose height is a whole number instead of text.
 */
package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.Serializable

/**
 * height has no default, so decoding throws when it is missing, while the strings fall back to
 * empty.
 */
@Serializable
data class AppearanceDraft(
    val complexion: String = "",
    val built: String = "",
    val height: Int,
)

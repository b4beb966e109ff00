/*
 * Decoded by kotlinx.serialization: the se and mask_new_profile keys are required, while
 * hidden_reason, is_name_lock and border_type may be absent and then default to null.
 */
package com.zalvara.kmm.engagement.profile.data.profile.repository.network.model

import com.zalvara.android.feature.profile.detail.data.BorderType
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class Other(
    @SerialName("se") val se: String,
    val hidden_reason: String? = null,
    val is_name_lock: String? = null,
    @SerialName("mask_new_profile") val maskNewProfile: Boolean,
    @SerialName("border_type")
    val borderType: BorderType? = null
)

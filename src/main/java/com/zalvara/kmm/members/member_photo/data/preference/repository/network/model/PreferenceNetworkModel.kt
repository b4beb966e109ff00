/*
 * Wraps the preference fields under a single serialized key named privacy.
 */
package com.zalvara.kmm.members.member_photo.data.preference.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class PreferenceNetworkModel(
    val privacy: PreferenceDataNetworkModel
)

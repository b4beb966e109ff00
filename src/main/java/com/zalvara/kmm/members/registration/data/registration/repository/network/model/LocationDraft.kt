package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.Serializable

/** [Location] as a draft sends it. */
@Serializable
data class LocationDraft(
    val state: String = "",
    val city: String = "",
    val district: String = "",
    val residency_status: String = "",
    val living_since: String = "",
)

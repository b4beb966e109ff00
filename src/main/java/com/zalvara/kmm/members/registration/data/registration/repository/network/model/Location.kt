package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.Serializable

/** Where the member lives: state, city and district, and for one living abroad her residency and since when. */
@Serializable
data class Location(
    val state: String = "",
    val city: String = "",
    val district: String = "",
    val residency_status: String = "",
    val living_since: String = "",
)

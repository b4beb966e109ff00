package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.Serializable

/** Highest qualification and the college(s) attended. */
@Serializable
data class Education(
    val education: String = "",
    val college: String = "",
    val other_college: String = "",
)

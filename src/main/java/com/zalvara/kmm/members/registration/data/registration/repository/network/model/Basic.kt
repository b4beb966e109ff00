package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.Serializable

/** The second registration step's basic details: marital status and children; a missing key decodes empty. */
@Serializable
data class Basic(
    val marital_status: String = "",
    val children: String = "",
    val children_count: String = "",
)

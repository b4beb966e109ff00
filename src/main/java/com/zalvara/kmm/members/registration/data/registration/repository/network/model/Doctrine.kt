package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.Serializable

/** Community details: sub-community, and whether caste is no bar ("yes"/"no"). */
@Serializable
data class Doctrine(
    val sub_caste: String = "",
    val caste_no_bar: String = "",
)

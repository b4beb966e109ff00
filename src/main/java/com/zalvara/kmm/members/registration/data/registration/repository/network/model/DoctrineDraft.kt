package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.Serializable

/** [Doctrine] as a draft sends it. */
@Serializable
data class DoctrineDraft(
    val sub_caste: String = "",
    val caste_no_bar: String = "",
)

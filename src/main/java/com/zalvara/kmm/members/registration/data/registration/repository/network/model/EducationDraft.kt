package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.Serializable

/** [Education] as a draft sends it. */
@Serializable
data class EducationDraft(
    val education: String = "",
    val college: String = "",
    val other_college: String = "",
)

package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.Serializable

/** [Profession] as a draft sends it. */
@Serializable
data class ProfessionDraft(
    val employer: String = "",
    val income: String = "",
    val occupation: String = "",
    val working_with: String = "",
)

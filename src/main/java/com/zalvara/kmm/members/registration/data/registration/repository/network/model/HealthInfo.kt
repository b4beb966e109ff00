/*
 * Carries a single serializable special-cases string, empty when the field is absent.
 */
package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class HealthInfo(
    val special_cases: String = ""
)

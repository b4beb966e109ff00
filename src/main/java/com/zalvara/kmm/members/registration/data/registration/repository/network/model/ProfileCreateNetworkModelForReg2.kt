/*
 * Declares a kotlinx.serialization data class that groups twelve nested section objects into one
 * payload, keyed by property name except healthInfo and lifeStyle, which map to "health_info" and
 * "lifestyle".
 */
package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is non-nullable and has no default, so decoding fails when any of the twelve keys is
 * missing.
 */
@Serializable
data class ProfileCreateNetworkModelForReg2(
    val basic: Basic,
    val account: Account,
    val family: Family,
    val appearance: Appearance,
    @SerialName("health_info")
    val healthInfo: HealthInfo,
    val doctrine: Doctrine,
    val education: Education,
    val profession: Profession,
    @SerialName("lifestyle")
    val lifeStyle: LifeStyle,
    val location: Location,
    val origin: Origin,
    val trait: Trait
)

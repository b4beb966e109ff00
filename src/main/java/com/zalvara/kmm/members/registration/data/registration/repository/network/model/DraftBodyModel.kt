/*
 * Serializable model of a registration draft body that groups each profile section into one nested
 * object.
 */
package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "health_info" and "lifestyle" keys are renamed; no property has a default, so decoding fails
 * whenever any section is absent.
 */
@Serializable
data class DraftBodyModel(
    val basic: Basic,
    val account: Account,
    val family: Family,
    val appearance: AppearanceDraft,
    @SerialName("health_info")
    val healthInfo: HealthInfo,
    val doctrine: DoctrineDraft,
    val education: EducationDraft,
    val profession: ProfessionDraft,
    @SerialName("lifestyle")
    val lifeStyle: LifeStyle,
    val location: LocationDraft,
    val origin: Origin,
    val trait: Trait,
    val error: Error
)

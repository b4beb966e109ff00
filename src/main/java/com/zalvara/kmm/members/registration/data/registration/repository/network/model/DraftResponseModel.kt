/*
 * Models a registration draft response decoded with kotlinx.serialization: a profile id, one
 * nested object per profile section and an error object, with @SerialName mapping JSON keys that
 * differ from property names.
 */
package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property is nullable or has a default, so decoding fails when any key, error included, is
 * absent.
 */
@Serializable
data class DraftResponseModel(
    @SerialName( "profileid" )
    val profileId: String,
    val basic: Basic,
    val account: Account,
    val family: Family,
    val appearance: Appearance,
    @SerialName( "health_info" )
    val healthInfo: HealthInfo,
    val doctrine: Doctrine,
    @SerialName( "astro-details" )
    val astroDetails: AstroDetails,
    val education: Education,
    val profession: Profession,
    @SerialName( "lifestyle" )
    val lifeStyle: LifeStyle,
    val location: Location,
    val origin: Origin,
    val trait: Trait,
    @SerialName( "contact-details" )
    val contactDetails: ContactDetails,
    val error: Error,
)

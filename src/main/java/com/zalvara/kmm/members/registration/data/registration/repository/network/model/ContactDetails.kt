/*
 * Holds contact phone fields as strings, serialized under their snake_case property names.
 */
package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.Serializable

/**
 * The defaults let absent keys decode as empty strings.
 */
@Serializable
data class ContactDetails (

	val contact_settings		: String = "",
	val mobile			: String = "",
	val mobile_country	: String = "",
	val mobile_isd		: String = "",
	val mobile_std		: String = "",
	val tel_std			: String = "",
	val telephone		: String = ""
)

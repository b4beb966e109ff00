/*
 * Wraps a single education string value; an absent key decodes to an empty string.
 */
package com.zalvara.kmm.members.partner_preference.data.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class EducationItem(

   val value : String = ""
)

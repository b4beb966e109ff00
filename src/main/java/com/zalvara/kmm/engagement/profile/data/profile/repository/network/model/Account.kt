/*
 * Carries account fields decoded by kotlinx.serialization; the JSON keys membership_tag and
 * posted_by map to camelCase properties, and a missing status key decodes as null.
 */
package com.zalvara.kmm.engagement.profile.data.profile.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Account(val astro_profile: String,
                   val hidden: String,
                   val memberlogin: String,
                   val membership: List<String>,
                   @SerialName("membership_tag") val membershipTag: String,
                   @SerialName("posted_by") val postedBy: String,
                   val screened: String,
                   val status: String?=null)

/*
 * Wraps a serializable list of interest strings; it has no default, so decoding needs it present.
 */
package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class InterestsAndMore(
    val interests: List<String>
)

/*
 * Serializable model with a nullable integer list under "range" and an integer "min_range" that
 * decodes to 0 when the key is absent.
 */
package com.zalvara.kmm.members.partner_preference.data.repository.network.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable

data class ValueConstraint(
    val range: List<Int>?,
    @SerialName("min_range") val minRange: Int = 0,

    )

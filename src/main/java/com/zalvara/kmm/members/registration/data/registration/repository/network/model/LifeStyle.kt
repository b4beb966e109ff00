/*
 * Groups serializable diet, drink and smoke strings, each empty when its field is absent.
 */
package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class LifeStyle(
    val diet: String = "",
    val drink: String = "",
    val smoke: String = ""
)

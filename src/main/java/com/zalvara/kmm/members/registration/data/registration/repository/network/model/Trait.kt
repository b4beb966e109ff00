/*
 * Serializable model holding a single about_me text, which decodes as empty when the key is
 * absent.
 */
package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class Trait(
    val about_me: String = ""
)

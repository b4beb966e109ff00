/*
 * Wraps one Boolean read from the JSON key execution.
 */
package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
class RecaptchaModelItem(
    val execution: Boolean
)

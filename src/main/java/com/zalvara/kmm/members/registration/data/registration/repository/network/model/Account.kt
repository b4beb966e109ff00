/*
 * Models an account for serialization, where only posted_by reaches the encoded form.
 */
package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Because status is never read from input, a decoded Account always keeps its empty default.
 */
@Serializable
data class Account(
    val posted_by: String = "",
    // status is ignored for serialization
    @Transient
    val status: String = ""
)

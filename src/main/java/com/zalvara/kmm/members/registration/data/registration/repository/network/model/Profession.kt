/*
 * Serializable profession model; every field defaults to empty, so absent keys decode as empty
 * strings.
 */
package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class Profession(
    val employer: String = "",
    val income: String = "",
    @Transient
    val income_monthly: String="",
    @Transient
    val income_yearly: String="",
    val industry: String = "",
    val occupation: String = "",
    @Transient
    val occupationDisplay: String = "",
    val working_with: String = ""
)

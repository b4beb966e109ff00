/*
 * Holds a serializable error message and page name, each empty when the field is absent.
 */
package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class Error(
    val error: String = "",
    val error_page_name: String = ""
)

/*
 * Serializable user record with name, email and one boolean flag; JSON keys match property names.
 */
package com.zalvara.payments.data.api.model.api_response

import kotlinx.serialization.Serializable

@Serializable
data class User_details(
    val name: String,
    val email: String,
    val isFreshdeskUser: Boolean
)

/*
 * Serializable error with a nullable message and a nullable shortcode read from message_shortcode.
 */
package com.zalvara

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ErrorModel(
	val message: String?,
	@SerialName("message_shortcode")
	val messageShortcode: String?
)

/*
 * Serializable record that wraps a single ErrorModel under the key error.
 */
package com.zalvara

import kotlinx.serialization.Serializable

@Serializable
data class AppServerError(
	val error: ErrorModel
)

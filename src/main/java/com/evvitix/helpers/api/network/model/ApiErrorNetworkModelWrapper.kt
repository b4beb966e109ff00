/*
 * Wraps an error object; error stays null when the JSON lacks it.
 */
package com.evvitix.helpers.api.network.model

data class ApiErrorNetworkModelWrapper(
    val error: ApiErrorNetworkModel? = null
)

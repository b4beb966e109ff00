package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

/**
 * Wrapper around the payload of a lookup api response.
 */
@Serializable
data class BaseResponse<out T>(val data: T)

/*
 * Serializable request body pairing an optional data section, null by default, with required
 * metadata.
 */
package com.zalvara.kmm.members.number_verification.data.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateContactRequestModel(var data: Data? = null, var metadata:Metadata)

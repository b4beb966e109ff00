/*
 * Serializable response that wraps a Data object, so its status is read as data.status.
 */
package com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class MakeProfilePhotoResponse(val data: Data)

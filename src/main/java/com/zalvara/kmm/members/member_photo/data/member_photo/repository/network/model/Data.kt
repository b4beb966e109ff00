/*
 * Serializable holder for one status string, used as MakeProfilePhotoResponse's data field.
 */
package com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class Data(val status: String)

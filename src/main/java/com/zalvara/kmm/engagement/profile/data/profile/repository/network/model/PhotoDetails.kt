/*
 * Holds a profile's photos and status string, finding the display picture by its flag and mapping
 * status onto PhotoStatus.
 */
package com.zalvara.kmm.engagement.profile.data.profile.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class PhotoDetails(
    val photos: List<Photo>,
    val status: String,
    val count: Int? = 0
) {

    fun getDisplayPicture(): Photo? = photos.find { it.isProfilePhoto }

    /**
     * valueOf throws on any unknown name or case mismatch, which falls back to SHOW_PHOTO.
     */
    fun getPhotoStatus(): PhotoStatus =
        try {
            PhotoStatus.valueOf(status)
        } catch (e: Exception) {
            PhotoStatus.SHOW_PHOTO
        }

    fun getShouldShowPhotoCount() = getPhotoStatus() == PhotoStatus.SHOW_PHOTO
}

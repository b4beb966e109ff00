/*
 * Declares suspend functions that load gallery folders and one folder's images, where folder
 * loading may throw ReadStoragePermissionNeeded.
 */
package com.evvitix.helpers.file_access.data.photo

import gallery.GalleryFolder
import gallery.ImageFile

interface IPhotoRepository {

    @Throws(ReadStoragePermissionNeeded::class)
    suspend fun getPhotos(): List<GalleryFolder>
    suspend fun getFolderPhotos(folderId: String): List<ImageFile>


    data class ReadStoragePermissionNeeded(val permission: String) : Exception()
}

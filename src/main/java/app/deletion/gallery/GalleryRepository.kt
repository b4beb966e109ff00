/*
 * Defines the suspendable contract for loading image albums, and the photos inside one album
 * chosen by name.
 */
package app.deletion.gallery

import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.data.parcelable_object.GalleryAlbum

interface GalleryRepository {
    suspend fun fetchAlbums(): List<GalleryAlbum>
    suspend fun fetchAlbumPhotos(albumName: String): List<CommonPhotoUploadPojo>
}

/*
 * Models what the gallery screen can show: loading, an album list, one album's photos, or an idle
 * state after a refresh.
 */
package app.deletion.gallery

import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.data.parcelable_object.GalleryAlbum

sealed class GalleryState {
    object Loading : GalleryState()
    data class AlbumState(val albums: List<GalleryAlbum>) : GalleryState()
    data class PhotosState(val photos: List<CommonPhotoUploadPojo>) : GalleryState()
    object Idle : GalleryState()
}

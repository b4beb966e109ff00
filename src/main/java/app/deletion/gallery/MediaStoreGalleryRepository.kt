/*
 * Reads images from the device's external MediaStore and turns them into album and photo lists.
 * fetchAlbums scans every image and keeps the first one it meets in each bucket as that album's
 * cover. fetchAlbumPhotos queries one bucket by display name and maps each row to a name and a
 * content URI. Both sort by date added and walk the cursor from the last row backwards, so results
 * come out newest first.
 */
package app.deletion.gallery

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.data.parcelable_object.GalleryAlbum

class MediaStoreGalleryRepository(private val context:Context):GalleryRepository {
    /**
     * readId and readDisplayName rely on _ID being at index 0 and DISPLAY_NAME at index 1, so
     * reordering this array breaks them.
     */
    private val columns by lazy { arrayOf(
        MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA)
    }
    @JvmName("columnsArray")
    private fun getColumns(): Array<String> {
        return columns
    }

    /**
     * The column index is looked up by name on each call and throws IllegalArgumentException if
     * the cursor lacks the column.
     */
    private fun readId(cursor: Cursor): Long {
        return cursor.getLong(cursor.getColumnIndexOrThrow(getColumns()[0]))
    }
    private fun readDisplayName(cursor: Cursor): String {
        return cursor.getString(cursor.getColumnIndexOrThrow(getColumns()[1]))
    }

    /**
     * Matches by bucket display name passed as a bound argument, sorted ascending by DATE_ADDED;
     * buckets that share a name are returned together, and a null result means no cursor was
     * obtained.
     */
    private fun queryAlbumPhotos(albumName: String): Cursor? {
        return context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            getColumns(),
            "${MediaStore.MediaColumns.BUCKET_DISPLAY_NAME} =?",
            arrayOf(albumName),
            MediaStore.Images.ImageColumns.DATE_ADDED
        )
    }

    /**
     * A null cursor gives an empty list; finally closes the cursor even if a column lookup throws,
     * and such exceptions reach the caller.
     */
    override suspend fun fetchAlbums(): List<GalleryAlbum> {
        var cursor:Cursor? = null
        var albums = arrayListOf<GalleryAlbum>()
        try {

        val bucketId = arrayOf(
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns._ID
        )

        cursor = context.applicationContext.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            bucketId,
            null,
            null,
            MediaStore.Images.ImageColumns.DATE_ADDED
        )

            if(cursor != null){
                albums = ArrayList<GalleryAlbum>(cursor.count)

                // Walk from the newest image backwards, keeping one entry per bucket
                val uniqueAlbumSet: MutableSet<Long> = HashSet()
                // With ascending DATE_ADDED, the last row is the newest image; on an empty cursor
                // moveToLast returns false and the list stays empty.
                if(cursor.moveToLast()){
                    do {
                        val album_id =
                            cursor.getLong(cursor.getColumnIndexOrThrow(bucketId[0]))
                        val album_name =
                            cursor.getString(cursor.getColumnIndexOrThrow(bucketId[1]))

                        val media_id =
                            cursor.getLong(cursor.getColumnIndexOrThrow(bucketId[2]))

                        val album_art = ContentUris.withAppendedId(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            media_id
                        ).toString()
                        // Rows A1, B1, A2, oldest to newest, are visited A2, B1, A1, so A (cover
                        // A2) then B are added and A1 is skipped.
                        if (!uniqueAlbumSet.contains(album_id)) {
                            albums.add(
                                GalleryAlbum(
                                    album_name,
                                    album_art
                                )
                            )
                            uniqueAlbumSet.add(album_id)
                        }
                    }while (cursor.moveToPrevious())
                }
            }
        } finally {
            cursor?.close()
        }
        return albums
    }

    /**
     * Unlike fetchAlbums, exceptions are printed and swallowed; because rows are copied into
     * photos only after the loop, a failure mid-scan returns an empty list.
     */
    override suspend fun fetchAlbumPhotos(albumName: String): List<CommonPhotoUploadPojo> {
        val photos =  arrayListOf<CommonPhotoUploadPojo>()

            try {

                val media: Cursor? =
                    queryAlbumPhotos(albumName)
                media?.use { mediaCursor ->

                    val albumPhotos = ArrayList<CommonPhotoUploadPojo>(mediaCursor.count)

                    if (mediaCursor.moveToLast()) {
                        do {
                            val id = readId(mediaCursor)
                            val name = readDisplayName(mediaCursor)

                            val image = ContentUris.withAppendedId(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                id
                            ).toString()
                            albumPhotos.add(CommonPhotoUploadPojo(name, image))
                        } while (mediaCursor.moveToPrevious())
                    }
                    mediaCursor.close()
                    photos.addAll(albumPhotos)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }


       return photos
    }

}

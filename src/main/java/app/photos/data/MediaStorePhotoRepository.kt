/*
 * Reads images from MediaStore's external image collection. getPhotos returns one GalleryFolder
 * per bucket, using the bucket's newest image as its cover. getFolderPhotos lists every image in
 * one bucket, newest first. Both methods first check the read-storage permission through the
 * injected checker and throw ReadStoragePermissionNeeded if it is missing. A row that fails to
 * read is printed, passed to the error callback and skipped, so it never aborts the whole list.
 */
package app.photos.data

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.callbacks.ErrorCallback
import app.intents.StoragePermissions
import com.evvitix.helpers.file_access.data.photo.IPhotoRepository
import gallery.Folder
import gallery.GalleryFolder
import gallery.ImageFile

class MediaStorePhotoRepository(
    private val context: Context,
    private val permissionProvider: PhotoPermissionChecker,
    private val errorLogger: ErrorCallback
) : IPhotoRepository {

    private val logTag = "PhotoRepository"

    override suspend fun getPhotos(): List<GalleryFolder> {
        val permission = StoragePermissions.readStoragePermission
        if (!permissionProvider.hasPermission(permission)) {
            throw IPhotoRepository.ReadStoragePermissionNeeded(StoragePermissions.readStoragePermission)
        }

        // Holds the bucket IDs already emitted, so any later row from the same bucket is dropped.
        val folderList = HashSet<Long>()
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        )
        // Newest-first DATE_ADDED order makes the first row seen for a bucket its newest image.
        // The same order sets the order of the folders returned.
        val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC"

        // A null cursor from query yields an empty list. use closes the cursor even if the
        // sequence throws. The sequence yields the same cursor object each time, so each row must
        // be fully read inside mapNotNull before the next moveToNext.
        val photoList: List<GalleryFolder> = context.applicationContext.contentResolver.query(
            collection,
            projection,
            null,
            null,
            sortOrder
        )?.use { cursor ->
            generateSequence {
                // Each pull advances the cursor, and the sequence ends at the first moveToNext
                // that returns false.
                if (cursor.moveToNext()) cursor else null
            }.mapNotNull { c ->
                val cur: Cursor = c
                val bucketId = cur.getLong(cur.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID))

                // One entry per bucket: only the newest photo of each folder is kept
                if (folderList.contains(bucketId)) return@mapNotNull null
                return@mapNotNull try {
                    // The bucket is marked before its row is read. If that read throws, the bucket
                    // stays marked and its older photos are skipped as well.
                    folderList.add(bucketId)

                    val photoId = cur.getLong(cur.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                    val photoUri = ContentUris.withAppendedId(collection, photoId)
                    // A null bucket name falls back to "Others". The bucket ID, as a string,
                    // becomes the Folder's ID.
                    val title = cur.getString(cur.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)) ?: "Others"

                    GalleryFolder(photoUri.toString(), Folder(bucketId.toString(), title))
                } catch (e: Exception) {
                    e.printStackTrace()
                    errorLogger.onError(e)
                    null
                }
            }.toList()
        } ?: emptyList()

        return photoList
    }

    override suspend fun getFolderPhotos(folderId: String): List<ImageFile> {
        val permission = StoragePermissions.readStoragePermission
        if (!permissionProvider.hasPermission(permission)) {
            throw IPhotoRepository.ReadStoragePermissionNeeded(StoragePermissions.readStoragePermission)
        }

        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // The bound parameter matches exactly one bucket. folderId is expected to be the string
        // bucket ID that getPhotos put into Folder.
        val selection = "${MediaStore.Images.Media.BUCKET_ID} =?"
        val selectionArgs = arrayOf(folderId)
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME
        )
        val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC"
        val photoList = context.applicationContext.contentResolver.query(
            collection,
            projection,
            selection,
            selectionArgs,
            sortOrder
        )?.use { cursor ->
            generateSequence {
                if (cursor.moveToNext()) cursor else null
            }.mapNotNull { c ->
                return@mapNotNull try {
                    val photoId = c.getLong(c.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                    val photoUri = ContentUris.withAppendedId(collection, photoId)
                    // A null DISPLAY_NAME is passed to ImageFile unchanged as the title.
                    val title = c.getString(c.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME))
                    ImageFile(photoId.toString(), photoUri.toString(), title)
                } catch (e: Exception) {
                    e.printStackTrace()
                    errorLogger.onError(e)
                    null
                }
            }.toList()
        } ?: emptyList()

        return photoList
    }
}

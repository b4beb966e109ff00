package app.intents

import android.Manifest
import android.os.Build

/**
 * Which runtime permission reading or saving the member's media needs on this Android version:
 * from Android 13 reading photos asks for READ_MEDIA_IMAGES, before that READ_EXTERNAL_STORAGE;
 * saving into shared storage needs WRITE_EXTERNAL_STORAGE only before Android 10.
 */
object StoragePermissions {

    /** The permission to read the member's photos. */
    @JvmStatic
    val readStoragePermission: String
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }

    @JvmStatic
    fun readPermission(): String = readStoragePermission

    @JvmStatic
    fun imagePermission(): String = readStoragePermission

    @JvmStatic
    fun gallery(): String = readStoragePermission

    /** The permission to pick and save photos: write access where it is still needed, else read. */
    @JvmStatic
    fun storagePermission(): String =
        if (isRequired()) Manifest.permission.WRITE_EXTERNAL_STORAGE else readStoragePermission

    /** Whether saving a file into shared storage needs a permission on this device. */
    @JvmStatic
    fun isRequired(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
}

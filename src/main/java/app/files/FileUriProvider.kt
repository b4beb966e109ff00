package app.files

import android.net.Uri

/**
 * Utility for providing [Uri] instances for a given file.
 */
interface FileUriProvider {

    /**
     * Creates [Uri] for the file found at [filePath], optionally removing and recreating the
     * backing file with [deleteExisting].
     *
     * @return The [Uri] or <code>null</code> if unable to create [Uri].
     */
    suspend fun createUriForPath(filePath: String, deleteExisting: Boolean): Uri?

    /**
     * Creates [Uri] for a new, empty image file stored within the application's external files
     * directory.
     */
    fun createTempImageUri(): Uri

}

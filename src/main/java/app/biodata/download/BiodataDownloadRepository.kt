/*
 * Contract for fetching downloaded biodata text and resolving a file's content URI.
 */
package app.biodata.download

import android.net.Uri

interface BiodataDownloadRepository {
    suspend fun getBiodataDownloaded(): String
    fun getFileUri(fileName: String): Uri?
}

package app.files2

import java.net.URL

/**
 * A helper class that helps with resolving paths to files.
 */
interface PathResolver {
    fun getFileName(filePath: String): String
    fun getFileExtension(filePath: String): String
    fun getFileNameFromUrl(url: URL): String
    fun getMimeType(filePath: String): String?
}

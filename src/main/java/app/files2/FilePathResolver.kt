package app.files2

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap

import java.net.URL

class FilePathResolver(private val context: Context) : PathResolver {

    /**
     * Returns the name of the file with its extension.
     *
     * @param filePath file/content URI path.
     */
    override fun getFileName(filePath: String): String {
        // Content URIs are resolved through the content provider; a null display name throws here.
        return when (filePath.startsWith("content://")) {
            true -> Uri.parse(filePath).getDisplayName(context)!!
            else -> filePath.split("/").last()
        }
    }

    /**
     * Returns the extension of the file.
     *
     * @param filePath file/content URI path.
     */
    override fun getFileExtension(filePath: String): String {
        // Plain paths take the text after the last dot: "a/b.tar.gz" gives "gz", and "a/readme"
        // gives "readme".
        return when (filePath.startsWith("content://")) {
            // Content URIs use the provider's mime type instead, and a null result gives "".
            true -> Uri.parse(filePath).getExtension(context) ?: ""
            else -> filePath.split("/").last().split(".").last()
        }
    }

    /**
     * Returns the name of the file from the url by looking at the path. An extension
     * might or not be included.
     *
     * @param url URL of the file.
     */
    override fun getFileNameFromUrl(url: URL): String {
        // A URL path ending in "/" yields an empty name.
        return url.path.split("/").last()
    }

    override fun getMimeType(filePath: String): String? {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(filePath))
    }

}

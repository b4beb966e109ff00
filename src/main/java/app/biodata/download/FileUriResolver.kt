/*
 * Abstraction that maps a file name to a content URI, or to null.
 */
package app.biodata.download

import android.net.Uri

interface FileUriResolver {

    fun getFileUri(fileName: String): Uri?
}

// Stand-in for the liveness-check SDK's file store (not served): the files its camera writes, one folder a
// kind under the app's files.
package co.quarofen.livenesscheck

import android.content.Context
import java.io.File

/** The kinds of file the SDK's camera writes. */
enum class FileType(val folder: String) { PHOTO("photos") }

class FileManager(private val context: Context) {
    /** A new file named [name] among the files of [type]. */
    fun createFile(name: String, type: FileType): File =
        File(context.filesDir, type.folder).apply { mkdirs() }.let { File(it, name) }
}

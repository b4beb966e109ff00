/*
 * Turns file paths into FileProvider content URIs under the authority from fileConfig.
 * createUriForPath first makes sure a file exists at the path. It creates missing parent folders,
 * or, when deleteExisting is set, empties an existing file by deleting and recreating it. Any
 * exception is recorded to Crashlytics and yields null. createTempImageUri makes a new timestamped
 * .jpg in the app's external pictures folder, and both methods end in toContentUri.
 */
package app.files

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import fileprovider.FileProviderAuthority
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class ContentUriFactory(
    private val context: Context,
    private val fileConfig: FileProviderAuthority

) : FileUriProvider {

    override suspend fun createUriForPath(filePath: String, deleteExisting: Boolean): Uri? {
        return try {
            val file = File(filePath)
            if (file.exists()) {
                if (deleteExisting) {
                    file.delete()
                    file.createNewFile()
                }
            }
            else {
                // The parent folder is everything before the last "/", so "/a/b/c.jpg" gives
                // "/a/b".
                val subString = filePath.split("/")
                val folderPath = subString.dropLast(1).joinToString("/")
                val folder = File(folderPath)
                folder.mkdirs()
                file.createNewFile()
            }

            toContentUri(file)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            null
        }
    }

    override fun createTempImageUri(): Uri {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val tempFile = File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)

        return toContentUri(tempFile)
    }

    fun toContentUri(file: File): Uri {
        return FileProvider.getUriForFile(context, fileConfig.getAuthority(), file)
    }

}

/*
 * Maps a file name to a shareable FileProvider content URI for a file in the app's external
 * Downloads directory.
 */
package app.biodata.download

import javax.inject.Inject
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import com.yadavshaadi.android.R
import java.io.File

class FileUriProvider @Inject constructor(private val context: Context) : FileUriResolver  {

    override fun getFileUri(fileName: String): Uri? {
        val imagePath = buildFile(context, fileName)
        // A null file means external storage is not mounted, and it gives a null URI without
        // calling FileProvider.
        return imagePath?.let {
            FileProvider.getUriForFile(
                    context,
                    "com.yadavshaadi.android${context.getString(R.string.file_provider_name)}",
                    imagePath
            )
        }
    }

    fun buildFile(context: Context, fileName: String): File? {
        val sdCard = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
        if (!sdCard) return null
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        val absolutePath = dir?.absolutePath.toString()
        return File(absolutePath, fileName)
    }
}

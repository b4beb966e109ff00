/*
 * Copies an image file into the app cache directory, re-encoded at the given quality. It returns
 * the new file's path in a map under key_local_file_path, or null if any step throws. The path
 * resolver supplies the source's name and extension, the bitmap store decodes it, and the
 * extension picks the output format.
 */
package app.image.storage

import android.content.Context
import android.graphics.Bitmap
import app.files2.PathResolver
import app.image.bitmap.BitmapStore
import image.processing.ImageProcessor
import java.io.File
import java.io.FileOutputStream

class BitmapFileSaver(
    private val context: Context,
    private val bitmapProvider: BitmapStore,
    private val fileInformationProvider: PathResolver,
) : ImageProcessor {

    override fun compressImage(filePath: String, quality: Int): HashMap<String, Any>? {

        return try {
            val hashMap: HashMap<String, Any> = HashMap()

            val destFileName = fileInformationProvider.getFileName(filePath)

            // The millisecond prefix keeps repeated saves of the same name apart: for example,
            // 12345 plus photo.png gives 12345photo.png.
            val destFile = File(context.cacheDir, System.currentTimeMillis().toString() + destFileName)

            val extensionStr = fileInformationProvider.getFileExtension(filePath)

            FileOutputStream(destFile).use { out ->
                val bitmap = bitmapProvider.loadBitmap(filePath)
                // Unknown extensions are saved as WEBP
                val format = when (extensionStr.lowercase()) {
                    "jpg" -> Bitmap.CompressFormat.JPEG
                    "jpeg" -> Bitmap.CompressFormat.JPEG
                    "png" -> Bitmap.CompressFormat.PNG
                    else -> Bitmap.CompressFormat.WEBP
                }
                // If loadBitmap returns null, nothing is written, but the empty file remains and
                // its path is still returned. PNG output ignores quality.
                bitmap?.compress(format, quality, out)
                // Recycling frees the pixel memory right after encoding, so the bitmap must not be
                // touched again. The use block closes the stream even if compress throws.
                bitmap?.recycle()
                out.flush()
            }

            hashMap["key_local_file_path"] = destFile.path

            hashMap
        } catch (exception: Exception) {
            exception.printStackTrace()

            null
        }
    }
}

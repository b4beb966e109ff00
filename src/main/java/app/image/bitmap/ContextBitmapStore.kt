package app.image.bitmap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import java.io.File
import java.io.OutputStream
import javax.inject.Inject

/**
 * Will:
 *  - first, check if the picture is a "content://" {@link Uri} and load it through the content resolver.
 *  - otherwise, treat it as a file path and decode the file.
 */
class ContextBitmapStore @Inject constructor(private val context: Context) : BitmapStore {

    override fun loadBitmap(picture: String, options: BitmapFactory.Options?): Bitmap? {
        return when {
            picture.startsWith("content://") -> {
                // Content URIs ignore options. Q and later decode through ImageDecoder, and older
                // versions use the MediaStore helper.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val source = ImageDecoder.createSource(context.contentResolver, Uri.parse(picture))
                    @Suppress("DEPRECATION") ImageDecoder.decodeBitmap(source)
                } else {
                    MediaStore.Images.Media.getBitmap(context.contentResolver, Uri.parse(picture))
                }
            }
            else -> BitmapFactory.decodeFile(File(picture).absolutePath, options ?: BitmapFactory.Options())
        }
    }

    override fun saveBitmap(picture: String, format: Bitmap.CompressFormat, quality: Int, stream: OutputStream) {
        // Decodes again with default options. Nothing is written when loading returns null, and
        // the caller keeps ownership of the stream and closes it.
        loadBitmap(picture)?.compress(format, quality, stream)
    }
}

package app.image.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.OutputStream

/**
 * Abstracts how we work with {@link Bitmap}s for pictures.
 */
interface BitmapStore {

    /**
     * A null result means no bitmap was decoded. Implementations may ignore options.
     */
    fun loadBitmap(picture: String, options: BitmapFactory.Options? = null): Bitmap?

    fun saveBitmap(picture: String, format: Bitmap.CompressFormat, quality: Int, stream: OutputStream)
}

package imaging

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView

/** Puts a loaded bitmap on an image view: BitmapPainter.with(context).from(bitmap).into(view). */
class BitmapPainter private constructor(private val context: Context) {
    private var bitmap: Bitmap? = null

    fun from(bitmap: Bitmap) = apply { this.bitmap = bitmap }

    /** The view shows the bitmap, scaled for the screen's density; without a bitmap, nothing changes. */
    fun into(view: ImageView) {
        val source = bitmap ?: return
        view.setImageDrawable(BitmapDrawable(context.resources, source))
    }

    companion object {
        @JvmStatic
        fun with(context: Context) = BitmapPainter(context)
    }
}

/*
 * A Glide bitmap transformation that shrinks the input by the sampling factor, runs three rounds
 * of horizontal then vertical box blur on its pixel array, and returns a pooled bitmap of the
 * reduced size. Equality, hash and disk cache key are built from radius and sampling (plus a fixed
 * id), so Glide treats blurs with the same pair as one result.
 */
package com.zalvara.android.feature.chat.meet.utils

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Blurs a picture for the call screens' backgrounds: the picture is scaled down by [sampling] and
 * box-blurred with [radius] (three passes, close to a gaussian blur).
 */
class BlurTransformation(
    context: Context,
    private val radius: Int = 25,
    private val sampling: Int = 4,
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // At least one pixel per side: a 3 px wide image with sampling 4 gives 0, raised to 1.
        val width = (toTransform.width / sampling).coerceAtLeast(1)
        val height = (toTransform.height / sampling).coerceAtLeast(1)
        val scaled = Bitmap.createScaledBitmap(toTransform, width, height, true)
        val pixels = IntArray(width * height)
        scaled.getPixels(pixels, 0, width, 0, 0, width, height)
        repeat(3) {
            // The radius is in source pixels, so it is scaled to the shrunk image: 25 / 4 + 1 = 7
            // pixels on each side.
            boxBlur(pixels, width, height, radius / sampling + 1, horizontal = true)
            boxBlur(pixels, width, height, radius / sampling + 1, horizontal = false)
        }
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setPixels(pixels, 0, width, 0, 0, width, height)
        // Only the temporary copy is recycled; when scaling returned the input itself, Glide still
        // owns that bitmap.
        if (scaled !== toTransform) scaled.recycle()
        return result
    }

    private fun boxBlur(pixels: IntArray, width: Int, height: Int, r: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        val line = IntArray(length)
        for (l in 0 until lines) {
            // Copies the line first so every average reads unblurred values, not ones already
            // written in this pass.
            for (i in 0 until length) line[i] = pixels[index(l, i, width, horizontal)]
            for (i in 0 until length) {
                var a = 0; var red = 0; var g = 0; var b = 0; var n = 0
                // The window is clipped at the edges, so n shrinks there and the average uses
                // fewer pixels.
                for (k in (i - r).coerceAtLeast(0)..(i + r).coerceAtMost(length - 1)) {
                    val c = line[k]
                    a += c ushr 24; red += (c shr 16) and 0xFF; g += (c shr 8) and 0xFF; b += c and 0xFF; n++
                }
                pixels[index(l, i, width, horizontal)] = ((a / n) shl 24) or ((red / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
    }

    private fun index(line: Int, i: Int, width: Int, horizontal: Boolean) =
        if (horizontal) line * width + i else i * width + line

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$radius$sampling".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is BlurTransformation && other.radius == radius && other.sampling == sampling

    override fun hashCode(): Int = ID.hashCode() + radius * 1000 + sampling * 10

    private companion object {
        const val ID = "com.zalvara.android.feature.chat.meet.utils.BlurTransformation"
    }
}

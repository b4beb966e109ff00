/*
 * Draws the same centred circle as the Picasso version, but the side comes from Glide's requested
 * output size. The scaling happens in the shader matrix instead of through a scaled copy. The
 * output bitmap comes from Glide's pool, and the input is not recycled here. equals, hashCode and
 * the disk cache key depend only on borderWidth, so instances with the same width share cache
 * entries.
 */
package com.zalvara.android.utils.transformation

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that crops a photo to a circle as wide as the smaller side of the target
 * (the centre of the photo, scaled to fill), with a white ring borderWidth pixels wide when
 * borderWidth > 0: the Glide form of [CircleCropTransformation].
 */
class CircleCropTransformationGlide(private val borderWidth: Int = 0) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // A non-positive requested size, such as Glide's original-size marker, falls back to the
        // photo's shorter side.
        val side = minOf(outWidth, outHeight).takeIf { it > 0 } ?: minOf(toTransform.width, toTransform.height)
        val scale = side.toFloat() / minOf(toTransform.width, toTransform.height)
        val scaledWidth = Math.round(toTransform.width * scale)
        val scaledHeight = Math.round(toTransform.height * scale)
        val output = pool.get(side, side, Bitmap.Config.ARGB_8888)
        // The bitmap is marked as having alpha so the corners outside the circle stay transparent.
        output.setHasAlpha(true)
        val canvas = Canvas(output)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val matrix = android.graphics.Matrix()
        matrix.setScale(scale, scale)
        // The matrix scales first and then translates in scaled pixels. For example, a 300x600
        // photo into a 100x100 target gives scale 1/3 and a 100x200 image, shifted up by 50 to
        // centre it.
        matrix.postTranslate(-(scaledWidth - side) / 2f, -(scaledHeight - side) / 2f)
        shader.setLocalMatrix(matrix)
        paint.shader = shader
        val radius = side / 2f
        // Shrinking the photo circle by borderWidth leaves the outer band for the ring drawn
        // below.
        canvas.drawCircle(radius, radius, radius - borderWidth, paint)
        if (borderWidth > 0) {
            val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = borderWidth.toFloat()
                color = Color.WHITE
            }
            canvas.drawCircle(radius, radius, radius - borderWidth / 2f, ring)
        }
        return output
    }

    override fun equals(other: Any?): Boolean =
        other is CircleCropTransformationGlide && other.borderWidth == borderWidth

    /**
     * The hash is consistent with equals: equal border widths always give equal hashes.
     */
    override fun hashCode(): Int = ID.hashCode() * 31 + borderWidth

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The disk cache key covers the class ID and borderWidth, so changing the width gives
        // separate cached results.
        messageDigest.update("$ID($borderWidth)".toByteArray(CHARSET))
    }

    private companion object {
        const val ID = "com.zalvara.android.utils.transformation.CircleCropTransformationGlide"
    }
}

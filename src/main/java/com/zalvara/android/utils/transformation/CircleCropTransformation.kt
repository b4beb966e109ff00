/*
 * Scales the source so its shorter side matches the target side, then centres it and paints it
 * through a shader into a circle on a new transparent square bitmap, with an optional white ring.
 * Both the source and the scaled copy are recycled, because Picasso expects a transformation that
 * returns a new bitmap to recycle its input.
 */
package com.zalvara.android.utils.transformation

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.Transformation

/**
 * Picasso transformation that crops a photo to a circle of size x size pixels (the centre of the
 * photo, scaled to fill), with a white ring borderWidth pixels wide when borderWidth > 0.
 */
class CircleCropTransformation @JvmOverloads constructor(
    private val size: Int,
    private val borderWidth: Int = 0
) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        // A size of zero or below uses the source's shorter side, so the photo is not scaled.
        val side = if (size > 0) size else minOf(source.width, source.height)
        val scale = side.toFloat() / minOf(source.width, source.height)
        // For example, a 400x300 source with size 150 gives scale 0.5 and a 200x150 copy. The
        // later translation of -25,0 then centres it horizontally.
        val scaledWidth = Math.round(source.width * scale)
        val scaledHeight = Math.round(source.height * scale)
        val scaled = Bitmap.createScaledBitmap(source, scaledWidth, scaledHeight, true)
        // createScaledBitmap can return the source itself when the size is unchanged, and
        // recycling it then would leave the shader nothing to draw.
        if (scaled != source) {
            source.recycle()
        }
        val output = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val shader = BitmapShader(scaled, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val matrix = android.graphics.Matrix()
        matrix.setTranslate(-(scaledWidth - side) / 2f, -(scaledHeight - side) / 2f)
        shader.setLocalMatrix(matrix)
        paint.shader = shader
        val radius = side / 2f
        // The photo circle is smaller by borderWidth so that the ring, stroked around radius -
        // borderWidth/2, exactly covers the outer band.
        canvas.drawCircle(radius, radius, radius - borderWidth, paint)
        if (borderWidth > 0) {
            val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = borderWidth.toFloat()
                color = Color.WHITE
            }
            canvas.drawCircle(radius, radius, radius - borderWidth / 2f, ring)
        }
        scaled.recycle()
        return output
    }

    /**
     * The key includes both parameters, so Picasso caches each size and border combination
     * separately.
     */
    override fun key(): String = "circle-crop(size=$size,border=$borderWidth)"
}

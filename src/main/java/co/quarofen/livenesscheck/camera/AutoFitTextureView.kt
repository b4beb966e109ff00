/*
 * A TextureView that, once given a width:height ratio, measures itself to the largest size of that
 * ratio that fits inside the space its parent offers. With no ratio set, or a zero in it, it takes
 * the full offered size. setAspectRatio stores the ratio and requests a layout so that onMeasure
 * applies it.
 */
package co.quarofen.livenesscheck.camera

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import android.view.View

class AutoFitTextureView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : TextureView(context, attrs, defStyle) {
    private var ratioWidth = 0
    private var ratioHeight = 0
    fun setAspectRatio(width: Int, height: Int) {
        if (width < 0 || height < 0) {
            throw IllegalArgumentException("Size cannot be negative.")
        }
        ratioWidth = width
        ratioHeight = height
        requestLayout()
    }
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        val height = View.MeasureSpec.getSize(heightMeasureSpec)
        if (0 == ratioWidth || 0 == ratioHeight) {
            setMeasuredDimension(width, height)
        } else {

            // Example: offered 1080x1920 with ratio 3:4 gives newWidth 1920*3/4 = 1440, which is
            // wider than 1080. The view therefore keeps width 1080 and gets height 1080*4/3 =
            // 1440.
            val newWidth = height * ratioWidth / ratioHeight
            if (width < newWidth) {
                setMeasuredDimension(width, width * ratioHeight / ratioWidth)
            } else {
                setMeasuredDimension(newWidth, height)
            }
        }
    }

}

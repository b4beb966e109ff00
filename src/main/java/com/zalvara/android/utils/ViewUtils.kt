/*
 * Groups stateless view helpers in a companion object: a reflective ViewPager scroller swap, a
 * shadowed rounded background built from resource IDs, a status-bar-based height, delayed posting
 * and a styled toast. The helpers share no state. The background builder also changes the layer
 * type of the view passed to it.
 */
package com.zalvara.android.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.zalvara.android.feature.custom.FixedSpeedScroller
import com.yadavshaadi.android.R

class ViewUtils {

    companion object {
        fun changePagerScroller(durationScroll: Int, viewPager: ViewPager) {

            // The field is private, so a missing or renamed field, or any other exception, is
            // swallowed, and the pager keeps its own scroller.
            try {
                // Swap ViewPager's private scroller for one with a fixed scroll duration
                val scrollerField = ViewPager::class.java.getDeclaredField("mScroller")
                scrollerField.isAccessible = true

                val mScroller =
                    FixedSpeedScroller(viewPager.context, DecelerateInterpolator())
                mScroller.setScrollDuration(durationScroll)
                scrollerField.set(viewPager, mScroller)
            } catch (e: Exception) {
            }
        }

        /**
         * cornerRadius and elevation are dimension resource IDs, and the two colours are colour
         * resource IDs. Raw pixel or ARGB values make the resource lookups throw.
         */
        fun generateBackgroundWithShadow(
            view: View,
            backgroundColor: Int,
            cornerRadius: Int,
            shadowColor: Int,
            elevation: Int,
            shadowGravity: Int
        ): Drawable {
            val cornerRadiusPixel = view.context.resources.getDimension(cornerRadius)
            val elevationPixel = view.context.resources.getDimension(elevation)
            val colorShadow = ContextCompat.getColor(view.context, shadowColor)
            val fillColor = ContextCompat.getColor(view.context, backgroundColor)

            val innerR = cornerRadiusPixel
            // RoundRectShape takes an x and y radius for each of the four corners, so all eight
            // entries are the same.
            val innerRPixel = floatArrayOf(
                innerR,
                innerR,
                innerR,
                innerR,
                innerR,
                innerR,
                innerR,
                innerR
            )

            val fillPaint = Paint()
            fillPaint.style = Paint.Style.FILL
            fillPaint.setShadowLayer(innerR, 0f, 0f, Color.TRANSPARENT)
            val r = Rect()
            r.left = elevationPixel.toInt()
            r.right = elevationPixel.toInt()
            // Horizontal padding always equals the elevation, while gravity picks the side that
            // gets double padding and the sign of dy. At 6px, TOP gives top 12, bottom 6 and dy
            // -2. BOTTOM and any other gravity give top 6, bottom 12 and dy 2. CENTER gives 6, 6
            // and 0.
            val dy: Int
            when (shadowGravity) {
                Gravity.CENTER -> {
                    r.top = elevationPixel.toInt()
                    r.bottom = elevationPixel.toInt()
                    dy = 0
                }
                Gravity.TOP -> {
                    r.top = elevationPixel.toInt() * 2
                    r.bottom = elevationPixel.toInt()
                    dy = -1 * (elevationPixel.toInt() / 3)
                }
                Gravity.BOTTOM -> {
                    r.top = elevationPixel.toInt()
                    r.bottom = elevationPixel.toInt() * 2
                    dy = elevationPixel.toInt() / 3
                }
                else -> {
                    r.top = elevationPixel.toInt()
                    r.bottom = elevationPixel.toInt() * 2
                    dy = elevationPixel.toInt() / 3
                }
            }

            val shapeDrawable = ShapeDrawable()
            shapeDrawable.setPadding(r)
            shapeDrawable.paint.color = fillColor
            // The blur is a third of the corner radius, so a 12px radius gives a 4px blur, offset
            // only vertically by dy.
            shapeDrawable.paint.setShadowLayer(
                innerR / 3,
                0f,
                dy.toFloat(),
                colorShadow
            )
            // The software layer with this paint is what lets the shape's shadow layer render. It
            // stays on the view until something resets it.
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, shapeDrawable.paint)
            shapeDrawable.shape = RoundRectShape(innerRPixel, null, null)

            val drawable = LayerDrawable(arrayOf<Drawable>(shapeDrawable))
            // The inset ignores gravity: it is the elevation on the sides and twice the elevation
            // top and bottom, which gives 6, 12, 6, 12 at 6px.
            drawable.setLayerInset(
                0,
                elevationPixel.toInt(),
                elevationPixel.toInt() * 2,
                elevationPixel.toInt(),
                elevationPixel.toInt() * 2
            )

            return drawable
        }

        /**
         * context is cast to Activity, so an application or service context throws
         * ClassCastException.
         */
        fun getCustomHeightWithStatusBar(context: Context, marginValue: Int): Int {
            return ZalvaraUtils.getStatusBarHeight(context as Activity) + ZalvaraUtils.convertDip2Pixels(context, marginValue)
        }

        /**
         * Handler() binds to the calling thread's Looper and throws where there is none. func runs
         * on that thread after l milliseconds.
         */
        fun postDelayed(l: Long, func: () -> Unit) {
            Handler().postDelayed({
                func()
            }, l)
        }

        /**
         * marginBottom is the y offset from the bottom edge in pixels. With a null context, no
         * toast is shown.
         */
        fun showCustomToast(context: Context?, message: String, colorID: Int, marginBottom : Int = 300) {
            if (context == null) return
            val toast: Toast = Toast(context)
            // The layout must contain textView_dynamic_message, or setting its text fails.
            toast.view = LayoutInflater.from(context).inflate(R.layout.toast_chip_dynamic, null, false)
            val view = toast.view
            view?.let {
                it.findViewById<TextView>(R.id.textView_dynamic_message).text = message
                if (context != null) {
                    // colorID is a colour resource ID, not an ARGB value.
                    it.findViewById<TextView>(R.id.textView_dynamic_message).setTextColor(ContextCompat.getColor(context, colorID))
                }
                toast.duration = Toast.LENGTH_SHORT
                toast.setGravity(Gravity.BOTTOM, 0, marginBottom)
            }
            toast.show()
        }
    }
}

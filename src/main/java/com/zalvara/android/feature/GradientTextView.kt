/*
 * A text view whose glyphs are painted with a green-to-blue linear gradient. The gradient is set
 * as a shader on the text paint once the view's size is known at layout. The constructors pass
 * straight to AppCompatTextView so the view can be created in code or inflated from XML.
 */
package com.zalvara.android.feature

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.yadavshaadi.android.R

@SuppressLint("AppCompatCustomView")
class GradientTextView: AppCompatTextView {

    constructor(context: Context): super(context)

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        // The gradient runs diagonally from the top-left corner to (width, height), so it is
        // rebuilt only when the bounds change. CLAMP repeats the end colours past that line. If
        // the view is 200 by 50 pixels, text at the right edge gets a colour close to blue_3.
        if (changed) {
            val textShader = LinearGradient(0f, 0f, width.toFloat(), height.toFloat(),
                ContextCompat.getColor(context, R.color.green_11),
                ContextCompat.getColor(context, R.color.blue_3), Shader.TileMode.CLAMP)
            paint.shader = textShader
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)
}

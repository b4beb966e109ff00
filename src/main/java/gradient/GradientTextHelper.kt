/*
 * Sets a LinearGradient shader on the text view's paint, sized to the text's width at call time.
 */
package gradient

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Paints a text view's text with a left-to-right gradient between two colours. */
object GradientTextHelper {
    fun apply(textView: TextView, @ColorRes startColor: Int, @ColorRes endColor: Int, context: Context) {
        // Measured from the current text, so text set later keeps this width.
        val width = textView.paint.measureText(textView.text.toString())
        // Runs from x 0 to the text width; CLAMP paints anything past that in the end colour.
        textView.paint.shader = LinearGradient(
            0f, 0f, width, textView.textSize,
            ContextCompat.getColor(context, startColor),
            ContextCompat.getColor(context, endColor),
            Shader.TileMode.CLAMP,
        )
        // Redraws the view so the new shader shows.
        textView.invalidate()
    }
}

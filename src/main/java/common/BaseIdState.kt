/*
 * Sets a clamped LinearGradient shader on the label's paint so the gradient spans only the current
 * text, then redraws the label.
 */
package common

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView
import androidx.core.content.ContextCompat

/** Paints a label's text with a left-to-right gradient of two colours. */
object BaseIdState {
    fun applyTextColors(textView: TextView, backgroundStart: Int, backgroundEnd: Int, context: Context) {
        val width = textView.paint.measureText(textView.text.toString())
        // Both colour arguments are resource ids resolved through the context; past the text
        // width, the end colour holds.
        textView.paint.shader = LinearGradient(
            0f, 0f, width, textView.textSize,
            ContextCompat.getColor(context, backgroundStart),
            ContextCompat.getColor(context, backgroundEnd),
            Shader.TileMode.CLAMP
        )
        textView.invalidate()
    }
}

package span

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Sets [fullText] on a text view with the first occurrence of [part] drawn in [colorRes], without
 * underline, and tappable ([onClick]). If [part] does not occur the text is set plain.
 */
object SpanUtils {
    fun setClickableSpan(
        textView: TextView,
        context: Context?,
        fullText: String,
        part: String,
        @ColorRes colorRes: Int,
        onClick: () -> Unit,
    ) {
        val start = fullText.indexOf(part)
        if (context == null || part.isEmpty() || start < 0) {
            textView.text = fullText
            return
        }
        val color = ContextCompat.getColor(context, colorRes)
        val spannable = SpannableString(fullText)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = false
            }
        }, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannable
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}

/** The same highlight, under the name the join-now stoppage uses. */
object SpanHelper {
    fun applyHighlight(
        textView: TextView,
        context: Context?,
        fullText: String,
        part: String,
        @ColorRes colorRes: Int,
        onClick: () -> Unit,
    ) = SpanUtils.setClickableSpan(textView, context, fullText, part, colorRes, onClick)
}

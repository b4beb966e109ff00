/*
 * Converts a nullable string into text on a TextView in two ways. setHtmlSectionText and
 * setSectionTextStyled remove HTML markup only when the string contains a lowercase "<b>". They
 * then pass the plain result, with a section type and a color, to SectionSpans: the first calls
 * setSectionText and the second calls setSectionTextV3. highlightSpannedText sets the string on
 * the view directly and colors and styles the first occurrence of a given substring. In every
 * method a null string leaves the view untouched.
 */
package app.ui.binding

import android.graphics.Typeface
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import com.zalvara.android.utils.Utils

object HtmlTextBindings {

    /**
     * A string is treated as HTML only if it contains one of these markers, matched
     * case-sensitively, so text with "<B>" is passed through with its tags intact.
     */
    private val boldTagMarkers = listOf("<b>")

    @JvmStatic
    fun setHtmlSectionText(view: TextView, spannedText: String?, sectionType: String?, spanColor: Int?) {
        if (spannedText != null) {
            // firstOrNull returns the matching marker or null, and only whether it is null is
            // used.
            val containsBoldTag = boldTagMarkers.firstOrNull { spannedText.contains(it, false) }

            if (containsBoldTag != null) {
                // toString() drops the spans that fromHtml builds, so SectionSpans receives only
                // the tag-free text, with entities decoded and no bold styling.
                val htmlSpanned = Html.fromHtml(spannedText, Html.FROM_HTML_MODE_LEGACY)
                SectionSpans.setSectionText(view, htmlSpanned.toString(), sectionType, spanColor)
            } else {
                SectionSpans.setSectionText(view, spannedText, sectionType, spanColor)
            }
        }
    }

    @JvmStatic
    fun highlightSpannedText(view: TextView, spannedText: String?, textSpanColor: Int?, spanText: String?, spanStyle: Int?) {
        if (spannedText != null) {
            try {
                val htmlSpanned = SpannableString(spannedText)

                if (spanText != null) {
                    // If spanText does not occur, start is -1 and no span is applied; the
                    // plain text is still set on the view.
                    val start = spannedText.indexOf(spanText)
                    // A style is applied only together with a color, so a null textSpanColor
                    // leaves the text plain even when spanStyle is given.
                    if (textSpanColor != null && start >= 0) {
                        htmlSpanned.setSpan(ForegroundColorSpan(textSpanColor), start, start + spanText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        // With no spanStyle the match is italic. For "Hello World" and spanText
                        // "World", start is 6 and both spans cover 6 to 11.
                        htmlSpanned.setSpan(if (spanStyle != null) StyleSpan(spanStyle) else StyleSpan(Typeface.ITALIC), start, start + spanText.length, 0)
                    }
                }

                view.setText(htmlSpanned)

            } catch (e: Exception) {
                // The exception is logged and not rethrown, so if it happens before setText the
                // view keeps its previous text.
                Utils.showLog(e.toString())
            }
        }
    }

    @JvmStatic
    fun setSectionTextStyled(view: TextView, spannedText: String?, sectionType: String?, spanColor: Int?) {
        if (spannedText != null) {
            val containsBoldTag = boldTagMarkers.firstOrNull { spannedText.contains(it, false) }

            if (containsBoldTag != null) {
                val htmlSpanned = Html.fromHtml(spannedText, Html.FROM_HTML_MODE_LEGACY)
                SectionSpans.setSectionTextV3(view, htmlSpanned.toString(), sectionType, spanColor)
            } else {
                SectionSpans.setSectionTextV3(view, spannedText, sectionType, spanColor)
            }
        }
    }
}

/*
 * Parses HTML in legacy mode and shows the styled text in the TextView.
 */
package ui.html

import android.text.Html
import android.widget.TextView

fun TextView.setHtmlText(text: String) {
    val body =  Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
    setText(body)
}

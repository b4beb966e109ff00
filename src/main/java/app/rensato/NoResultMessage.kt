/*
 * Sets a no-result TextView from one of two string resources, chosen by whether the filter model
 * has another option, and styles it so that the text from the opening curly quote up to the first
 * period is bold black while the text on either side is italic.
 */
package app.rensato

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.yadavshaadi.android.R

// Builds the highlighted message: italic text, with the part from the opening quote to the first period in bold black
private fun buildHighlightedMessage(message: String, context: Context): Spannable {
    val initialSplitPosition = message.indexOf("“")
    val secondSplitPosition = message.indexOf(".")

    val spannable = SpannableString(message)

    spannable.setSpan(
        StyleSpan(Typeface.ITALIC),
        0,
        initialSplitPosition,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    // The end index is exclusive, so the period itself falls outside the bold range and is covered
    // by the trailing italic span.
    spannable.setSpan(
        StyleSpan(Typeface.BOLD),
        initialSplitPosition,
        secondSplitPosition,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    spannable.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.black)),
        initialSplitPosition,
        secondSplitPosition,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    spannable.setSpan(
        StyleSpan(Typeface.ITALIC),
        secondSplitPosition,
        message.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return spannable
}

fun setNoResultText(view: TextView, contactFilterSubValueModel: ContactFilterSubValueModel?) {
    // The equality with true is false both for a null model and for a false flag, and it lets the
    // first branch read display_value without a null check.
    val rawMessage = if (contactFilterSubValueModel?.hasOtherOption == true)
        view.context.getString(R.string.no_result_other, contactFilterSubValueModel.display_value)
    else
        view.context.getString(R.string.no_result, contactFilterSubValueModel?.display_value)
    view.text = buildHighlightedMessage(rawMessage, view.context)
}

/*
 * Builds the two date-of-birth privacy choices as SpannableStrings, finding each choice's key
 * phrase by index and setting a bold Roboto typeface span over exactly that range. The result is
 * an array in the same order as the raw texts, so a picker can show mixed weights in each entry.
 */
package app.dob.text

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import androidx.core.content.res.ResourcesCompat
import com.zalvara.android.utils.text.CustomTypefaceSpan
import com.yadavshaadi.android.R

/** Builds the date-of-birth privacy options, each with its key phrase set in bold. */
fun buildOptions(context: Context): Array<CharSequence> {
    val rawOptions = arrayOf(
        "\nShow my full Date of Birth\n(dd/mm/yyyy)\n",
        "Show only the Month & Year\n(mm/yyyy)",
    )
    val options = ArrayList<CharSequence>(rawOptions.size)

    for (value in rawOptions.indices) {
        val rawOption = rawOptions[value]
        // keywords is read by the same index as rawOptions, so both arrays must keep the same
        // length and order.
        val keywords = arrayOf(
            "Date of Birth",
            "Month & Year",
        )
        // The search is case-sensitive, so each keyword must appear verbatim in its option;
        // otherwise startIndex is -1 and setSpan gets an invalid range.
        val startIndex = rawOption.indexOf(
            keywords[value],
            0,
            false,
        )
        val coloredAppName = SpannableString(rawOption)
        coloredAppName.setSpan(
            CustomTypefaceSpan(
                ResourcesCompat.getFont(
                    context,
                    R.font.roboto_bold,
                ),
            ),
            startIndex,
            startIndex + keywords[value].length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE,
        )
        options.add(coloredAppName)
    }
    return options.toTypedArray()
}

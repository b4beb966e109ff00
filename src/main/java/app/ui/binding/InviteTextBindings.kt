package app.ui.binding

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.widget.TextView
import com.yadavshaadi.android.R

object InviteTextBindings {

    @JvmStatic
    fun setInviteText(view: TextView, inviteText: String?, displayName: String?, isAskedToInvite: Boolean) {
        var text = inviteText ?: ""
        val displayNameNullSafe = displayName ?: ""

        if (text.isBlank() && displayNameNullSafe.isBlank()) {
            view.text = ""
        } else {
            // The leading "I" is a placeholder character that the lock icon span replaces
            if (isAskedToInvite) {
                text = "I$text"
            }

            val spannableLine = SpannableStringBuilder(text)
            val spannedLine: SpannableStringBuilder
            // The name is inserted and bolded only when the placeholder is present. Otherwise
            // displayName is ignored.
            if (text.contains("{display_name_profile}", false)) {
                val replacedLine = spannableLine.toString().replace("{display_name_profile}", displayNameNullSafe, false)
                spannedLine = SpannableStringBuilder(replacedLine)
                val displayNameIndex = spannedLine.indexOf(displayNameNullSafe, 0, false)
                if (isAskedToInvite) {
                    // The span runs one character past the name, or to the end of the line. For example,
                    // "I{display_name_profile} sent" with name "Sam" becomes "ISam sent". The name
                    // starts at index 1, so span 1..5 bolds "Sam ". An empty name gives index 0.
                    spannedLine.setSpan(StyleSpan(Typeface.BOLD), displayNameIndex, minOf(displayNameIndex + displayNameNullSafe.length + 1, spannedLine.length), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                }
            } else {
                spannedLine = SpannableStringBuilder(spannableLine.toString())
            }

            if (isAskedToInvite) {
                // Replaces character 0, the "I" prepended above, with the lock icon.
                spannedLine.setSpan(ImageSpan(view.context, R.drawable.svg_invite_lock), 0, 1, 0)
            }

            view.text = spannedLine
        }
    }
}

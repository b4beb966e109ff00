package app.chat.ui2

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.yadavshaadi.android.R

/**
 * Shows the "Unread message + upgrade" link in the given [textView].
 * @param unreadMessages number of unread messages; ≤0 shows no number
 * @param onClick invoked when the upgrade link is tapped
 */
fun showUnreadMessagesLink(
    textView: TextView,
    unreadMessages: Int,
    onClick: (View) -> Unit
) {
    // With unreadMessages = 3 this reads "You have 3 unread Messages." followed by a newline. With
    // 0 or less the number and its space are dropped.
    val text = "You have ${if (unreadMessages > 0) "$unreadMessages " else ""}unread Messages.\n" +
            "To view and reply Upgrade Now!\n    "

    val spannableString = SpannableString(text)

    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick.invoke(widget)
        }

        // Keeps the link colour from the default draw state but removes the underline.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

    // trim drops the trailing "\n    ", so trimmedLength ends just after "Upgrade Now!". The link
    // then covers its last 12 characters whatever the count is.
    val trimmedLength = text.trim().length // ignore the trailing newline and spaces
    val linkStart = trimmedLength - "Upgrade Now!".length
    spannableString.setSpan(
        clickableSpan,
        linkStart,
        trimmedLength,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    textView.setText(spannableString)
    // Without LinkMovementMethod the ClickableSpan never receives taps.
    textView.movementMethod = LinkMovementMethod.getInstance()
    textView.highlightColor = ContextCompat.getColor(textView.context, R.color.blueTxtColor)
}

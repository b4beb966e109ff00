/*
 * A LinkMovementMethod whose touch handling first drops any text selection and clears the
 * highlight colour, then lets the standard link dispatch run on the same event.
 */
package privacy.selection.adapter

import android.graphics.Color
import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

// Handles link taps without leaving a selection or highlight behind
class NoHighlightLinkMovementMethod : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        Selection.removeSelection(buffer)
        // Alpha zero, so a pressed link is not tinted.
        widget.highlightColor = Color.argb(0, 0, 0, 0)
        return super.onTouchEvent(widget, buffer, event)
    }
}

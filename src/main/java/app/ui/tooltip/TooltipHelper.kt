/*
 * Shows a Balloon tooltip above an anchor view with fixed styling, sets its message text and
 * dismisses it automatically after the given time. Each call builds and shows a new Balloon and
 * keeps no reference to it, so a second call while one is visible shows another tooltip.
 */
package app.ui.tooltip

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.yadavshaadi.android.R

object TooltipHelper {
fun showTooltip(anchor: View, text: String, duration: Long) {
    val context = anchor.context
    // The value is passed unchanged to setAutoDismissDuration, which takes milliseconds, so
    // callers must pass milliseconds, e.g. 3000 for three seconds.
    val durationMillis = duration
    val balloon = Balloon.Builder(context).apply {
        setLayout(R.layout.tooltip_blue_background_dr)
        // A bottom arrow points down at the anchor, which matches showing the balloon above it
        // with showAlignTop.
        setArrowOrientation(ArrowOrientation.BOTTOM)
        setBackgroundColor(ContextCompat.getColor(context, R.color.blue_26))
        setOverlayColor(ContextCompat.getColor(context, R.color.transparent))
        setIsVisibleOverlay(true)
        setArrowDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tooltip_arrow))
        setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        setElevation(6)
        setAutoDismissDuration(durationMillis)
        setCornerRadius(4f)
        setMarginLeft(16)
        setMarginRight(16)
        setMarginBottom(2)
        setPaddingLeft(16)
        setPaddingRight(16)
    }.build()

    // The text is set on the inflated custom layout after build, so that layout must contain a
    // TextView with id txt_message.
    val layoutTooltip = balloon.getContentView()
    layoutTooltip.findViewById<TextView>(R.id.txt_message).text = text
    // Zero offsets place the balloon directly above the anchor with no horizontal or vertical
    // shift.
    balloon.showAlignTop(anchor, 0, 0)
}
}

/*
 * Shows a reminder tooltip next to a view, choosing between a balloon placed above it and one
 * placed below it.
 */
package app.relationship.binders

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.skydoves.balloon.Balloon
import com.yadavshaadi.android.R

private fun setReminderTooltipText(context: Context, balloon: Balloon, resStr: Int) {
    val textView = balloon.getContentView().findViewById<TextView>(R.id.tooltip_txt)
    textView.text = context.getString(resStr)
}

/**
 * Both balloons get the reminder text. If the view's y coordinate is at or above the app bar
 * height, the bottom balloon is shown, otherwise the top one, and the shown balloon is passed to
 * handleToolTipDismiss. context must be an Activity.
 */
private fun alignReminderTooltip(context: Context, view: View, tooltipTop: Balloon, tooltipBottom: Balloon) {
    setReminderTooltipText(context, tooltipTop, R.string.tooltip_reminder)
    setReminderTooltipText(context, tooltipBottom, R.string.tooltip_reminder)
    val viewPlacement = BalloonUtils.getViewLocationCoordinates(view)
    val connectButtonVerticallyPlacedAt = viewPlacement[1]
    if (connectButtonVerticallyPlacedAt <= BalloonUtils.getAppBarSizeAsPerDisplay(context as Activity)) {
        tooltipBottom.showAlignBottom(view)
        BalloonUtils.handleToolTipDismiss(context, tooltipBottom)
    } else {
        tooltipTop.showAlignTop(view)
        BalloonUtils.handleToolTipDismiss(context, tooltipTop)
    }
}

/**
 * The only public entry point; it forwards its arguments unchanged to alignReminderTooltip.
 */
fun showReminderTooltip(
    context: Context,
    view: View,
    layoutTipToolDefaultTop: Balloon,
    layoutTipToolDefaultBottom: Balloon
) {
    alignReminderTooltip(context, view, layoutTipToolDefaultTop, layoutTipToolDefaultBottom)
}

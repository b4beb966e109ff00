/*
 * Copies a widget's visible and enabled flags onto an Android view. A hidden widget uses GONE, so
 * it takes no layout space.
 */
package app.ui.widget

import android.view.View
import com.zalvara.kmm.members.registration.presentation.models.widgets.WidgetData

fun View.applyWidgetState(widgetData: WidgetData<*>) {
    visibility =
        if (widgetData.isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    isEnabled = widgetData.isEnabled
}

/** [applyWidgetState] for the callers that pass the view. */
@JvmName("applyWidgetStateTo")
fun applyWidgetState(view: View, widgetData: WidgetData<*>) = view.applyWidgetState(widgetData)

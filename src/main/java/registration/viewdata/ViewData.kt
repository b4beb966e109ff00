/*
 * Immutable state for a registration page: two text inputs, two boolean widgets, a continue button
 * and a version number. secondTextInput always returns the same value as heading.
 */
package registration.viewdata

import com.zalvara.kmm.members.registration.presentation.models.widgets.BooleanWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.Versionable

data class ViewData(
    val heading: TextInputWidgetData,
    val about: TextInputWidgetData,
    val affiliate: BooleanWidgetData,
    val affiliateTooltip: BooleanWidgetData,
    val continueButton: ButtonWidgetData,
    override val version: Int
) : Versionable() {
    /** The heading, under the name the page's widget binder reads it by. */
    val secondTextInput: TextInputWidgetData get() = heading
}

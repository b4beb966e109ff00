/*
 * Holds the widget data for the professional-details form as one immutable snapshot: selection
 * widgets use Selection values, while the two autocomplete fields carry plain strings. It extends
 * Versionable, so each snapshot carries a version number.
 */
package app.registration.professionaldetails

import app.lookup.options.Selection
import com.zalvara.kmm.members.registration.presentation.models.widgets.AutoCompleteSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.Versionable

/**
 * The version field is the only one toDefaultViewData changes: copy keeps every widget as it is
 * and sets the version from nextVersion(this).
 */
data class ViewData(
    val heading : TextInputWidgetData,

    val countryCodeOption: SelectionWidgetData<Selection>,
    val mobile: TextInputWidgetData,

    val workingAsOption: SelectionWidgetData<Selection>,
    val workingWithOption: SelectionWidgetData<Selection>,
    val companyName : AutoCompleteSelectionWidgetData<String>,
    val business : AutoCompleteSelectionWidgetData<String>,
    val annualIncome : SelectionWidgetData<Selection>,


    val createProfileButton : ButtonWidgetData,

    override val version: Int,

    ) : Versionable()

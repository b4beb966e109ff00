/*
 * Holds the full widget state for one render of the page, with one widget data value per field
 * plus the create-profile button. It is tagged with a version through Versionable.
 */
package app.model

import app.lookup.options.Selection
import com.zalvara.kmm.members.registration.presentation.models.widgets.AutoCompleteSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.Versionable

/**
 * Selection widgets are typed by Selection, while the college, company and business autocompletes
 * carry String items. As a data class, copy() can change one field and keep the others.
 */
data class ViewData(
    val heading: TextInputWidgetData,
    val countryCodeOption: SelectionWidgetData<Selection>,
    val mobile: TextInputWidgetData,
    val qualification: SelectionWidgetData<Selection>,
    val workingAsOption: SelectionWidgetData<Selection>,
    val workingWithOption: SelectionWidgetData<Selection>,
    val collegeName: AutoCompleteSelectionWidgetData<String>,
    val collegeNameOther: AutoCompleteSelectionWidgetData<String>,
    val companyName: AutoCompleteSelectionWidgetData<String>,
    val business: AutoCompleteSelectionWidgetData<String>,
    val annualIncome: SelectionWidgetData<Selection>,
    val createProfileButton: ButtonWidgetData,
    override val version: Int,
) : Versionable()

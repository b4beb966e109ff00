package app.page2.viewmodel

import app.lookup.options.Selection2
import com.zalvara.kmm.members.registration.presentation.models.widgets.AutoCompleteSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.Versionable

/**
 * Full snapshot of every widget on the page. Selection2 fields hold option choices, String fields
 * auto-complete text. withCurrentVersion copies it with the version from nextVersion(this).
 */
data class ViewData(
    val heading: TextInputWidgetData,
    val qualification: SelectionWidgetData<Selection2>,
    val workingAsOption: SelectionWidgetData<Selection2>,
    val workingWithOption: SelectionWidgetData<Selection2>,
    val collegeName: AutoCompleteSelectionWidgetData<String>,
    val collegeNameOther: AutoCompleteSelectionWidgetData<String>,
    val companyName: AutoCompleteSelectionWidgetData<String>,
    val business: AutoCompleteSelectionWidgetData<String>,
    val annualIncome: SelectionWidgetData<Selection2>,
    val continueBtn: ButtonWidgetData,
    override val version: Int
) : Versionable()

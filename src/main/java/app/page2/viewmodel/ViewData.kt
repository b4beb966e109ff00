package app.page2.viewmodel

import app.lookup.options.Selection
import com.zalvara.kmm.members.registration.presentation.models.widgets.AutoCompleteSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.Versionable

/**
 * Full snapshot of every widget on the page. Selection fields hold option choices, String fields
 * auto-complete text. withCurrentVersion copies it with the version from nextVersion(this).
 */
data class ViewData(
    val heading: TextInputWidgetData,
    val qualification: SelectionWidgetData<Selection>,
    val workingAsOption: SelectionWidgetData<Selection>,
    val workingWithOption: SelectionWidgetData<Selection>,
    val collegeName: AutoCompleteSelectionWidgetData<String>,
    val collegeNameOther: AutoCompleteSelectionWidgetData<String>,
    val companyName: AutoCompleteSelectionWidgetData<String>,
    val business: AutoCompleteSelectionWidgetData<String>,
    val annualIncome: SelectionWidgetData<Selection>,
    val continueBtn: ButtonWidgetData,
    override val version: Int
) : Versionable()

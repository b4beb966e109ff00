/*
 * Holds the widget state for one screen: a heading, a qualification selection, two college-name
 * autocomplete fields and a continue button, plus a version number.
 */
package app.registration.qualification

import options.SelectionOption
import com.zalvara.kmm.members.registration.presentation.models.widgets.AutoCompleteSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.Versionable

/**
 * Qualification options are SelectionOption while both college-name fields hold plain strings;
 * version is required by Versionable and is replaced through withCurrentVersion.
 */
data class ViewData(
    val heading: TextInputWidgetData,
    val qualification: SelectionWidgetData<SelectionOption>,
    val collegeName: AutoCompleteSelectionWidgetData<String>,
    val collegeNameOther: AutoCompleteSelectionWidgetData<String>,
    val continueBtn: ButtonWidgetData,
    override val version: Int,
) : Versionable()

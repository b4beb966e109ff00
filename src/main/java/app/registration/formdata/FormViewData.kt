package app.registration.formdata

import app.lookup.options.Selection
import com.zalvara.kmm.members.registration.presentation.models.widgets.MultiSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.Versionable

/**
 * The older page-2 form's location and family fields, as app.registration.validation2's
 * RegistrationValidator checks them: one selection widget a field (grew-up-in a multi-selection).
 */
data class FormViewData(
    val state: SelectionWidgetData<Selection>,
    val city: SelectionWidgetData<Selection>,
    val district: SelectionWidgetData<Selection>,
    val maritalStatus: SelectionWidgetData<Selection>,
    val height: SelectionWidgetData<Selection>,
    val subCommunity: SelectionWidgetData<Selection>,
    val childrenOption: SelectionWidgetData<Selection>,
    val numberOfChildren: SelectionWidgetData<Selection>,
    val livingSince: SelectionWidgetData<Selection>,
    val grewUpIn: MultiSelectionWidgetData<Selection>,
    val ethnicity: SelectionWidgetData<Selection>,
    val residencyStatus: SelectionWidgetData<Selection>,
    override val version: Int,
) : Versionable()

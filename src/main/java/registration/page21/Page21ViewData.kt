/*
 * Holds one serializable snapshot of a registration page: a heading text input, location
 * selections (state, city, district, subCommunity), a boolean widget, single selections for
 * living-since, residential status and ethnicity, a multi-selection for grewUpIn, and the continue
 * button. The version comes from Versionable, so a changed snapshot can be told apart from an
 * earlier one.
 */
package registration.page21

import options.SelectionOption
import com.zalvara.kmm.members.registration.presentation.models.widgets.BooleanWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.MultiSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.Versionable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName sets the serialized type name to this fixed qualified name, not this class's own
 * name in registration.page21.
 */
@Serializable
@SerialName("com.zalvara.kmm.members.registration_redesign.presentation.page2_1_redesign.viewmodel.IPage2_1RedesignViewModel.ViewData")
data class Page21ViewData(
    val heading: TextInputWidgetData,
    val state: SelectionWidgetData<SelectionOption>,
    val city: SelectionWidgetData<SelectionOption>,
    val district: SelectionWidgetData<SelectionOption>,
    val subCommunity: SelectionWidgetData<SelectionOption>,
    val castNoBar: BooleanWidgetData,
    val livingInSince: SelectionWidgetData<SelectionOption>,
    val grewUpIn: MultiSelectionWidgetData<SelectionOption>,
    val residentialStatus: SelectionWidgetData<SelectionOption>,
    val ethnicity: SelectionWidgetData<SelectionOption>,
    val continueButtonWidgetData: ButtonWidgetData,
    override val version: Int,
) : Versionable()

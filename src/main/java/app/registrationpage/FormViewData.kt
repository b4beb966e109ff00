/*
 * Holds one immutable snapshot of page 2.1's widgets. The view model replaces the whole snapshot
 * on each change rather than changing widgets in place.
 */
package app.registrationpage

import app.lookup.options.Selection
import com.zalvara.kmm.members.registration.presentation.models.widgets.BooleanWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.MultiSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.page2_1.viewmodel.IPage2_1ViewModel.Reg2x1SelectionFields

/** Registration page 2.1's form: one widget a field, and the heading. */
data class FormViewData(
    val heading: TextInputWidgetData,
    val selections: Map<Reg2x1SelectionFields, SelectionWidgetData<Selection>>,
    val casteNoBar: BooleanWidgetData,
    val grewUpInCountries: MultiSelectionWidgetData<Selection>,
) {
    /**
     * Uses getValue, so asking for a field that is not in selections throws NoSuchElementException
     * instead of returning null.
     */
    fun selection(field: Reg2x1SelectionFields): SelectionWidgetData<Selection> = selections.getValue(field)

    /**
     * Returns the stored countries widget as it is.
     */
    fun grewUpIn(): MultiSelectionWidgetData<Selection> = grewUpInCountries
}

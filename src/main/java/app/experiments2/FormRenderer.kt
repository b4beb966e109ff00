/*
 * Compares each new page 2.1 form with the previous one and calls the registered widget callbacks
 * only for the parts that changed. Handlers are set once through the setters, and then setData is
 * called with each new FormViewData. The last rendered form is the only state kept between calls.
 */
package app.experiments2

import app.lookup.options.Selection
import app.registrationpage.FormViewData
import com.zalvara.kmm.members.registration.presentation.models.widgets.BooleanWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.MultiSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.page2_1.viewmodel.IPage2_1ViewModel.Reg2x1SelectionFields

/**
 * Hands each widget of page 2.1's form to the handler set for it; a widget that did not change
 * since the last form it rendered is not handed over again.
 */
class FormRenderer {
    /**
     * Selection widgets share one handler type, so they are keyed by field. Setting the same field
     * twice keeps only the newest handler.
     */
    private val selectionHandlers = mutableMapOf<Reg2x1SelectionFields, (SelectionWidgetData<Selection>) -> Unit>()
    private var onCasteBar: ((BooleanWidgetData) -> Unit)? = null
    private var onGrewUpIn: ((MultiSelectionWidgetData<Selection>) -> Unit)? = null
    private var onHeading: ((TextInputWidgetData) -> Unit)? = null
    /**
     * The form from the previous setData call. It is null until the first call, so the first form
     * hands every non-null widget to its handler.
     */
    private var last: FormViewData? = null

    /**
     * Each setter replaces the earlier handler. A handler set after a form was rendered is called
     * only when its widget next changes.
     */
    fun setOnState(handler: (SelectionWidgetData<Selection>) -> Unit) { selectionHandlers[Reg2x1SelectionFields.State] = handler }
    fun setOnCity(handler: (SelectionWidgetData<Selection>) -> Unit) { selectionHandlers[Reg2x1SelectionFields.City] = handler }
    fun setOnDistrict(handler: (SelectionWidgetData<Selection>) -> Unit) { selectionHandlers[Reg2x1SelectionFields.District] = handler }
    fun setOnMaritalStatus(handler: (SelectionWidgetData<Selection>) -> Unit) { selectionHandlers[Reg2x1SelectionFields.MaritalStatus] = handler }
    fun setOnDiet(handler: (SelectionWidgetData<Selection>) -> Unit) { selectionHandlers[Reg2x1SelectionFields.Diet] = handler }
    fun setOnEthnicity(handler: (SelectionWidgetData<Selection>) -> Unit) { selectionHandlers[Reg2x1SelectionFields.Ethnicity] = handler }
    fun setOnHeight(handler: (SelectionWidgetData<Selection>) -> Unit) { selectionHandlers[Reg2x1SelectionFields.Height] = handler }
    fun setOnSubCommunity(handler: (SelectionWidgetData<Selection>) -> Unit) { selectionHandlers[Reg2x1SelectionFields.SubCommunity] = handler }
    fun setOnLivingSince(handler: (SelectionWidgetData<Selection>) -> Unit) { selectionHandlers[Reg2x1SelectionFields.LivingSince] = handler }
    fun setOnResidentialStatus(handler: (SelectionWidgetData<Selection>) -> Unit) { selectionHandlers[Reg2x1SelectionFields.ResidencyStatus] = handler }
    fun setOnChildrenOption(handler: (SelectionWidgetData<Selection>) -> Unit) { selectionHandlers[Reg2x1SelectionFields.ChildrenOption] = handler }
    fun setOnNumberOfChildren(handler: (SelectionWidgetData<Selection>) -> Unit) { selectionHandlers[Reg2x1SelectionFields.NumberOfChildren] = handler }
    fun setOnCasteBar(handler: (BooleanWidgetData) -> Unit) { onCasteBar = handler }
    fun setOnGrewUpIn(handler: (MultiSelectionWidgetData<Selection>) -> Unit) { onGrewUpIn = handler }
    fun setOnHeadingChange(handler: (TextInputWidgetData) -> Unit) { onHeading = handler }

    /**
     * Widgets are compared with equals. An equal copy is skipped, while a type that doesn't
     * override equals counts as changed for every new instance.
     */
    fun setData(data: FormViewData) {
        val previous = last
        // last is updated before any handler runs, so a handler that calls setData again is
        // compared against this form, not the older one.
        last = data
        // Handlers run in this order: heading, selections in the map's iteration order, caste bar,
        // then grew-up-in countries.
        if (previous?.heading != data.heading) onHeading?.invoke(data.heading)
        // A field that has dropped out of selections gets no call, and a field with no handler is
        // skipped silently.
        data.selections.forEach { (field, widget) ->
            if (previous?.selections?.get(field) != widget) selectionHandlers[field]?.invoke(widget)
        }
        if (previous?.casteNoBar != data.casteNoBar) onCasteBar?.invoke(data.casteNoBar)
        if (previous?.grewUpInCountries != data.grewUpInCountries) onGrewUpIn?.invoke(data.grewUpInCountries)
    }
}

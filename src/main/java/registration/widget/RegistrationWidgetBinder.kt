/*
 * Forwards seven widget fields of a RegFormViewData to optional callbacks and keeps the last
 * dispatched data as a snapshot. It redispatches every field both on the first bind and when the
 * incoming version is lower than the snapshot's, treating that case as a reset. A higher version
 * runs a field-by-field pass through ViewDataBinder.dispatchIfChanged. An equal version does
 * nothing.
 */
package registration.widget

import com.zalvara.kmm.members.registration.presentation.models.widgets.BooleanWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import app.lookup.options.Selection
import registration.page2_3.viewmodel.RegFormViewData
import viewbinding.ViewDataBinder

/**
 * Forwards the widgets of [RegFormViewData] to the registered callbacks.
 */
class RegistrationWidgetBinder: ViewDataBinder<RegFormViewData>() {
    /**
     * Each callback is skipped while null. One assigned after the first bind receives its field
     * only on a later full dispatch or a later change.
     */
    var primaryTextWidget: ((TextInputWidgetData) -> Unit)? = null
    var secondaryTextWidget2: ((TextInputWidgetData) -> Unit)? = null
    var tertiaryTextWidget: ((TextInputWidgetData) -> Unit)? = null
    var buttonWidget: ((ButtonWidgetData) -> Unit)? = null
    var selectionWidget: ((SelectionWidgetData<Selection>) -> Unit)? = null
    var firstToggleWidget: ((BooleanWidgetData) -> Unit)? = null
    var secondToggleWidget: ((BooleanWidgetData) -> Unit)? = null

    /**
     * Null before the first bind; otherwise it is the data whose version later binds are compared
     * with.
     */
    private var currentViewData: RegFormViewData ?= null

    /**
     * Sends all seven fields unconditionally, in the same order as the incremental pass below.
     */
    private fun dispatchAll(viewData: RegFormViewData){
        selectionWidget?.invoke(viewData.selectionWidgetData)
        primaryTextWidget?.invoke(viewData.primaryTextWidgetData)
        secondaryTextWidget2?.invoke(viewData.secondaryTextWidgetData)
        firstToggleWidget?.invoke(viewData.firstToggleWidgetData)
        secondToggleWidget?.invoke(viewData.secondToggleWidgetData)
        buttonWidget?.invoke(viewData.buttonWidgetData)
        tertiaryTextWidget?.invoke(viewData.tertiaryTextWidgetData)
    }

    fun bind(viewData: RegFormViewData) {
        // A lower version takes this branch. For example, with the snapshot at 5 and incoming data
        // at 2, every field is redispatched and the next bind is compared with version 2.
        if (currentViewData == null || currentViewData!!.version > viewData.version){
            dispatchAll(viewData)
            currentViewData = viewData
        }else if (currentViewData!!.version < viewData.version) {
            var changed: Boolean

            // The first call assigns changed directly. Each later call sits left of || so it still
            // runs after an earlier field has changed.
            changed = ViewDataBinder.dispatchIfChanged(currentViewData!!.selectionWidgetData, viewData.selectionWidgetData) {
                selectionWidget?.invoke(viewData.selectionWidgetData)
            }

            changed = ViewDataBinder.dispatchIfChanged(currentViewData!!.primaryTextWidgetData, viewData.primaryTextWidgetData) {
                primaryTextWidget?.invoke(viewData.primaryTextWidgetData)
            } || changed

            changed = ViewDataBinder.dispatchIfChanged(currentViewData!!.secondaryTextWidgetData, viewData.secondaryTextWidgetData) {
                secondaryTextWidget2?.invoke(viewData.secondaryTextWidgetData)
            } || changed

            changed = ViewDataBinder.dispatchIfChanged(currentViewData!!.firstToggleWidgetData, viewData.firstToggleWidgetData) {
                firstToggleWidget?.invoke(viewData.firstToggleWidgetData)
            } || changed

            changed = ViewDataBinder.dispatchIfChanged(currentViewData!!.secondToggleWidgetData, viewData.secondToggleWidgetData) {
                secondToggleWidget?.invoke(viewData.secondToggleWidgetData)
            } || changed

            changed = ViewDataBinder.dispatchIfChanged(currentViewData!!.buttonWidgetData, viewData.buttonWidgetData) {
                buttonWidget?.invoke(viewData.buttonWidgetData)
            } || changed

            changed = ViewDataBinder.dispatchIfChanged(currentViewData!!.tertiaryTextWidgetData, viewData.tertiaryTextWidgetData) {
                tertiaryTextWidget?.invoke(viewData.tertiaryTextWidgetData)
            } || changed

            // With no reported change, the older snapshot and its version stay in place.
            if (changed) currentViewData = viewData
        }
    }
}

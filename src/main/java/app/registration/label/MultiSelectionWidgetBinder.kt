/*
 * Forwards each widget field of a Page21ViewData to an optional callback and keeps the last
 * dispatched view data as a snapshot. The first bind sends every field through dispatchAll and
 * stores the data. A later bind runs only when its version is higher than the snapshot's. Then
 * each old and new field pair goes to ViewDataBinder.dispatchIfChanged with a lambda that calls
 * that field's callback, and the returned flags decide whether the snapshot is replaced. Data with
 * an equal or lower version is ignored.
 */
package app.registration.label

import com.zalvara.kmm.members.registration.presentation.models.widgets.BooleanWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.MultiSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import app.lookup.options.Selection
import registration.page21.Page21ViewData
import viewbinding.ViewDataBinder

class MultiSelectionWidgetBinder : ViewDataBinder<Page21ViewData>() {

    /**
     * Null until the first bind. Afterwards it is the data new binds are compared with, so its
     * version is the threshold an incoming version must exceed.
     */
    private var currentViewData: Page21ViewData? = null
    /**
     * Callbacks are optional and skipped through ?. while unset; one assigned after the first bind
     * receives nothing until its field is dispatched again. The ordinal in a name does not follow
     * dispatch order: this one receives state.
     */
    var fourthSelectionWidget: ((SelectionWidgetData<Selection>) -> Unit)? = null
    var firstSelectionWidget: ((SelectionWidgetData<Selection>) -> Unit)? = null
    var secondSelectionWidget: ((SelectionWidgetData<Selection>) -> Unit)? = null
    var thirdSelectionWidget: ((SelectionWidgetData<Selection>) -> Unit)? = null
    var textWidget: ((TextInputWidgetData) -> Unit)? = null
    var seventhSelectionWidget: ((SelectionWidgetData<Selection>) -> Unit)? = null
    var toggleWidget: ((BooleanWidgetData) -> Unit)? = null
    var fifthSelectionWidget: ((SelectionWidgetData<Selection>) -> Unit)? = null
    var sixthSelectionWidget: ((SelectionWidgetData<Selection>) -> Unit)? = null
    var multiSelectionWidget: ((MultiSelectionWidgetData<Selection>) -> Unit)? = null
    var buttonWidget: ((ButtonWidgetData) -> Unit)? = null

    /**
     * Sends all eleven fields unconditionally, with no comparison against earlier data; it is
     * called only on the first bind.
     */
    private fun dispatchAll(viewData: Page21ViewData) {
        fourthSelectionWidget?.invoke(viewData.state)
        firstSelectionWidget?.invoke(viewData.city)
        secondSelectionWidget?.invoke(viewData.district)
        thirdSelectionWidget?.invoke(viewData.ethnicity)
        seventhSelectionWidget?.invoke(viewData.subCommunity)
        toggleWidget?.invoke(viewData.castNoBar)
        fifthSelectionWidget?.invoke(viewData.livingInSince)
        multiSelectionWidget?.invoke(viewData.grewUpIn)
        sixthSelectionWidget?.invoke(viewData.residentialStatus)
        textWidget?.invoke(viewData.heading)
        buttonWidget?.invoke(viewData.continueButtonWidgetData)
    }

    fun bind(viewData: Page21ViewData) {
        if (currentViewData == null) {
            dispatchAll(viewData)
            currentViewData = viewData
        } else if (currentViewData!!.version < viewData.version) {
            var changed: Boolean = false
            // The first result seeds changed. Each later call sits on the left of || so it always
            // runs; written as changed || call, every remaining field would be skipped once one
            // had changed.
            changed = ViewDataBinder.dispatchIfChanged(currentViewData!!.state, viewData.state) {
                fourthSelectionWidget?.invoke(viewData.state)
            }
            changed = ViewDataBinder.dispatchIfChanged(currentViewData!!.city, viewData.city) {
                firstSelectionWidget?.invoke(viewData.city)
            } || changed
            changed = ViewDataBinder.dispatchIfChanged(currentViewData!!.district, viewData.district) {
                secondSelectionWidget?.invoke(viewData.district)
            } || changed
            changed = ViewDataBinder.dispatchIfChanged(currentViewData!!.ethnicity, viewData.ethnicity) {
                thirdSelectionWidget?.invoke(viewData.ethnicity)
            } || changed
            changed = ViewDataBinder.dispatchIfChanged(currentViewData!!.subCommunity, viewData.subCommunity) {
                seventhSelectionWidget?.invoke(viewData.subCommunity)

            } || changed
            changed = ViewDataBinder.dispatchIfChanged(currentViewData!!.castNoBar, viewData.castNoBar) {
                toggleWidget?.invoke(viewData.castNoBar)
            } ||changed

            changed = ViewDataBinder.dispatchIfChanged(currentViewData!!.livingInSince, viewData.livingInSince) {
                fifthSelectionWidget?.invoke(viewData.livingInSince)
            } ||changed

            changed = ViewDataBinder.dispatchIfChanged(currentViewData!!.grewUpIn, viewData.grewUpIn) {
                multiSelectionWidget?.invoke(viewData.grewUpIn)
            } ||changed

            changed = ViewDataBinder.dispatchIfChanged(currentViewData!!.residentialStatus, viewData.residentialStatus) {
                sixthSelectionWidget?.invoke(viewData.residentialStatus)
            } ||changed

            changed = ViewDataBinder.dispatchIfChanged(currentViewData!!.heading, viewData.heading) {
                textWidget?.invoke(viewData.heading)
            } ||changed

            changed = ViewDataBinder.dispatchIfChanged(currentViewData!!.continueButtonWidgetData, viewData.continueButtonWidgetData) {
                buttonWidget?.invoke(viewData.continueButtonWidgetData)
            } || changed

            // When no call reports a change, the old snapshot and its older version are kept, so
            // the next bind is still compared against them.
            if (changed) {
                currentViewData = viewData
            }

        }
    }
}

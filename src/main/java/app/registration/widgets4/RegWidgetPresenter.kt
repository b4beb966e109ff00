/*
 * Forwards the widget data of a registration page to one optional listener per widget. The first
 * bind pushes every widget. A later bind is ignored unless its version is newer. Otherwise each
 * widget is compared with ViewDataBinder.detectChange, whose lambda calls the matching listener.
 * The stored snapshot is replaced only when at least one widget changed.
 */
package app.registration.widgets4

import app.lookup.options.Selection as Selection2
import viewbinding.ViewDataBinder
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration_redesign.presentation.page2_2_redesign.viewmodel.Page2RedesignViewData

class RegWidgetPresenter : ViewDataBinder<Page2RedesignViewData>() {

    /**
     * The five selection listeners receive, in order, marital status, diet, height, children
     * option and number of children; null listeners are simply skipped.
     */
    var firstSelectionListener: ((SelectionWidgetData<Selection2>) -> Unit)? = null
    var secondSelectionListener: ((SelectionWidgetData<Selection2>) -> Unit)? = null
    var thirdSelectionListener: ((SelectionWidgetData<Selection2>) -> Unit)? = null
    var fourthSelectionListener: ((SelectionWidgetData<Selection2>) -> Unit)? = null
    var fifthSelectionListener: ((SelectionWidgetData<Selection2>) -> Unit)? = null
    var buttonListener: ((ButtonWidgetData) -> Unit)? = null

    /**
     * Null until the first bind; afterwards the snapshot that versions and widgets are compared
     * against.
     */
    private var lastViewData: Page2RedesignViewData? = null

    private fun notifyListeners(viewData: Page2RedesignViewData) {

        firstSelectionListener?.invoke(viewData.maritalStatus)
        secondSelectionListener?.invoke(viewData.diet)
        thirdSelectionListener?.invoke(viewData.height)
        fourthSelectionListener?.invoke(viewData.childrenOption)
        fifthSelectionListener?.invoke(viewData.numberOfChildren)
        buttonListener?.invoke(viewData.continueButtonWidgetData)
    }

    fun bind(viewData: Page2RedesignViewData) {
        if (lastViewData == null) {
            // first time
            notifyListeners(viewData)
            lastViewData = viewData
            return
        }

        // Example: stored version 3 with incoming 3 or 2 returns early; incoming 4 goes on to
        // comparison.
        val lastVersion = lastViewData!!.version
        val newVersion = viewData.version
        if (lastVersion >= newVersion) {
            // no need handle this viewdata, already handled it.
            return
        }

        val changeDetector = ViewDataBinder

        var hasChange = false

        // detectChange is evaluated before ||, so every widget is checked
        hasChange = changeDetector.detectChange(
            lastViewData!!.maritalStatus,
            viewData.maritalStatus
        ) { firstSelectionListener?.invoke(viewData.maritalStatus) } || hasChange

        hasChange = changeDetector.detectChange(
            lastViewData!!.diet,
            viewData.diet
        ) { secondSelectionListener?.invoke(viewData.diet) } || hasChange

        hasChange = changeDetector.detectChange(
            lastViewData!!.height,
            viewData.height
        ) { thirdSelectionListener?.invoke(viewData.height) } || hasChange

        hasChange = changeDetector.detectChange(
            lastViewData!!.childrenOption,
            viewData.childrenOption
        ) { fourthSelectionListener?.invoke(viewData.childrenOption) } || hasChange

        hasChange = changeDetector.detectChange(
            lastViewData!!.numberOfChildren,
            viewData.numberOfChildren
        ) { fifthSelectionListener?.invoke(viewData.numberOfChildren) } || hasChange


        hasChange = changeDetector.detectChange(
            lastViewData!!.continueButtonWidgetData,
            viewData.continueButtonWidgetData
        ) { buttonListener?.invoke(viewData.continueButtonWidgetData) } || hasChange

        // With no change the old snapshot and version stay. Later data carrying the same newer
        // version is therefore compared again rather than skipped.
        if (hasChange) {
            lastViewData = viewData
        }
    }
}

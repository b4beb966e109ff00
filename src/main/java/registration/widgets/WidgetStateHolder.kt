/*
 * Pushes qualification screen view data to per-widget listeners that the view sets. On the first
 * binding, or when the incoming data has a lower version than the stored one, every listener gets
 * its widget. Data with an equal version is ignored. A higher version is compared field by field
 * through detectChange, which receives each field's old and new value and a callback that invokes
 * that widget's listener. The stored data is replaced only when some detectChange call returns
 * true.
 */
package registration.widgets

import viewbinding.ViewDataBinder
import com.zalvara.kmm.members.registration.presentation.models.widgets.AutoCompleteSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import options.SelectionOption
import app.registration.qualification.ViewData as QualificationViewData

class WidgetStateHolder : ViewDataBinder<QualificationViewData>() {

    private var currentViewData: QualificationViewData? = null
    /**
     * Refers to ViewDataBinder's companion object, which supplies detectChange.
     */
    private val changeDetector = ViewDataBinder

    var selectionListener: ((SelectionWidgetData<SelectionOption>) -> Unit)? = null
    var autoCompleteListener: ((AutoCompleteSelectionWidgetData<String>) -> Unit)? = null
    var secondaryAutoCompleteListener: ((AutoCompleteSelectionWidgetData<String>) -> Unit)? = null
    var textInputListener: ((TextInputWidgetData) -> Unit)? = null
    var buttonListener: ((ButtonWidgetData) -> Unit)? = null

    override fun bindViewData(viewData: QualificationViewData) {
        // null current viewData (first binding)
        if (currentViewData == null) {
            dispatchToListeners(viewData)
            // Stored after dispatch, so later bindings compare against this data.
            currentViewData = viewData
        } else {
            // reset if new viewData is older than currentViewData
            if (currentViewData!!.version > viewData.version) {
                dispatchToListeners(viewData)
                currentViewData = viewData
            } else if (currentViewData!!.version >= viewData.version) {
                // ignore if current viewData is latest
            } else {
                // Infix or evaluates every operand, unlike ||, so all five fields are checked even
                // after one reports a change. If none returns true, the older stored data is kept,
                // so the next higher version is still compared against it.
                if (changeDetector.detectChange(
                        currentViewData!!.qualification,
                        viewData.qualification
                    ) { selectionListener?.invoke(viewData.qualification) }
                    or changeDetector.detectChange(
                        currentViewData!!.collegeName,
                        viewData.collegeName
                    ) { autoCompleteListener?.invoke(viewData.collegeName) }
                    or changeDetector.detectChange(
                        currentViewData!!.collegeNameOther,
                        viewData.collegeNameOther
                    ) { secondaryAutoCompleteListener?.invoke(viewData.collegeNameOther) }
                    or changeDetector.detectChange(currentViewData!!.heading, viewData.heading) {
                        textInputListener?.invoke(viewData.heading)
                    }
                    or changeDetector.detectChange(
                        currentViewData!!.continueBtn,
                        viewData.continueBtn
                    ) { buttonListener?.invoke(viewData.continueBtn) }
                ) {
                    currentViewData = viewData
                }
            }
        }
    }

    /**
     * Sends every widget unconditionally and skips listeners that are still null.
     */
    private fun dispatchToListeners(viewData: QualificationViewData) {
        selectionListener?.invoke(viewData.qualification)
        autoCompleteListener?.invoke(viewData.collegeName)
        secondaryAutoCompleteListener?.invoke(viewData.collegeNameOther)
        textInputListener?.invoke(viewData.heading)
        buttonListener?.invoke(viewData.continueBtn)
    }
}

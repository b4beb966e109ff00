package app.registration.widgets3

import com.zalvara.kmm.members.registration.presentation.models.widgets.BooleanWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import registration.viewdata.ViewData
import binder.ViewDataBinder

/**
 * Keeps the last accepted ViewData and forwards each widget field to its own optional listener.
 */
class RegistrationWidgetStateHolder : ViewDataBinder<ViewData>() {

    private var currentData: ViewData? = null

    /**
     * A null listener means its field is skipped, never an error.
     */
    var textInputListener: ((TextInputWidgetData) -> Unit)? = null
    var checkboxListener: ((BooleanWidgetData) -> Unit)? = null
    var toggleListener: ((BooleanWidgetData) -> Unit)? = null
    var buttonListener: ((ButtonWidgetData) -> Unit)? = null
    var secondaryTextListener: ((TextInputWidgetData) -> Unit)? = null


    /**
     * Fires every set listener in a fixed order, whether or not its field changed.
     */
    private fun notifyListeners(newData: ViewData) {
        textInputListener?.invoke(newData.textInput)
        checkboxListener?.invoke(newData.checkboxWidget)
        toggleListener?.invoke(newData.toggleWidget)
        buttonListener?.invoke(newData.button)
        secondaryTextListener?.invoke(newData.secondaryTextInput)
    }

    /**
     * Version rules relative to the stored data. Suppose version 5 is stored. Incoming 3 notifies
     * all listeners and stores 3. Incoming 5 is dropped. Incoming 6 with only the button changed
     * goes through the per-field comparison.
     */
    override fun update(viewData: ViewData) {
        // Case 1: First time receiving data
        if (currentData == null) {
            // Listeners run before the data is stored, so they still see the previous state as
            // current.
            notifyListeners(viewData)
            currentData = viewData
            return
        }

        // Case 2: If the current data version is newer than the new data, notify listeners with the new data and replace the current data
        if (currentData != null && currentData!!.version > viewData.version) {
            notifyListeners(viewData)
            currentData = viewData
            return
        }

        // Case 3: If the new data version is older or is the same as the current data, ignore the update, no listener notified
        val current = currentData ?: return
        if (current.version >= viewData.version) {
            return
        }

        // Case 4: The new data is newer; notify only the listeners whose fields changed
        // Use the change detector to check which fields have changed and notify listeners
        val changeDetector = ViewDataBinder

        // Use the compareAndNotify method to dynamically check for changes and notify listeners
        val changes = changeDetector.compareAndNotify(current.textInput, viewData.textInput) {
            // `or` is not short-circuiting, so every comparison runs even after an earlier one
            // reports a change.
            textInputListener?.invoke(viewData.textInput)
        } or changeDetector.compareAndNotify(current.checkboxWidget, viewData.checkboxWidget) {
            checkboxListener?.invoke(viewData.checkboxWidget)
        } or changeDetector.compareAndNotify(current.toggleWidget, viewData.toggleWidget) {
            toggleListener?.invoke(viewData.toggleWidget)
        } or changeDetector.compareAndNotify(current.button, viewData.button) {
            buttonListener?.invoke(viewData.button)
        } or changeDetector.compareAndNotify(current.secondaryTextInput, viewData.secondaryTextInput) {
            secondaryTextListener?.invoke(viewData.secondaryTextInput)
        }

        // Only update currentData if there were changes
        if (changes) {
            // If nothing differs, the older version stays stored, so a later update with the same
            // fields is compared against it again.
            currentData = viewData
        }
    }
}

package app.registration.widgets3

import com.zalvara.kmm.members.registration.presentation.models.widgets.BooleanWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import registration.viewdata.ViewData
import viewbinding.ViewDataBinder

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
        textInputListener?.invoke(newData.about)
        checkboxListener?.invoke(newData.affiliate)
        toggleListener?.invoke(newData.affiliateTooltip)
        buttonListener?.invoke(newData.continueButton)
        secondaryTextListener?.invoke(newData.heading)
    }

    /**
     * Version rules relative to the stored data. Suppose version 5 is stored. Incoming 3 notifies
     * all listeners and stores 3. Incoming 5 is dropped. Incoming 6 with only the button changed
     * goes through the per-field comparison.
     */
    override fun bindViewData(viewData: ViewData) = update(viewData)

    fun update(viewData: ViewData) {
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
        val changes = changeDetector.applyIfChanged(current.about, viewData.about) {
            // `or` is not short-circuiting, so every comparison runs even after an earlier one
            // reports a change.
            textInputListener?.invoke(viewData.about)
        } or changeDetector.applyIfChanged(current.affiliate, viewData.affiliate) {
            checkboxListener?.invoke(viewData.affiliate)
        } or changeDetector.applyIfChanged(current.affiliateTooltip, viewData.affiliateTooltip) {
            toggleListener?.invoke(viewData.affiliateTooltip)
        } or changeDetector.applyIfChanged(current.continueButton, viewData.continueButton) {
            buttonListener?.invoke(viewData.continueButton)
        } or changeDetector.applyIfChanged(current.heading, viewData.heading) {
            secondaryTextListener?.invoke(viewData.heading)
        }

        // Only update currentData if there were changes
        if (changes) {
            // If nothing differs, the older version stays stored, so a later update with the same
            // fields is compared against it again.
            currentData = viewData
        }
    }
}

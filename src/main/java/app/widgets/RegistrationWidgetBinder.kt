/*
 * Pushes professional-details view data out to up to nine optional per-widget listeners, keeping
 * the last accepted view data as a cache keyed by its version. The first render, and any render
 * with a lower version than the cache, sends every widget to its listener and replaces the cache.
 * A render with a higher version compares each widget with the cached one and calls only that
 * widget's listener when the comparison reports a change. Setters only store a listener and replay
 * nothing, so a listener set after a render hears only from later renders.
 */
package app.widgets

import viewbinding.ViewDataBinder
import app.lookup.options.Selection
import app.registration.professionaldetails.ViewData as ProfessionalDetailsViewData
import com.zalvara.kmm.members.registration.presentation.models.widgets.AutoCompleteSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData

class RegistrationWidgetBinder : ViewDataBinder<ProfessionalDetailsViewData>() {

    /**
     * Each listener field receives one widget of the view data; any of them may be null, and a
     * null listener is skipped without affecting the others.
     */
    private var firstSelectionListener: ((SelectionWidgetData<Selection>) -> Unit)? = null

    private var secondSelectionListener: ((SelectionWidgetData<Selection>) -> Unit)? = null

    private var thirdSelectionListener: ((SelectionWidgetData<Selection>) -> Unit)? = null

    private var fourthSelectionListener: ((SelectionWidgetData<Selection>) -> Unit)? = null

    private var firstAutoCompleteListener: ((AutoCompleteSelectionWidgetData<String>) -> Unit)? = null

    private var secondAutoCompleteListener: ((AutoCompleteSelectionWidgetData<String>) -> Unit)? = null

    private var textInputListener: ((TextInputWidgetData) -> Unit)? = null

    private var primaryTextInputListener: ((TextInputWidgetData) -> Unit)? = null

    private var buttonListener: ((ButtonWidgetData) -> Unit)? = null

    /**
     * Last view data that was pushed out; its version decides whether a later render is replayed
     * in full, diffed or ignored.
     */
    private var currentViewData: ProfessionalDetailsViewData? = null

    /**
     * Sends every widget regardless of change, in a fixed order that starts with the country code
     * and the mobile input; the diff path below uses a different order.
     */
    private fun notifyListeners(viewData: ProfessionalDetailsViewData) {
        firstSelectionListener?.invoke(viewData.countryCodeOption)
        textInputListener?.invoke(viewData.mobile)
        secondSelectionListener?.invoke(viewData.workingWithOption)
        thirdSelectionListener?.invoke(viewData.workingAsOption)
        fourthSelectionListener?.invoke(viewData.annualIncome)
        firstAutoCompleteListener?.invoke(viewData.business)
        secondAutoCompleteListener?.invoke(viewData.companyName)
        primaryTextInputListener?.invoke(viewData.heading)
        buttonListener?.invoke(viewData.createProfileButton)
    }

    fun getFourthSelectionListener(): ((SelectionWidgetData<Selection>) -> Unit)? = fourthSelectionListener

    fun getFirstAutoCompleteListener(): ((AutoCompleteSelectionWidgetData<String>) -> Unit)? = firstAutoCompleteListener

    fun getSecondAutoCompleteListener(): ((AutoCompleteSelectionWidgetData<String>) -> Unit)? = secondAutoCompleteListener

    fun getFirstSelectionListener(): ((SelectionWidgetData<Selection>) -> Unit)? = firstSelectionListener

    fun getButtonListener(): ((ButtonWidgetData) -> Unit)? = buttonListener

    fun getPrimaryTextInputListener(): ((TextInputWidgetData) -> Unit)? = primaryTextInputListener

    fun getTextInputListener(): ((TextInputWidgetData) -> Unit)? = textInputListener

    fun getThirdSelectionListener(): ((SelectionWidgetData<Selection>) -> Unit)? = thirdSelectionListener

    fun getSecondSelectionListener(): ((SelectionWidgetData<Selection>) -> Unit)? = secondSelectionListener

    override fun render(viewData: ProfessionalDetailsViewData) {
        val cacheEntry = currentViewData

        // With nothing cached yet there is nothing to compare against, so all listeners get the
        // full data.
        if (cacheEntry == null) {
            notifyListeners(viewData)
            currentViewData = viewData
            return
        } else {
            // A lower incoming version is treated as a reset rather than stale data, so it is
            // replayed in full and becomes the cache; for example a cache at version 5 and an
            // incoming version 2 sends everything and caches version 2.
            if (cacheEntry.version > viewData.version) {
                notifyListeners(viewData)
                currentViewData = viewData
                return
            }
        }

        var dataChanged = false

        currentViewData?.let {
            // If the cached version is not older, stop.
            if (it.version >= viewData.version) return

            // The results are combined with the infix or, which evaluates both sides, so every
            // widget pair is compared and every changed widget's listener can fire, even after an
            // earlier pair has already set dataChanged.
            dataChanged = ViewDataBinder.notifyIfChanged(
                    it.workingWithOption,
                    viewData.workingWithOption
            ) {
                secondSelectionListener?.invoke(viewData.workingWithOption)
            } or ViewDataBinder.notifyIfChanged(
                    it.workingAsOption,
                    viewData.workingAsOption
            ) {
                thirdSelectionListener?.invoke(viewData.workingAsOption)
            } or ViewDataBinder.notifyIfChanged(
                    it.annualIncome,
                    viewData.annualIncome
            ) {
                fourthSelectionListener?.invoke(viewData.annualIncome)
            } or ViewDataBinder.notifyIfChanged(
                    it.business,
                    viewData.business
            ) {
                firstAutoCompleteListener?.invoke(viewData.business)
            } or ViewDataBinder.notifyIfChanged(
                    it.companyName,
                    viewData.companyName
            ) {
                secondAutoCompleteListener?.invoke(viewData.companyName)
            } or ViewDataBinder.notifyIfChanged(
                    it.createProfileButton,
                    viewData.createProfileButton
            ) {
                buttonListener?.invoke(viewData.createProfileButton)
            } or ViewDataBinder.notifyIfChanged(
                    it.countryCodeOption,
                    viewData.countryCodeOption
            ) {
                firstSelectionListener?.invoke(viewData.countryCodeOption)
            } or ViewDataBinder.notifyIfChanged(
                    it.heading,
                    viewData.heading
            ) {
                primaryTextInputListener?.invoke(viewData.heading)
            } or ViewDataBinder.notifyIfChanged(
                    it.mobile,
                    viewData.mobile
            ) {
                textInputListener?.invoke(viewData.mobile)
            }
        }

        // The cache moves forward only when some comparison reported a change; for example a cache
        // at version 3 and an incoming version 5 with no widget differing keeps version 3, so a
        // later render at version 4 is still diffed against version 3.
        if (dataChanged) currentViewData = viewData
    }

    /**
     * Setters only replace the stored listener; passing null removes it, and the current view data
     * is not sent to a newly set listener.
     */
    fun setFourthSelectionListener(listener: ((SelectionWidgetData<Selection>) -> Unit)?) {
        fourthSelectionListener = listener
    }

    fun setFirstAutoCompleteListener(listener: ((AutoCompleteSelectionWidgetData<String>) -> Unit)?) {
        firstAutoCompleteListener = listener
    }

    fun setSecondAutoCompleteListener(listener: ((AutoCompleteSelectionWidgetData<String>) -> Unit)?) {
        secondAutoCompleteListener = listener
    }

    fun setFirstSelectionListener(listener: ((SelectionWidgetData<Selection>) -> Unit)?) {
        firstSelectionListener = listener
    }

    fun setButtonListener(listener: ((ButtonWidgetData) -> Unit)?) {
        buttonListener = listener
    }

    fun setPrimaryTextInputListener(listener: ((TextInputWidgetData) -> Unit)?) {
        primaryTextInputListener = listener
    }

    fun setTextInputListener(listener: ((TextInputWidgetData) -> Unit)?) {
        textInputListener = listener
    }

    fun setThirdSelectionListener(listener: ((SelectionWidgetData<Selection>) -> Unit)?) {
        thirdSelectionListener = listener
    }

    fun setSecondSelectionListener(listener: ((SelectionWidgetData<Selection>) -> Unit)?) {
        secondSelectionListener = listener
    }

}

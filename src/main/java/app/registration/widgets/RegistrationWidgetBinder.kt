/*
 * Routes registration page view data to per-widget callbacks, deciding by the data's version how
 * much to forward. The first call, and any call carrying a lower version than the cached one,
 * pushes every field to its callback and replaces the cache. An equal version is dropped. A higher
 * version is compared field by field against the cached data through ViewDataBinder's companion
 * helper, and the cache is replaced only when that comparison reports a change.
 */
package app.registration.widgets

import viewbinding.ViewDataBinder
import app.lookup.options.Selection
import app.model.ViewData as Page2ViewData
import com.zalvara.kmm.members.registration.presentation.models.widgets.AutoCompleteSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData

/**
 * Callers assign the callbacks first and then feed data through bindViewData or updateViewData,
 * since an unset callback is skipped rather than queued.
 */
class RegistrationWidgetBinder : ViewDataBinder<Page2ViewData>() {

    /**
     * Last accepted snapshot, null until the first update; its version decides which branch of
     * updateViewData runs.
     */
    private var viewData: Page2ViewData? = null
    /**
     * Bare ViewDataBinder here refers to the class's companion object, which supplies
     * applyIfChanged.
     */
    private val changeDetector = ViewDataBinder

    /**
     * Each nullable listener receives one field of the view data; a null listener simply means
     * that field is not forwarded.
     */
    var onSelectionOne: ((SelectionWidgetData<Selection>) -> Unit)? = null
    var onTextFieldOne: ((TextInputWidgetData) -> Unit)? = null
    var onSelectionTwo: ((SelectionWidgetData<Selection>) -> Unit)? = null
    var onAutoCompleteOne: ((AutoCompleteSelectionWidgetData<String>) -> Unit)? = null
    var onAutoCompleteTwo: ((AutoCompleteSelectionWidgetData<String>) -> Unit)? = null
    var onSelectionThree: ((SelectionWidgetData<Selection>) -> Unit)? = null
    var onSelectionFour: ((SelectionWidgetData<Selection>) -> Unit)? = null
    var onSelectionFive: ((SelectionWidgetData<Selection>) -> Unit)? = null
    var onAutoCompleteThree: ((AutoCompleteSelectionWidgetData<String>) -> Unit)? = null
    var onAutoCompleteFour: ((AutoCompleteSelectionWidgetData<String>) -> Unit)? = null
    var onTextFieldTwo: ((TextInputWidgetData) -> Unit)? = null
    var onButtonClick: ((ButtonWidgetData) -> Unit)? = null

    /**
     * Invokes all twelve listeners in this fixed order, country code first and the create-profile
     * button last, with no comparison against cached data.
     */
    private fun dispatchViewData(viewData: Page2ViewData) {
        onSelectionOne?.invoke(viewData.countryCodeOption)
        onTextFieldOne?.invoke(viewData.mobile)
        onSelectionTwo?.invoke(viewData.qualification)
        onAutoCompleteOne?.invoke(viewData.collegeName)
        onAutoCompleteTwo?.invoke(viewData.collegeNameOther)
        onSelectionThree?.invoke(viewData.workingWithOption)
        onSelectionFour?.invoke(viewData.workingAsOption)
        onSelectionFive?.invoke(viewData.annualIncome)
        onAutoCompleteThree?.invoke(viewData.business)
        onAutoCompleteFour?.invoke(viewData.companyName)
        onTextFieldTwo?.invoke(viewData.heading)
        onButtonClick?.invoke(viewData.createProfileButton)
    }

    /**
     * Binding entry point; all version logic lives in updateViewData.
     */
    override fun bindViewData(viewData: Page2ViewData) = updateViewData(viewData)

    fun updateViewData(viewData: Page2ViewData) {
        // The first data ever received has nothing to compare against, so every widget is filled.
        if (this.viewData == null) {
            // Do immediate execution and cache reference
            dispatchViewData(viewData)
            this.viewData = viewData
            return
        }

        // Example: cached version 5, incoming 3, so all twelve listeners fire and version 3
        // becomes the cache.
        if (this.viewData != null && this.viewData!!.version > viewData.version) {
            // Incoming data has a lower version: dispatch all widgets again and cache it
            dispatchViewData(viewData)
            this.viewData = viewData
            return
        }

        // Only equal versions reach this return, e.g. cached 5 and incoming 5.
        if (this.viewData == null || this.viewData!!.version >= viewData.version) {
            return //Ignore
        }

        //Do conditional handling:
        this.viewData?.let {
            // Kotlin's infix or on Booleans evaluates both sides, so every applyIfChanged call
            // runs even after an earlier one returned true; swapping it for || would stop at the
            // first true.
            val isChanged =
                changeDetector.applyIfChanged(it.qualification, viewData.qualification) {
                    onSelectionTwo?.invoke(viewData.qualification)
                } or
                        changeDetector.applyIfChanged(it.collegeName, viewData.collegeName) {
                            onAutoCompleteOne?.invoke(viewData.collegeName)
                        } or
                        changeDetector.applyIfChanged(it.collegeNameOther, viewData.collegeNameOther) {
                            onAutoCompleteTwo?.invoke(viewData.collegeNameOther)
                        } or
                        changeDetector.applyIfChanged(it.workingWithOption, viewData.workingWithOption) {
                            onSelectionThree?.invoke(viewData.workingWithOption)
                        } or
                        changeDetector.applyIfChanged(it.workingAsOption, viewData.workingAsOption) {
                            onSelectionFour?.invoke(viewData.workingAsOption)
                        } or
                        changeDetector.applyIfChanged(it.annualIncome, viewData.annualIncome) {
                            onSelectionFive?.invoke(viewData.annualIncome)
                        } or
                        changeDetector.applyIfChanged(it.business, viewData.business) {
                            onAutoCompleteThree?.invoke(viewData.business)
                        } or
                        changeDetector.applyIfChanged(it.companyName, viewData.companyName) {
                            onAutoCompleteFour?.invoke(viewData.companyName)
                        } or
                        changeDetector.applyIfChanged(it.heading, viewData.heading) {
                            onTextFieldTwo?.invoke(viewData.heading)
                        } or
                        changeDetector.applyIfChanged(
                            it.createProfileButton,
                            viewData.createProfileButton
                        ) {
                            onButtonClick?.invoke(viewData.createProfileButton)
                        } or
                        // In this path the country code and mobile checks run last, unlike the
                        // full dispatch where they come first.
                        changeDetector.applyIfChanged(it.countryCodeOption, viewData.countryCodeOption) {
                            onSelectionOne?.invoke(viewData.countryCodeOption)
                        } or changeDetector.applyIfChanged(it.mobile, viewData.mobile) {
                            onTextFieldOne?.invoke(viewData.mobile)
                        }

            // When nothing is reported changed the older snapshot stays cached. With cached 5 and
            // incoming 7 unchanged, a later version 6 would still be compared rather than dropped.
            if (isChanged) {
                this.viewData = viewData
            }
        }
    }
}

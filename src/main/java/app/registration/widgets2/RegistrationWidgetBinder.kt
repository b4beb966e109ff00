/*
 * Keeps the last registration ViewData and forwards widget models to callbacks the caller assigns,
 * one per widget. setViewData compares versions. With no stored data or an older incoming version,
 * it pushes all five widgets. With an equal version, it does nothing. With a newer version, it
 * pushes only the changed widgets. Assign the callbacks before the first setViewData, because that
 * first full push reaches only the callbacks already set.
 */
package app.registration.widgets2

import com.zalvara.kmm.members.registration.presentation.models.widgets.BooleanWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import registration.viewdata.ViewData
import viewbinding.ViewDataBinder

class RegistrationWidgetBinder : ViewDataBinder<ViewData>() {
    /**
     * Baseline for the version check and the per-widget comparisons. It stays null until the first
     * setViewData.
     */
    private var currentViewData: ViewData? = null

    var textInputCallback: ((TextInputWidgetData) -> Unit)? = null
    var checkboxCallback: ((BooleanWidgetData) -> Unit)? = null
    var toggleCallback: ((BooleanWidgetData) -> Unit)? = null
    var buttonCallback: ((ButtonWidgetData) -> Unit)? = null

    var secondTextCallback: ((TextInputWidgetData) -> Unit)? = null

    /**
     * Pushes every widget model whether or not it changed. Callbacks left null are skipped.
     */
    private fun notifyCallbacks(viewData: ViewData) {
        textInputCallback?.invoke(viewData.about)
        checkboxCallback?.invoke(viewData.affiliate)
        toggleCallback?.invoke(viewData.affiliateTooltip)
        buttonCallback?.invoke(viewData.continueButton)
        secondTextCallback?.invoke(viewData.secondTextInput)
    }

    override fun setViewData(viewData: ViewData) {
        val current = currentViewData
        // No data yet, or an older version arrives: push every widget again
        if (current == null) {
            notifyCallbacks(viewData)
            currentViewData = viewData
            return
        }

        if (current.version > viewData.version) {
            notifyCallbacks(viewData)
            currentViewData = viewData
            return
        }

        // Equal versions end here: stored 3 with incoming 3 returns. Incoming 5 goes on to the
        // per-widget checks below, and incoming 2 was already handled above.
        if (current.version >= viewData.version) {
            return
        }

        // Newer version: only widgets that changed are pushed, every check runs
        var hasChanged = false

        // detect sits before the || so it runs for every widget even after an earlier one reported
        // a change. With hasChanged first, the later checks would be short-circuited.
        hasChanged = ViewDataBinder.detect(current.about, viewData.about) {
            textInputCallback?.invoke(viewData.about)
        } || hasChanged

        hasChanged = ViewDataBinder.detect(current.affiliate, viewData.affiliate) {
            checkboxCallback?.invoke(viewData.affiliate)
        } || hasChanged

        hasChanged = ViewDataBinder.detect(current.affiliateTooltip, viewData.affiliateTooltip) {
            toggleCallback?.invoke(viewData.affiliateTooltip)
        } || hasChanged

        hasChanged = ViewDataBinder.detect(current.continueButton, viewData.continueButton) {
            buttonCallback?.invoke(viewData.continueButton)
        } || hasChanged

        hasChanged = ViewDataBinder.detect(current.secondTextInput, viewData.secondTextInput) {
            secondTextCallback?.invoke(viewData.secondTextInput)
        } || hasChanged


        // The baseline moves only when some widget differed. A newer version with identical
        // widgets leaves the older stored version in place.
        if (hasChanged) {
            currentViewData = viewData
        }
    }
}

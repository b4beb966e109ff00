/*
 * Declares a factory that builds an UpgradePlansAdapter from a pager listener, theme color,
 * experiment flag and callbacks, leaving the tracking objects the adapter constructor also needs
 * to the implementation.
 */
package payments.flow

import app.listeners.ScrollListener
import app.offer.timer.OfferCountdown
import com.zalvara.payments.data.api.model.ProductItem

interface UpgradePlansAdapterFactory {
    fun create(
        pagerInterface: ScrollListener,
        paymentSource: String,
        themeColor: Int,
        offerCountDownTimerFactory: (OfferCountdown) -> Unit,
        onPlanSelected: (item: ProductItem) -> Unit,
        onTooltipClicked: () -> Unit,
        requestConsultation: (id: String, name: String) -> Unit,
        isPp1DesignPhase1Experiment: Boolean,
    ): UpgradePlansAdapter
}

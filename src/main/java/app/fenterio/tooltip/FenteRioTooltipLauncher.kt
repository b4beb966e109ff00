/*
 * When an activity is bound, records a tooltip-click event through the injected tracker and adds
 * the payment info bottom sheet. The sheet gets a callback that sends each event name it reports
 * through the same tracking path.
 */
package app.fenterio.tooltip

import androidx.appcompat.app.AppCompatActivity
import paymentflow.PaymentActivityBinder
import app.fenterio.tracking.FenteRioEvents
import app.fenterio.tracking.SnowPlowCtaTracker
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_pp_marketing.bottomsheet.FenteRioPaymentInfoBottomSheet

class FenteRioTooltipLauncher(
    private val fenteRioTracking: SnowPlowCtaTracker
) : PaymentActivityBinder {

    private fun trackEvent(eventName: String) {
        fenteRioTracking.track(
            FenteRioEvents.TrackingEventBuilder(
                eventName
            )
        )
    }

    override fun bindActivity(activity: AppCompatActivity?) {
        if (activity == null) return
        trackEvent("payment_page_zalvara_live_tooltip_clicked")

        val fragmentManager = activity.supportFragmentManager
        // The tracking call above runs on every non-null bind. Only adding the sheet is skipped
        // when a fragment is already registered under this tag.
        if (fragmentManager.findFragmentByTag("zalvara_live_info") == null) {
            fragmentManager.beginTransaction()
                .add(FenteRioPaymentInfoBottomSheet { trackEvent(it) }, "zalvara_live_info")
                .commit()
        }
    }
}

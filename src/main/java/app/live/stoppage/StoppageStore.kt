package app.live.stoppage

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageItem
import java.util.concurrent.ConcurrentHashMap

/**
 * The live-event stoppages that sent the member to payment in this app session, by the payment
 * source they opened payment with; the thank-you page reads it to tell a live event's payment
 * from any other.
 */
object StoppageStore {
    private val bySource = ConcurrentHashMap<String, StoppageItem>()

    /** Records that [item] opened payment with [paymentSource]. */
    @JvmStatic
    fun record(paymentSource: String, item: StoppageItem) {
        bySource[paymentSource] = item
    }

    /** The stoppages recorded so far, by payment source. */
    @JvmStatic
    fun stoppages(): Map<String, StoppageItem> = bySource
}

package promocallback

import ondecktracking.MinOnDeckTracking
import javax.inject.Inject

/**
 * Records each promo stop page the promo page controller opens, as an on-deck step
 * ("ondeck_promo_page_shown") with the landing page it leads to (none when the page names none).
 */
class PromoPageShownTracker @Inject constructor(
    private val onDeckTracking: MinOnDeckTracking
) : PromoPageCallback {

    override fun onPromoPageShown(landingPage: String?) {
        onDeckTracking.track("promo_page_shown", landingPage)
    }
}

package app.premium.usecase

import com.zalvara.android.feature.premium_bottom_nav.data.models.HeaderOfferDetails
import com.zalvara.payments.data.api.model.OfferDetails
import com.zalvara.payments.screens.pp1.ui.utils.OfferType
import javax.inject.Inject

/** The premium page's offers ([offerDetailsList]) and the server's time (seconds) they were sent at. */
data class HeaderOfferDetailsRequest(
    val serverTime: Int,
    val offerDetailsList: List<OfferDetails>?
)

/** The offer the premium page's header shows; null when there is none. */
data class HeaderOfferDetailsResult(
    val details: HeaderOfferDetails?
)

/**
 * The header's offer from the first offer the page sent: a timed offer counts down the seconds
 * left from the server's time (none once it has run out); another shows its valid-till text
 * (none without one).
 */
class GetHeaderOfferDetails @Inject constructor() {

    fun execute(request: HeaderOfferDetailsRequest): HeaderOfferDetailsResult {
        val offer = request.offerDetailsList?.firstOrNull() ?: return HeaderOfferDetailsResult(null)
        val offerType = if (offer.showTimer) {
            val secondsLeft = offer.validTime - request.serverTime
            if (secondsLeft > 0) OfferType.OfferValidTimer(secondsLeft) else null
        } else {
            offer.validTill?.takeIf { it.isNotBlank() }?.let { OfferType.ValidTillText(it) }
        }
        return HeaderOfferDetailsResult(offerType?.let { HeaderOfferDetails(it) })
    }
}

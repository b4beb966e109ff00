/*
 * Sends tracking for the AlleZa offer. trackAlleZaEvent builds a flat string-keyed map from its
 * arguments plus the member login held in the injected PaymentFlowState, and hands it with a fixed
 * schema identifier to the injected ResultCallback. trackAlleZaVisibility is separate: it only
 * moves the visibility API call onto the IO dispatcher and returns its ApiResult unchanged.
 */
package app.family.di

import app.network.result.ApiResult
import app.callbacks.ResultCallback
import app.coroutines.AppCoroutineDispatchers2
import app.payment.flow.PaymentFlowState
import com.zalvara.payments.data.api.model.TrackAlleZaVisibilityData
import kotlinx.coroutines.withContext
import payments.api.AlleZaVisibilityTrackingApi
import javax.inject.Inject

class AlleZaTracking @Inject constructor(
    private val snowPlowTracker: ResultCallback,
    private val paymentPreference: PaymentFlowState,
    private val appCoroutineDispatchers: AppCoroutineDispatchers2,
    private val alleZaVisibilityTrackingApi: AlleZaVisibilityTrackingApi
) {
    /**
     * Keys are fixed strings sent as they are. The offer amount goes under the lightning_deal key
     * and add-ons under a hyphenated key, so any rename changes the tracked payload. member_login
     * is read at call time, not captured at construction.
     */
    private fun buildPayload(
        eventName: String,
        productCode: String, cartId: String, totalAmount: String, discountCode: String,
        alleZaOfferAmount: String, currency: String, country: String, addOnsAdded: String
    ): Map<String, Any> {
        return mapOf(
            "event_name" to eventName,
            "member_login" to paymentPreference.memberLogin,
            "product_code" to productCode,
            "cart_id" to cartId,
            "total_amount" to totalAmount,
            "discount_code" to discountCode,
            "lightning_deal_offer_amount" to alleZaOfferAmount,
            "currency" to currency,
            "country" to country,
            "add-ons_added" to addOnsAdded
        )
    }

    private val schemaUrl: String
        get() = "iglu:example.appvendor/lightning_deals_android/jsonschema/1-0-0"

    /**
     * Suspends the caller until the API call finishes on the IO dispatcher, then resumes with its
     * result.
     */
    suspend fun trackAlleZaVisibility(): ApiResult<TrackAlleZaVisibilityData> {
        return withContext(appCoroutineDispatchers.io) {
            alleZaVisibilityTrackingApi.trackAlleZaVisibility()
        }
    }

    fun trackAlleZaEvent(
        eventName: String,
        productCode: String, cartId: String, totalAmount: String, discountCode: String,
        alleZaOfferAmount: String, currency: String, country: String, addOnsAdded: String
    ) {
        snowPlowTracker.onResponse(
            buildPayload(
                eventName,
                productCode,
                cartId,
                totalAmount,
                discountCode,
                alleZaOfferAmount,
                currency,
                country,
                addOnsAdded
            ),
            schemaUrl
        )
    }

    companion object
}

package app.family.di

import app.callbacks.ResultCallback
import javax.inject.Inject

/**
 * Tracks the main funnel pages of the payment flow: PP1, PP2, PTP, and Thank You.
 * This class is stateless and only dispatches data.
 *
 * @param tracker The callback to dispatch final tracking payloads.
 * @param payloadGenerator The generator for all tracking payloads.
 */
class PaymentFunnelTracker @Inject constructor(
    private val tracker: ResultCallback,
    private val payloadGenerator: PpPayloadGenerator
) {
    /**
     * This funnel schema differs from the product tracking schema used for load-time and swipe
     * events.
     */
    private val schema = "iglu:com.zalvara/payment_funnel_frontend_tracking/jsonschema/1-0-0"

    /**
     * No cart or order id is passed, so both are sent empty.
     */
    fun trackPp1Page(pp1Payload: OrganicTrackingData) {
        payloadGenerator.buildScreenPayload(
            PaymentScreen.PP1PageSoa,
            pp1Payload.paymentSource,
            pp1Payload.priceCurrency
        )
            ?.let { pp1Payload ->
                pp1Payload.toString()

                // This pp1Payload is the built map and shadows the parameter.
                tracker.onResponse(pp1Payload, schema)
            }
    }

    /**
     * Only the cart id is passed, so order_id stays empty.
     */
    fun trackPp2Page(pp2Payload: OrganicTrackingData) {
        payloadGenerator.buildScreenPayload(
            PaymentScreen.PP2Page,
            pp2Payload.paymentSource,
            pp2Payload.priceCurrency,
            cartId = pp2Payload.cartId
        )
            ?.let {
                it.toString()

                tracker.onResponse(it, schema)
            }
    }

    /**
     * Reports the PTPPageSoa page, labelled "PTP". No cart id is passed here, so cart_id is sent
     * empty.
     */
    fun trackPpgPage(pp1Payload: OrganicTrackingData) {
        payloadGenerator.buildScreenPayload(
            PaymentScreen.PTPPageSoa,
            pp1Payload.paymentSource,
            pp1Payload.priceCurrency
        )
            ?.let {
                it.toString()

                tracker.onResponse(it, schema)
            }

    }

    /**
     * Only the order id is passed, so cart_id stays empty.
     */
    fun trackThankYouPage(thankYouPagePayload: OrganicTrackingData) {
        payloadGenerator.buildScreenPayload(
            PaymentScreen.ThankYouPage,
            thankYouPagePayload.paymentSource,
            thankYouPagePayload.priceCurrency,
            orderId = thankYouPagePayload.orderId
        )
            ?.let {
                it.toString()

                tracker.onResponse(it, schema)
            }
    }
}

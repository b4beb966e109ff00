/*
 * Builds analytics event maps for each step of a payment funnel and hands every one to the
 * injected ResultCallback, tagged with a fixed schema string. Each public method either calls
 * buildEventParams directly or delegates to a send* method that does. The arguments are a screen,
 * a Funnel step, the payment source and whichever optional fields that step carries, and the
 * resulting map goes to tracker.onResponse. Common fields come from PaymentFlowState, and all but
 * the tracking id are re-read on every call. The tracking id is captured once, on the first event,
 * and reused afterwards.
 */
package com.zalvara.payments.tracking

import android.os.Build
import app.callbacks.ResultCallback
import app.extensions.toYesNo
import app.payment.flow.PaymentFlowState
import app.family.di.PaymentScreen
import kotlin.LazyThreadSafetyMode
import javax.inject.Inject

class ImprovedPaymentFunnelTracking @Inject constructor(
    private val tracker: ResultCallback,
    private val paymentPreference: PaymentFlowState
) {
    /**
     * An Iglu-style schema URI naming vendor, event name, format and version, passed as the second
     * argument of every onResponse call in this class.
     */
    private val schemaUrl =
        "iglu:com.zalvara/payment_funnel_frontend_tracking/jsonschema/2-0-0"

    /**
     * Read only on the first event, so later changes to paymentTrackingId are not reflected. NONE
     * skips synchronization, so two threads sending a first event at once may each read the
     * preference.
     */
    private val trackingId: String by lazy(LazyThreadSafetyMode.NONE) {
        paymentPreference.paymentTrackingId
    }

    /**
     * The constant name itself is sent as funnel_step, so renaming a constant changes the value
     * the events carry.
     */
    enum class Funnel {
        START_PP1,
        OPEN_CART_SUMMARY,
        SUBMIT_CART,
        GET_CART_DETAILS,
        PLACE_ORDER,
        ORDER_ACTIVATED,
        ORDER_PENDING,
        ORDER_FAILED,
    }

    // Base method to create event parameters
    private fun buildEventParams(
        screenName: PaymentScreen,
        funnel: Funnel,
        paymentSource: String,
        priceCurrency: String? = null,
        cartId: String? = null,
        orderId: String? = null,
        productCode: String? = null,
        modeOfPayment: String? = null,
        isError: Boolean = false
    ): Map<String, Any> {
        // The nine required keys are present in every event. Optional keys are omitted entirely
        // rather than sent empty, so a consumer must treat a missing key as "not applicable".
        return mutableMapOf<String, Any>().apply {

            put("tracking_id", trackingId)
            put("member_login", paymentPreference.memberLogin)
            put("platform", "native-android")
            put("source", paymentSource)
            // Manufacturer and model are joined with a hyphen, for example "Google" and "Pixel 7"
            // give "Google-Pixel 7".
            put("device_info", "${Build.MANUFACTURER}-${Build.MODEL}")
            // Yes/no is derived from whether paymentOrderId is exactly the string "true"; the
            // comparison is case-sensitive, and any other value, including null, counts as false.
            put("mem_renew", paymentPreference.paymentOrderId.equals("true").toYesNo())
            put("page_name", screenName.screenName)
            put("funnel_step", funnel.name)
            // This Boolean sits beside String values, which is why the map is typed Map<String,
            // Any>.
            put("is_error", isError)

            // Add optional fields only if they are neither null nor blank
            if (!priceCurrency.isNullOrBlank()) put("currency", priceCurrency)
            if (!productCode.isNullOrBlank()) put("product_code", productCode)
            if (!cartId.isNullOrBlank()) put("cart_id", cartId)
            if (!modeOfPayment.isNullOrBlank()) put("mode_of_payment", modeOfPayment)
            if (!orderId.isNullOrBlank()) put("order_id", orderId)
        }.also {
            it.toString()
        }
    }

    /**
     * The entry step on PP1, carrying only the common fields.
     */
    fun trackPaymentStarted(paymentSource: String) {
        val eventParams = buildEventParams(
            PaymentScreen.PP1Page,
            Funnel.START_PP1,
            paymentSource
        )
        tracker.onResponse(eventParams, schemaUrl)
    }

    /**
     * Sent with is_error true and product_code but no cart_id. Compare trackCartDetailsWithId,
     * which sends the same step with is_error false and a cart_id.
     */
    fun trackCartDetailsFetched(
        paymentSource: String,
        productCode: String,
    ) {
        val eventParams = buildEventParams(
            PaymentScreen.PP2Page,
            Funnel.GET_CART_DETAILS,
            paymentSource, isError = true,
            productCode = productCode)
        tracker.onResponse(eventParams, schemaUrl)
    }

    /**
     * Sent with is_error true, unlike trackOrderPlacedWithId, which sends the same step with
     * is_error false and an order_id.
     */
    fun trackOrderPlaced(paymentSource: String,productCode: String,cartId: String, modeOfPayment: String) {
        val eventParams = buildEventParams(
            PaymentScreen.PP2Page,
            Funnel.PLACE_ORDER,
            paymentSource,
            isError = true,
            productCode = productCode,
            cartId = cartId,
            modeOfPayment = modeOfPayment
        )
        tracker.onResponse(eventParams, schemaUrl)
    }

    /**
     * Differs from trackCartSubmitFromSummary only in sending is_error true.
     */
    fun trackCartSubmitted(paymentSource: String, productCode: String) {
        val eventParams = buildEventParams(
            PaymentScreen.OrderSummaryPage,
            Funnel.SUBMIT_CART,
            paymentSource,
            isError = true,
            productCode = productCode
        )
        tracker.onResponse(eventParams, schemaUrl)
    }

    /**
     * Same step and is_error true, but attributed to PP2 rather than the order summary page. It
     * produces the same parameters as trackCartSubmitRetry.
     */
    fun trackCartSubmitFromHome(paymentSource: String, productCode: String) {
        val eventParams = buildEventParams(
            PaymentScreen.PP2Page,
            Funnel.SUBMIT_CART,
            paymentSource,
            isError = true,
            productCode = productCode
        )
        tracker.onResponse(eventParams, schemaUrl)
    }

    fun trackCartDetailsWithId(paymentSource: String, productCode: String, cartId: String) {
        val eventParams = buildEventParams(
            PaymentScreen.PP2Page,
            Funnel.GET_CART_DETAILS,
            paymentSource,productCode = productCode, cartId = cartId)
        tracker.onResponse(eventParams, schemaUrl)
    }

    /**
     * Reuses the START_PP1 step and adds currency. If currency is blank, the event cannot be told
     * apart from trackPaymentStarted.
     */
    fun trackCurrencySelected(paymentSource: String, currency: String) {
        val eventParams = buildEventParams(
            PaymentScreen.PP1Page,
            Funnel.START_PP1,
            paymentSource,
            priceCurrency = currency
        )
        tracker.onResponse(eventParams, schemaUrl)
    }

    fun trackCartSummaryOpened(paymentSource: String, productCode: String) {
        val eventParams = buildEventParams(
            PaymentScreen.PP1Page,
            Funnel.OPEN_CART_SUMMARY,
            paymentSource,
            productCode = productCode
        )
        tracker.onResponse(eventParams, schemaUrl)
    }

    /**
     * The sendOrderActivated defaults leave modeOfPayment and orderId null, so those keys are
     * omitted.
     */
    fun trackOrderActivated(paymentSource: String, productCode: String,cartId:String) {
        sendOrderActivated(paymentSource, productCode,cartId)
    }

    fun sendOrderActivated(
        paymentSource: String,
        productCode: String,
        cartId: String,
        modeOfPayment: String? = null,
        orderId: String? = null
    ) {
        val eventParams = buildEventParams(
            PaymentScreen.PP2Page,
            Funnel.ORDER_ACTIVATED,
            paymentSource,
            productCode = productCode,
            cartId = cartId,
            orderId = orderId,
            modeOfPayment = modeOfPayment
        )

        tracker.onResponse(eventParams, schemaUrl)
    }

    fun trackOrderFailed(paymentSource: String, productCode: String, cartId: String) {
        sendOrderFailed(paymentSource, productCode, cartId)
    }

    /**
     * The reason fills the fourth parameter of sendOrderFailed, which is modeOfPayment, so it is
     * sent under the mode_of_payment key.
     */
    fun trackOrderFailedWithReason(paymentSource: String, productCode: String, cartId: String, reason: String) {
        sendOrderFailed(paymentSource, productCode, cartId, reason)
    }

    fun sendOrderFailed(
        paymentSource: String,
        productCode: String,
        cartId: String,
        modeOfPayment: String? = null,
        orderId: String? = null
    ) {
        val eventParams = buildEventParams(
            PaymentScreen.PP2Page,
            Funnel.ORDER_FAILED,
            paymentSource,
            productCode = productCode,
            cartId = cartId,
            orderId = orderId,
            modeOfPayment = modeOfPayment
        )

        tracker.onResponse(eventParams, schemaUrl)
    }

    /**
     * A payment error shown on PP2 (an order that could not be placed with the mode of payment):
     * the place-order step with is_error set.
     */
    fun sendPaymentError(
        paymentSource: String,
        productCode: String,
        cartId: String,
        modeOfPayment: String? = null
    ) {
        // Same step as trackOrderPlacedWithId, but with is_error true, no order_id and an optional
        // mode of payment.
        val eventParams = buildEventParams(
            PaymentScreen.PP2Page,
            Funnel.PLACE_ORDER,
            paymentSource,
            productCode = productCode,
            cartId = cartId,
            modeOfPayment = modeOfPayment,
            isError = true
        )
        tracker.onResponse(eventParams, schemaUrl)
    }

    /**
     * Delegates with modeOfPayment and orderId left null, so the event carries only product_code
     * and cart_id beyond the common fields.
     */
    fun trackOrderPending(paymentSource: String, productCode: String, cartId: String) {
        sendOrderPending(paymentSource, productCode, cartId)
    }

    fun sendOrderPending(
        paymentSource: String,
        productCode: String,
        cartId: String,
        modeOfPayment: String? = null,
        orderId: String? = null
    ) {
        val eventParams = buildEventParams(
            PaymentScreen.PP2Page,
            Funnel.ORDER_PENDING,
            paymentSource,
            productCode = productCode,
            cartId = cartId,
            orderId = orderId,
            modeOfPayment = modeOfPayment
        )
        tracker.onResponse(eventParams, schemaUrl)
    }

    // Order placed event including orderId and mode of payment
    fun trackOrderPlacedWithId(
        paymentSource: String,
        productCode: String,
        cartId: String,
        orderId: String,
        modeOfPayment: String
    ) {
        val eventParams = buildEventParams(
            PaymentScreen.PP2Page,
            Funnel.PLACE_ORDER,
            paymentSource,
            productCode = productCode,
            cartId = cartId,
            orderId = orderId,
            modeOfPayment = modeOfPayment
        )
        tracker.onResponse(eventParams, schemaUrl)
    }

    // Track cart submission from order summary page
    fun trackCartSubmitFromSummary(paymentSource: String, productCode: String) {
        val eventParams = buildEventParams(
            PaymentScreen.OrderSummaryPage,
            Funnel.SUBMIT_CART,
            paymentSource,
            productCode = productCode
        )
        tracker.onResponse(eventParams, schemaUrl)
    }

    /**
     * Produces exactly the same parameters as trackCartSubmitFromHome, so the two cannot be told
     * apart downstream.
     */
    fun trackCartSubmitRetry(paymentSource: String, productCode: String) {
        val eventParams = buildEventParams(
            PaymentScreen.PP2Page,
            Funnel.SUBMIT_CART,
            paymentSource,
            productCode = productCode,
            isError = true
        )
        tracker.onResponse(eventParams, schemaUrl)
    }
}

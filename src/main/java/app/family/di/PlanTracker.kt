/*
 * Turns plan-screen clicks into key-value event maps and hands each map, paired with a schema
 * string, to the injected ResultCallback through onResponse. The member login is read from
 * PaymentFlowState each time a map is built, not once at construction.
 */
package app.family.di

import app.callbacks.ResultCallback
import app.payment.flow.PaymentFlowState

class PlanTracker(
    private val tracker: ResultCallback,
    private val paymentPreference: PaymentFlowState
) {

    private val continueButtonSchema =
        "iglu:com.zalvara/pp1_plan_continue_button_android/jsonschema/1-0-0"
    private val bubbleSchema =
        "iglu:com.zalvara/pp1_plan_bubble_android/jsonschema/1-0-0"

    private fun buildContinueButtonEvent(
        eventName: String,
        productCode: String,
        isButtonDocked: Boolean
    ): Map<String, Any> = buildMap {
        put("event_name", eventName)
        put("member_login", paymentPreference.memberLogin)
        put("product_code", productCode)
        put("is_button_docked", isButtonDocked)
    }

    /**
     * Bubble events carry only name, login and product code; the docked flag exists only in
     * continue-button events.
     */
    private fun buildBubbleEvent(eventName: String, productCode: String): Map<String, Any> =
        buildMap {
            put("event_name", eventName)
            put("member_login", paymentPreference.memberLogin)
            put("product_code", productCode)
        }

    /**
     * Each click makes exactly one onResponse call, pairing the continue-button map with
     * continueButtonSchema.
     */
    fun onContinueButtonClicked(productCode: String, isButtonDocked: Boolean) {
        tracker.onResponse(
            buildContinueButtonEvent("continue_button_clicked", productCode, isButtonDocked),
            continueButtonSchema
        )
    }

    fun onPlanBubbleClicked(productCode: String) {
        tracker.onResponse(
            buildBubbleEvent("plan_bubble_clicked", productCode),
            bubbleSchema
        )
    }

}

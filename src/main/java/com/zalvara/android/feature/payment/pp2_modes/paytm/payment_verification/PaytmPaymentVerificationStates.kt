/*
 * Outcomes of a Paytm payment verification: one success with an optional order id, three failure
 * kinds that each carry a user-facing message, and a loader state.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification

sealed class PaytmPaymentVerificationStates{
    /**
     * The protected constructor stops this state from being created outside its class hierarchy.
     * Because loading is always false, every instance is equal and hashes to 0. The activity's
     * when has no branch for it.
     */
    class verifyOrderLoader protected constructor() : PaytmPaymentVerificationStates() {
        private val loading = false
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is verifyOrderLoader) return false
            return loading == other.loading
        }

        override fun hashCode(): Int {
            return if (loading) 1 else 0
        }

        override fun toString(): String {
            return "verifyOrderLoader(loading=$loading)"
        }
    }
    data class verifyOrderSuccessCompleteTransaction(val orderId:String?) : PaytmPaymentVerificationStates()
    data class verifyOrderSuccessIncompleteTransaction(val errorMessage:String) : PaytmPaymentVerificationStates()
    data class verifyOrderError(val errorMessage:String) : PaytmPaymentVerificationStates()
    data class verifyOrderUndefinedError(val errorMessage:String) : PaytmPaymentVerificationStates()
}

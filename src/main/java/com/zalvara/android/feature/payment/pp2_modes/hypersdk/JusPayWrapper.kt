/*
 * Sends each mode of payment's Juspay request through one HyperServices session and turns the
 * SDK's callback events into calls on jusPayEventListener or into UPI events on upiEvents. Each
 * initiate method builds its payload with the payload generators and the stored cartId. It then
 * hands the payload to submit, which starts the session first if none is running. Answers come
 * back on callback: initiate_result reports initialization, and process_result is routed by its
 * inner action. A mandate check sets mandateCheckPending and an EMI payment parks pendingEmiBrand
 * until the card-info answer arrives; clear resets both and ends the session.
 */
package com.zalvara.android.feature.payment.pp2_modes.hypersdk

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.CartDetails
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.feature.payment.pp2_modes.CardDetailsModel
import com.zalvara.android.feature.payment.pp2_modes.hypersdk.features.generateLazyPayPayload
import com.zalvara.android.feature.payment.pp2_modes.hypersdk.features.upiEventOf
import com.zalvara.android.feature.payment.pp2_modes.net_banking.BankDetailsModel
import com.zalvara.android.feature.payment.pp2_modes.upi.UpiPayment
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import `in`.juspay.hypersdk.data.JuspayResponseHandler
import `in`.juspay.hypersdk.ui.HyperPaymentsCallbackAdapter
import `in`.juspay.services.HyperServices
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import org.json.JSONObject

/**
 * The payment modes page's gateway to the Juspay SDK: builds each mode's payload (JusPayPayloads),
 * starts the SDK session for the current cart on first use and reports the SDK's answers to
 * [jusPayEventListener].
 */
class JusPayWrapper(
    private val activity: FragmentActivity,
    private val preferenceUtil: PreferenceUtil,
    private val viewGroup: ViewGroup?,
    private val autoOtpExperimentBucket: ExperimentBucket
) : JuspayGateway, JusPayPayloads {

    /**
     * One SDK instance bound to the activity; every request here goes through it, and its
     * isInitialised decides whether ensureInitiated must start a session.
     */
    val hyperServices: HyperServices = HyperServices(activity)

    /**
     * While null, answers are dropped, since every report uses a safe call.
     */
    override var jusPayEventListener: JusPayEventListener? = null

    /** The SDK's answers to UPI requests (upiTxn), for the UPI mode of payment built on [hyperServices]. */
    val upiEvents = MutableSharedFlow<UpiPayment.UpiEvents>(1, 8, BufferOverflow.DROP_OLDEST)

    /** The cart the payment modes page stored; every payload is sent under its id. */
    private val cartId: String
        get() = preferenceUtil.getPreference("cartId").orEmpty()

    /** Set while a card-info request answers a mandate check rather than an EMI card lookup. */
    private var mandateCheckPending = false

    /** Whether the last checked card supports a mandate (recurring) payment. */
    private var cardSupportsMandate = false

    /** An EMI payment waiting for its card's brand from the card-info lookup. */
    private var pendingEmiBrand: ((String) -> JSONObject?)? = null

    /**
     * Passed to initiate, so it receives every answer of the session; events other than
     * initiate_result and process_result are ignored.
     */
    private val callback = object : HyperPaymentsCallbackAdapter() {
        override fun onEvent(event: JSONObject, handler: JuspayResponseHandler) {
            val listener = jusPayEventListener
            when (event.optString("event")) {
                "initiate_result" -> listener?.paymentInitialized(event.toString())
                "process_result" -> onProcessResult(event)
            }
        }
    }

    /**
     * Routes a process result by the action two levels down, in payload.payload. A missing payload
     * gives a null action, which takes the else branch.
     */
    private fun onProcessResult(event: JSONObject) {
        val listener = jusPayEventListener
        val failed = event.optBoolean("error")
        val payload = event.optJSONObject("payload")
        val inner = payload?.optJSONObject("payload")
        when (inner?.optString("action")) {
            "upiTxn" -> upiEvents.tryEmit(upiEventOf(event))
            "cardInfo" -> {
                // A mandate check and an EMI lookup both answer with cardInfo, so this flag tells
                // them apart. It is cleared first so a later card-info answer takes the EMI path.
                if (mandateCheckPending) {
                    mandateCheckPending = false
                    // An error result counts as no support even when mandateSupport is true. The
                    // value is kept and sent with later card payloads.
                    cardSupportsMandate = !failed && inner.optBoolean("mandateSupport")
                    listener?.cardSupportsMandate(cardSupportsMandate)
                } else {
                    val brand = inner.optString("brand")
                    val emi = pendingEmiBrand
                    // Taken and cleared before use, so one lookup answer drives at most one EMI
                    // payment.
                    pendingEmiBrand = null
                    // Reports failure on an error, an empty brand, or when no EMI payment is
                    // waiting, as after clear.
                    if (failed || brand.isEmpty() || emi == null) {
                        listener?.paymentFailed(event.toString())
                    } else {
                        // The waiting lambda builds the EMI payload with the looked-up brand, and
                        // that payload is submitted as a second request.
                        emi(brand)?.let { submit(it) }
                    }
                }
            }
            "eligibility" -> listener?.otpEligible(!failed && inner.optBoolean("otp"))
            else -> when {
                // Any other action: an error means failure, an outer status of pending_vbv means
                // awaited, and everything else, including a result with no status, is reported as
                // success.
                failed -> listener?.paymentFailed(event.toString())
                payload?.optString("status") == "pending_vbv" -> listener?.paymentIsAwaited(event.toString())
                else -> listener?.paymentSuccess(event.toString())
            }
        }
    }

    /** Starts the SDK session for the current cart unless one is running. */
    fun ensureInitiated() {
        // Prevents a second initiate while a session runs; after clear terminates it, the next
        // submit starts a new one.
        if (hyperServices.isInitialised()) return
        // The customer id comes from AppPreferenceHelper and the cart from preferenceUtil; a null
        // initialization payload starts nothing.
        val customerId = AppPreferenceHelper.getInstance(activity).memberLogin
        getInitializationPayload(cartId, customerId)?.let { hyperServices.initiate(activity, it, callback) }
    }

    /**
     * Every request passes here, so the first request of any mode starts the session.
     */
    private fun submit(payload: JSONObject) {
        ensureInitiated()
        hyperServices.process(payload)
    }

    private fun submitOrFail(payload: JSONObject?) {
        // A generator returning null is reported as a failure with an empty body.
        if (payload != null) submit(payload) else jusPayEventListener?.paymentFailed("")
    }

    override fun initiateCardPayment(paymentResponse: PaymentResponse, cardDetailsModel: CardDetailsModel, isOtpEligible: Boolean, cardBrand: String) {
        // OTP is requested only outside bucket A: eligible in bucket A gives false, and eligible
        // in any other bucket gives true.
        val otp = isOtpEligible && autoOtpExperimentBucket != ExperimentBucket.A
        // cardSupportsMandate is the last mandate check's answer and stays false until one
        // succeeds.
        submitOrFail(generateCardPayload(paymentResponse, cardDetailsModel, cartId, cardBrand, otp, cardSupportsMandate))
    }

    override fun initiateEmiPayment(paymentResponse: PaymentResponse, cardDetailsModel: CardDetailsModel, tenure: Int, bankCode: String) {
        // The EMI payload needs the card's brand, which the card-info lookup answers first.
        val lookup = generateCardInfoPayload(paymentResponse, cardDetailsModel, cartId)
        if (lookup == null) {
            jusPayEventListener?.paymentFailed("")
            return
        }
        // Cleared so the coming card-info answer is read as the EMI brand, not as a mandate check.
        mandateCheckPending = false
        // Set before submit so the answer finds it waiting.
        pendingEmiBrand = { brand -> generateEmiPayload(paymentResponse, cardDetailsModel, cartId, brand, tenure, bankCode) }
        submit(lookup)
    }

    override fun initiateGenericPayment(url: String, postData: String, amount: String) {
        submitOrFail(generateGenericPaymentPayload(url, postData, cartId, amount))
    }

    override fun initiateNetBanking(paymentResponse: PaymentResponse, bankDetailsModel: BankDetailsModel) {
        submitOrFail(generateNetBankingPayLoad(paymentResponse, bankDetailsModel, cartId))
    }

    override fun initiateUpiVpa(paymentResponse: PaymentResponse, vpaAddress: String) {
        submitOrFail(generateUpiIntentPayload(paymentResponse, vpaAddress, cartId))
    }

    override fun checkIfCardSupportsMandate(cardBin: String, cartDetails: CartDetails) {
        // Prefers the cart details' id and falls back to the stored cartId when it is empty; a
        // null payload returns without any report.
        val payload = generateCheckCardMandateSupport(cardBin, cartDetails.id.ifEmpty { cartId }) ?: return
        mandateCheckPending = true
        submit(payload)
    }

    /**
     * The cartId parameter shadows the stored property, so the caller's cart is used.
     */
    override fun processBNPL(cartId: String, orderId: String, paymentResponse: PaymentResponse) {
        submitOrFail(generateLazyPayPayload(cartId, orderId, paymentResponse))
    }

    /**
     * Drops any waiting EMI payment and mandate check before ending the session, so a late answer
     * finds nothing waiting.
     */
    override fun clear() {
        pendingEmiBrand = null
        mandateCheckPending = false
        if (hyperServices.isInitialised()) hyperServices.terminate()
    }

    override fun initiateUpiIntent(paymentResponse: PaymentResponse, appPackageName: String) {
        submitOrFail(generateUpiPayload(paymentResponse, UPIDetails(appPackage = appPackageName), cartId))
    }

    override fun onBackPressed(): Boolean = hyperServices.onBackPressed()
}

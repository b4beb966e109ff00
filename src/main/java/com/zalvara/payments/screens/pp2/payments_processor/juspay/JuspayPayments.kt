/*
 * Connects the app's payment screens to the Juspay HyperServices SDK. Each start method builds a
 * JSON request with a paymentgateway builder and hands it to the SDK; the SDK answers through the
 * callback, which picks a response parser by the result's action and publishes the outcome on
 * resultFlow, read through paymentEvents. submitOtp must run first, because only there is the SDK
 * initiated with the callback, so results come back only after that call. A card payment takes two
 * round trips: the card info request comes first, and the card transaction is then sent with the
 * returned brand. While a request is in progress the class, as a back-press callback, routes back
 * presses to the SDK.
 */
package com.zalvara.payments.screens.pp2.payments_processor.juspay

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.payment.PaymentOutcome
import app.payment.PaymentState
import app.payment.UpiPaymentEvents
import com.zalvara.payments.data.api.model.api_response.OrderDetails
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents
import com.zalvara.payments.screens.pp2.PaymentProcessorFragment
import `in`.juspay.hypersdk.data.JuspayResponseHandler
import `in`.juspay.hypersdk.ui.HyperPaymentsCallbackAdapter
import `in`.juspay.services.HyperServices
import paymentgateway.cardBinInfoPayload
import paymentgateway.cardInfoPayload
import paymentgateway.cardTxnPayload
import paymentgateway.initiatePayload
import paymentgateway.netBankingPayload
import paymentgateway.upiAppsPayload
import paymentgateway.upiPayPayload
import paymentgateway.PaymentGateway
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.json.JSONObject
import payment.juspay.response.CardTransactionResponseParser
import payment.juspay.response.NetBankingResponseParser
import payment.juspay.response.UpiResponseParser

/**
 * Implementation of Juspay payments
 */
class JuspayPayments (
    activity: AppCompatActivity,
    private val paymentEnvironment: PaymentEnvironment
) : OnBackPressedCallback(false),
    DefaultLifecycleObserver,
    PaymentGateway {

    /**
     * This is nullable so onDestroy can drop the activity reference; after that, the safe calls in
     * submitOtp and handleOnBackPressed do nothing.
     */
    private var activity: AppCompatActivity? = activity

    /**
     * Unknown keys are ignored so the parsers accept response fields they do not declare.
     */
    private val json = Json { ignoreUnknownKeys = true }

    private val hyperServices = HyperServices(activity)

    /**
     * Order matters, because the callback uses the first parser whose supportsAction accepts the
     * result's action.
     */
    private val processors = listOf(
        CardTransactionResponseParser(json),
        UpiResponseParser(json),
        NetBankingResponseParser(json),
    )

    /**
     * Null means no outcome is waiting; as a StateFlow it keeps the latest outcome for new
     * collectors and does not emit again when an equal value is set.
     */
    private val resultFlow = MutableStateFlow<PaymentOutcome?>(null)

    /**
     * Holds the card details between the card info request and its response, since the card
     * transaction needs both these details and the brand.
     */
    private var pendingCardInfo : JuspayCardInfo? = null
    private var cardInfoPending = false
    /**
     * Passed to the parsers and to the card unknown error; it stays "" until initiatePayment or
     * verifyOtp sets it.
     */
    private var mopId = ""

    init {
        /**
         * Terminates the SDK shortly after a [PaymentProcessorFragment] is detached.
         */
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            // Only fragments registered directly on the activity's fragment manager are seen,
            // because the callbacks are registered non-recursively.
            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                if(f is PaymentProcessorFragment){
                    activity.lifecycleScope.launch {
                        // The 1000 ms wait runs in the activity's lifecycle scope, so it is
                        // cancelled if the activity is destroyed before it ends.
                        delay(1000)
                        terminateSdk()
                    }
                }
            }
        }, false)
    }

    /**
     * Only process_result events are acted on. A missing key, a JSON type mismatch or an unmatched
     * action throws into the catch; a result of an action this class requests that cannot be read
     * still ends the run, as its kind's unknown error.
     */
    private val callback = object : HyperPaymentsCallbackAdapter() {
        override fun onEvent(json: JSONObject, handler: JuspayResponseHandler) {
            try {
                // getString and getJSONObject throw when a key is missing, and the catch below
                // handles that.
                when(json.getString("event")){
                    "initiate_result" -> {}
                    "hide_loader" -> {}
                    "process_result" -> {
                        val payload = json.getJSONObject("payload")
                        val innerPayload = payload.getJSONObject("payload")
                        // A process_result without an action produces no outcome.
                        if( innerPayload.has("action") ){
                            val action = payload.getJSONObject("payload").getString("action")
                            /*
                                Card info response for a pending card payment: the card transaction
                                is submitted with the returned card brand.
                             */
                            if(cardInfoPending && action == "cardInfo") {
                                val cardBrand = payload.getJSONObject("payload").getString("brand")
                                pendingCardInfo?.let {
                                    // The cardInfo response is reused to build the card
                                    // transaction; the pending state is cleared even when the
                                    // builder returns null and nothing is sent.
                                    val huntModePayload = cardTxnPayload(
                                        cartId = it.cartId,
                                        orderDetails = it.orderDetails,
                                        cardBin = it.cardBin,
                                        cvv = it.cvv,
                                        month = it.expiryMonth,
                                        year = it.expiryYear,
                                        cardBrand = cardBrand,
                                        isMandateTransaction = it.isMandateTransaction
                                    )
                                    huntModePayload?.let{
                                        submitPayload(it)
                                    }
                                    cardInfoPending = false
                                    pendingCardInfo = null
                                }
                            }else{
                                // first throws NoSuchElementException when no parser supports the
                                // action, which sends the event to the unreadable-result fallback.
                                val processor = processors.first{ it.supportsAction(action) }
                                val processedResult = processor.parseResponse(payload, mopId)
                                resultFlow.value = processedResult
                                // Turns off back interception, so later back presses reach the
                                // activity again.
                                isEnabled = false
                            }


                        }
                    }
                }
            }catch(ex: Throwable){
                ex.printStackTrace()
                // Clears any pending card step so a later cardInfo result is not treated as part
                // of this payment.
                unreadableResult(json)?.let {
                    cardInfoPending = false
                    pendingCardInfo = null
                    resultFlow.value = it
                    isEnabled = false
                }
            }
        }

    }

    /**
     * The unknown error of the kind whose screen waits on [event]'s action; null for an event that
     * is no result of a request this class sends.
     */
    private fun unreadableResult(event: JSONObject): PaymentOutcome? {
        // Uses opt lookups, which never throw, so a missing key just falls through to null. For
        // example, an action of "upiTxn" gives UpiUnknownError with the whole event text.
        if (event.optString("event") != "process_result") return null
        val raw = event.toString()
        return when (event.optJSONObject("payload")?.optJSONObject("payload")?.optString("action")) {
            "cardInfo", "cardTxn" -> PaymentState.CardUnknownError(mopId, "", raw)
            "upiTxn" -> UpiPaymentEvents.UpiUnknownError(raw)
            "nbTxn" -> NetBankingPaymentEvents.NetBankingUnknownErr(raw)
            else -> null
        }
    }

    private fun submitPayload(payload: JSONObject){
        // Back presses go to the SDK until a result turns this off again.
        isEnabled = true
        hyperServices.process(payload)
    }

    override fun showError(cartId: String){
        // This request bypasses submitPayload, so back interception is not turned on for it.
        upiAppsPayload(cartId)?.let{
            hyperServices.process(it)
        }
    }

    override fun dismissLoader(){
        // Resets the flow so collectors see no pending outcome.
        resultFlow.value = null
    }

    override fun paymentEvents(): Flow<PaymentOutcome?> = resultFlow.asStateFlow()

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun initiatePayment(
        cartId: String,
        orderDetails: OrderDetails,
        cardBin: String,
        cvv: String,
        nameOnCard: String,
        month: String,
        year: String,
        isMandateTransaction: Boolean,
        mopId: String
    ) {
        // When the builder returns null, no state is stored and nothing is sent.
        cardInfoPayload(orderDetails,cardBin,cartId)?.let {
            this.mopId = mopId
            cardInfoPending = true
            pendingCardInfo = JuspayCardInfo(
                orderDetails = orderDetails,
                cartId = cartId,
                cardBin = cardBin,
                cvv = cvv,
                expiryMonth = month,
                expiryYear = year,
                isMandateTransaction = isMandateTransaction
            )
            submitPayload(it)
        }

    }

    override fun startIntentPayment(
        vpaAddress: String?,
        saveUpiId: Boolean,
        orderDetails: OrderDetails,
        cartId: String
    ) {
        // Sends a non-intent UPI request addressed to the given VPA.
        upiPayPayload(
            orderDetails = orderDetails,
            cartId = cartId,
            vpaAdress = vpaAddress,
            packageNameForIntent = null,
            isMandateTransaction = saveUpiId,
            isIntentFlow = false
        )?.let {
            submitPayload(it)
        }
    }

    override fun submitOtp(cartId: String, memberLogin: String) {
        //register the callback to listen for back presses for current sdk process
        remove()
        activity?.onBackPressedDispatcher?.addCallback(activity as LifecycleOwner, this)

        // This is the only place the SDK is initiated with the callback that receives every
        // result.
        initiatePayload(cartId, memberLogin, paymentEnvironment)?.let{
            activity?.let { host ->
                hyperServices.initiate(host, it, callback)
            }
        }

    }

    override fun handleOnBackPressed() {
        // The SDK's answer decides whether to keep intercepting. The callback is disabled before
        // the activity's onBackPressed runs, so that call does not come back into this method.
        isEnabled = hyperServices.onBackPressed()
        if(!isEnabled){
            activity?.onBackPressed()
        }
    }

    override fun verifyOtp(cardBin: String, cartId: String, mopId: String) {
        // Because cardInfoPending is not set here, the result goes to the parsers, unless a card
        // payment from initiatePayment is still waiting on a cardInfo action.
        cardBinInfoPayload(cardBin, cartId)?.let{
            this.mopId = mopId
            submitPayload(it)
        }
    }

    override fun startCardPayment(
        cartId: String,
        orderDetails: OrderDetails,
        bankCode: String?
    ) {
        // Builds a net banking request; a null bankCode is sent as "".
        netBankingPayload(
            orderId = orderDetails.orderId,
            bankCode = bankCode.orEmpty(),
            cartId = cartId,
            orderDetails = orderDetails,
        )?.let{
            submitPayload(it)
        }
    }

    override fun startUpiPayment(
        packageNameForIntent: String,
        saveUpiId: Boolean,
        orderDetails: OrderDetails,
        cartId: String
    ) {
        // Sends an intent-flow UPI request to the given app package, without a VPA.
        upiPayPayload(
            orderDetails = orderDetails,
            cartId = cartId,
            vpaAdress = null,
            packageNameForIntent = packageNameForIntent,
            isMandateTransaction = saveUpiId,
            isIntentFlow = true
        )?.let {
            submitPayload(it)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Runs when the observed owner is destroyed; dropping the activity here stops later calls
        // from touching it.
        if(hyperServices.isInitialised()) hyperServices.terminate()
        activity = null
    }

    fun terminateSdk(){
        // Because of the isInitialised check, a second call, such as the delayed one after a
        // fragment detaches, does nothing.
        if(hyperServices.isInitialised()) hyperServices.terminate()
    }

    companion object{

        /**
         * A snapshot of the card fields kept from initiatePayment until the brand arrives.
         */
        data class JuspayCardInfo(
            val orderDetails: OrderDetails,
            val cartId: String,
            val cardBin : String,
            val cvv : String,
            val expiryMonth : String,
            val expiryYear : String,
            val isMandateTransaction: Boolean,
        )

    }

}

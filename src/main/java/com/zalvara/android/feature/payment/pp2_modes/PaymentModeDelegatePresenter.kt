/*
 * Turns payment-screen events into network calls and view updates for three flows: an EMI
 * eligibility check, a card place-order request, and a card-token checkout. The blocking
 * eligibility and token calls run on the network executor, and their results are posted back
 * through the main executor before iView is touched. The place-order flow builds a parameter map
 * and sends it through ZalvaraNetworkManager, whose callbacks lead to handlePlaceOrderResponse or
 * onPlaceOrderFailed. The token flow ends by building a query string and handing it to the view in
 * a Bundle. Token and place-order outcomes are each reported as a tracking event through
 * onPaymentModeChanged.
 */
package com.zalvara.android.feature.payment.pp2_modes

import android.os.Bundle
import app.di6.AppExecutors
import com.zalvara.android.data.network.ZalvaraNetworkManager
import com.zalvara.android.data.network.models.SOARecommendationModel
import com.zalvara.payments.data.api.model.api_response.FenvoVoDetails.FenvoVoType
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import com.zalvara.android.data.network.soa_api.placeorder.PlaceOrderApi
import com.zalvara.android.data.payment.CheckEligibilityResponse
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.payment.pp2_modes.api.CheckEligibilityAPI
import com.zalvara.android.feature.payment.pp2_modes.checkout.CheckoutTokenApi
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.zalvara.payments.data.api.model.CheckoutTokenResponse
import com.zalvara.payments.tracking.ImprovedPaymentFunnelTracking
import com.evvitix.helpers.arch.Status
import retrofit2.Call

class PaymentModeDelegatePresenter(
    private val mPreferenceUtil: PreferenceUtil,
    private val iView: PaymentModeDelegateContract.IView,
    private val checkoutTokenApi: CheckoutTokenApi,
    private val checkEligibilityAPI: CheckEligibilityAPI,
    private val improvedPaymentFunnelTracking: ImprovedPaymentFunnelTracking
) :
    PaymentModeDelegateContract.IListener {

    /**
     * Provides networkExecutor for the blocking API calls and mainExecutor for posting their
     * results back before the view is updated.
     */
    private var executors: AppExecutors = AppExecutors()
    /**
     * Held place-order call; onProceedClicked cancels it when it is set and not already cancelled.
     */
    private var placeorderCall: Call<PaymentResponse>? = null

    /**
     * Runs on the network executor, because checkEligibility returns its Resource directly. The
     * view is reached only through mainExecutor.
     */
    private fun checkEligibilityTask(mopId: String, cartValue: Int) {

        // Eligibility is requested for the logged-in member, the chosen mop id and the cart value
        // exactly as passed in.
        val resource = checkEligibilityAPI.checkEligibility(
            mPreferenceUtil.memberLogin,
            mopId,
            cartValue
        )

        // Only SUCCESS is parsed; any other status goes to the generic error path.
        when (resource.status) {

            Status.SUCCESS -> {
                executors.mainExecutor.execute { handleEligibilityResult(resource, mopId) }
            }

            else -> {
                executors.mainExecutor.execute { handleEligibilityError() }
            }
        }
    }

    /**
     * Picks the first response entry whose mop_id, turned into a string, equals mopId. For
     * example, mop_id 12 matches "12" but not "012", and with duplicates the first one wins.
     */
    private fun handleEligibilityResult(
        resource: Resource<*>,
        mopId: String
    ) {
        // Called before the response is inspected, so it happens on both the matched and the
        // unmatched path.
        iView.navigateToNextScreen()

        // A null data value casts to null; a null response or null list leaves eligibilityItem
        // null and leads to the toast branch.
        val response = resource.data as CheckEligibilityResponse?

        val eligibilityItem =
            response?.data?.firstOrNull { it.mop_id.toString() == mopId }

        if (eligibilityItem != null) {

            // A null is_eligible counts as false, so card saving is enabled only when the flag is
            // exactly true.
            iView.setCardSaveEnabled(eligibilityItem.is_eligible ?: false)

            // Eligible entries get onPaymentCancelled and the rest get onPaymentInitiated; both
            // paths then call onPaymentSuccess.
            if (eligibilityItem.is_eligible == true) {
                iView.onPaymentCancelled()

            } else {
                iView.onPaymentInitiated()
            }

            iView.onPaymentSuccess()

        } else {
            // Reached when no entry matched mopId. Only the toast is shown, with no card-save or
            // payment callbacks.
            iView.showToast(AppConstants.SOMETHING_WENT_ERNG)
        }
    }

    /**
     * Shared by every non-SUCCESS status. It still advances the view before showing the generic
     * message.
     */
    private fun handleEligibilityError() {
        iView.navigateToNextScreen()
        iView.showToast(AppConstants.SOMETHING_WENT_ERNG)
    }


    /**
     * The checkout-token and place-order handlers all pass their event names through here to
     * FirebaseTracking.
     */
    override fun onPaymentModeChanged(event: String) {
        FirebaseTracking.trackEvent(event)
    }

    override fun onProceedClicked() {
        if (placeorderCall != null && !placeorderCall!!.isCanceled) {
            placeorderCall!!.cancel()
        }
    }

    /**
     * onPaymentFailed runs on the calling thread before the check starts. The check itself moves
     * to the network executor.
     */
    override fun onEmiOptionSelected(mopId: String, cartValue: Int) {

        iView.onPaymentFailed()

        executors.networkExecutor.execute {
            checkEligibilityTask(mopId, cartValue)
        }
    }

    /**
     * The loader shown here is hidden on success before handlePlaceOrderResponse runs. On either
     * failure callback, onPlaceOrderFailed hides it instead.
     */
    override fun onCardPaymentRequested(
        mopId: String,
        mode: String,
        cardDetailsModel: CardDetailsModel,
        isProfileBooster: Boolean,
        isZalvaraCare: Boolean,
        isMastroCard: Boolean,
        selectedMode: String,
        isExtraDiscountApplied: Boolean,
        autoRenewalConsent: Boolean,
        fenvoVoType: FenvoVoType
    ) {

        iView.showLoader()

        // Uses whatever is stored under "cartId", not a value from the caller.
        val cartId = mPreferenceUtil.getPreference("cartId")

        // Value types are mixed: the booster and care flags are sent as strings such as "true",
        // while extra_discount_applied is put as a Boolean.
        val params = HashMap<String, Any>().apply {
            put(PlaceOrderApi.CONTENT_TYPE, "application/x-www-form-urlencoded")
            put(PlaceOrderApi.CART_ID, cartId)
            put(PlaceOrderApi.MOP_ID, mopId)
            put(PlaceOrderApi.MODE, mode)
            put(PlaceOrderApi.OS, AppConstants.OS)
            put(PlaceOrderApi.PLATFORM, "android")
            put(PlaceOrderApi.APPVER, "9.51.1")
            put(PlaceOrderApi.PROFILE_BOOSTER, "$isProfileBooster")
            put(PlaceOrderApi.ZALVARA_CARE, "$isZalvaraCare")
            put(PlaceOrderApi.ERROR_URL, "http://native_app_fake_url/cancel")
            put("extra_discount_applied", isExtraDiscountApplied)
            put(PlaceOrderApi.VENDOR_SDK_VERSION, "2.1.11")

            // Consent keys are added only when a consent type is set. For example, a non-NONE type
            // with autoRenewalConsent true sends consent_given "Y"; with NONE both keys are
            // absent.
            if (fenvoVoType != FenvoVoType.NONE){
                put("consent_type",fenvoVoType.toString())
                put(
                    "consent_given", if (autoRenewalConsent) "Y"
                    else "N"
                )
            }

        }

        ZalvaraNetworkManager(
            mPreferenceUtil,
            object : ZalvaraNetworkManager.RetrofitResponseListener<PaymentResponse> {

                override fun onSuccessResponse(response: PaymentResponse) {

                    iView.hideLoader()

                    // With NONE, the view receives false as the auto-renewal flag even when
                    // autoRenewalConsent was true.
                    handlePlaceOrderResponse(
                        response,
                        cardDetailsModel,
                        isMastroCard,
                        selectedMode,
                        if (fenvoVoType != FenvoVoType.NONE) {
                            autoRenewalConsent
                        } else {
                            false
                        }
                    )

                }

                // The throwable is dropped, and the empty message makes onPlaceOrderFailed show
                // the generic toast.
                override fun onApiFailed(throwable: Throwable) {
                    onPlaceOrderFailed("", selectedMode)
                }

                // A null error or a null message becomes "", which also falls back to the generic
                // toast.
                override fun onFailureResponse(error: SOARecommendationModel.Error?) {
                    onPlaceOrderFailed(error?.message ?: "", selectedMode)
                }

            }
        ).getPlaceorderDetails(params)
    }

    /**
     * Takes raw card fields, packs them under the CK_ keys with type "card", and exchanges them
     * for a checkout token using key.
     */
    override fun onUpiPaymentRequested(
        cardNumber: String,
        cardName: String,
        expMonth: String,
        expYear: String,
        cvv: String,
        isProfileBooster: Boolean,
        isZalvaraCare: Boolean,
        key: String,
        selectedCheckoutMode: String,
        isAutoRenewalApplied: Boolean,
        fenvoVoType: FenvoVoType
    ) {
        iView.showLoader()

        val paymentRequest = HashMap<String, String>().apply {
            put(CK_CARD_TYPE, "card")
            put(CK_CARD_NUMBER, cardNumber)
            put(CK_CARD_EXP_MONTH, expMonth)
            put(CK_CARD_EXP_YEAR, expYear)
            put(CK_CARD_NAME, cardName)
            put(CK_CARD_CVV, cvv)
        }

        // The token call blocks, so it runs on the network executor; checkoutTokenTask posts each
        // outcome back through mainExecutor.
        executors.networkExecutor.execute {
            checkoutTokenTask(
                paymentRequest,
                key,
                selectedCheckoutMode,
                isProfileBooster,
                isZalvaraCare,
                isAutoRenewalApplied,
                fenvoVoType
            )
        }
    }

    private fun checkoutTokenTask(
        paymentRequest: HashMap<String, String>,
        key: String,
        selectedCheckoutMode: String,
        isProfileBooster: Boolean,
        isZalvaraCare: Boolean,
        isAutoRenewalApplied: Boolean,
        fenvoVoType: FenvoVoType

    ) {
        // If getCheckoutToken returns null, resource?.status is null and the else branch handles
        // it, like any status other than SUCCESS or ERROR.
        val resource = checkoutTokenApi.getCheckoutToken(paymentRequest, key)

        when (resource?.status) {

            Status.SUCCESS -> {

                executors.mainExecutor.execute {
                    handleCheckoutTokenSuccess(
                        selectedCheckoutMode,
                        resource,
                        isProfileBooster,
                        isZalvaraCare,
                        isAutoRenewalApplied,
                        fenvoVoType
                    )
                }
            }

            // ERROR and the else branch end the same way: a cc or dc token-error event, the loader
            // hidden, and the generic toast.
            Status.ERROR -> {
                executors.mainExecutor.execute {
                    handleCheckoutTokenError(selectedCheckoutMode)
                }
            }

            else -> {
                executors.mainExecutor.execute {
                    handleCheckoutTokenFailure(selectedCheckoutMode)
                }
            }
        }
    }

    private fun handleCheckoutTokenError(selectedCheckoutMode: String) {
        // Only the exact string "Debit Card" is tracked as dc. For example, "debit card" produces
        // cc_checkout_token_error.
        onPaymentModeChanged(
            if (selectedCheckoutMode == "Debit Card") {
                "dc_checkout_token_error"
            } else {
                "cc_checkout_token_error"
            }
        )

        iView.hideLoader()
        iView.showToast(AppConstants.SOMETHING_WENT_ERNG)
    }

    private fun handleCheckoutTokenSuccess(
        selectedCheckoutMode: String,
        resource: Resource<*>,
        isProfileBooster: Boolean,
        isZalvaraCare: Boolean,
        isAutoRenewalApplied: Boolean,
        fenvoVoType: FenvoVoType
    ) {

        // An exact, case-sensitive match; every other mode string is treated as credit.
        val isDebit = selectedCheckoutMode == "Debit Card"

        onPaymentModeChanged(
            if (isDebit) {
                "dc_checkout_token_success"
            } else {
                "cc_checkout_token_success"
            }
        )

        // With no token, openPaymentPage is not reached. The loader is hidden here instead and
        // the generic toast is shown.
        val data =
            resource.data as CheckoutTokenResponse?

        data?.token?.let { token ->

            openPaymentPage(
                isProfileBooster,
                isZalvaraCare,
                token,
                selectedCheckoutMode,
                data.bin ?: "",
                data.issuer_country?:"",
                data.scheme,
                isAutoRenewalApplied,
                fenvoVoType,
                false
            )
        } ?: run {
            iView.hideLoader()
            iView.showToast(AppConstants.SOMETHING_WENT_ERNG)
        }
    }

    private fun handleCheckoutTokenFailure(selectedCheckoutMode: String) {
        val eventName =
            if (selectedCheckoutMode == "Debit Card") {
                "dc_checkout_token_error"
            } else {
                "cc_checkout_token_error"
            }

        onPaymentModeChanged(eventName)
        iView.hideLoader()
        iView.showToast(AppConstants.SOMETHING_WENT_ERNG)
    }

    /**
     * Builds the form-style query and passes it, with the target URL, to the view via
     * restoreState. No network call is made here.
     */
    private fun openPaymentPage(
        isProfileBooster: Boolean,
        isZalvaraCare: Boolean,
        token: String,
        selectedCheckoutMode: String,
        bin: String,
        issuerCountry: String,
        scheme: String?,
        isAutoRenewalApplied: Boolean,
        fenvoVoType: FenvoVoType,
        isRetry: Boolean
    ) {

        iView.hideLoader()

        val cartId = mPreferenceUtil.getPreference("cartId")
        // The value stored under "abc" is sent as access_token in the query.
        val abc = mPreferenceUtil.getPreference("abc")
        val autoRenewalConsentGiven = if (isAutoRenewalApplied) "Y" else "N"

        // "Debit Card" selects the debit mop id and online mode constants; any other string
        // selects the credit pair.
        val (mopId, mode) =
            if (selectedCheckoutMode == "Debit Card") {
                AppConstants.DEBIT_CARD_MOP_ID to AppConstants.DEBIT_CARD_ONLINE
            } else {
                AppConstants.CREDIT_CARD_MOP_ID to AppConstants.CREDIT_CARD_ONLINE
            }

        // A null scheme leaves out the parameter entirely; otherwise &scheme=<value> is appended.
        val schemeValue = scheme?.let { "&scheme=$it" } ?: ""

        // For a type other than NONE, the enum's toString becomes consent_type. For example,
        // isAutoRenewalApplied false gives consent_given=N.
        val autoRenewalQueryParams = if(fenvoVoType!=FenvoVoType.NONE){
            "&consent_type=$fenvoVoType&consent_given=$autoRenewalConsentGiven"
        }else{
            ""
        }
        // Values are joined as key=value pairs after a leading "?". The empty-string defaults for
        // bin and country still produce card_bin= and issuer_country= with no value.
        var postData = "?Content-Type=application/x-www-form-urlencoded" +
                "&cart_id=$cartId&mopid=$mopId&mode=$mode&access_token=$abc" +
                "&os=${AppConstants.OS}&platform=android" +
                "&error_url=http://native_app_fake_url/cancel" +
                "&appver=9.51.1" +
                "&profile_booster=$isProfileBooster" +
                "&zalvara_care=$isZalvaraCare" +
                "&checkout_payment=true" +
                "&token=$token" +
                "&issuer_country=$issuerCountry" +
                "&card_bin=$bin" +
                autoRenewalQueryParams +schemeValue+
                "&flavour=com.example.android"

        // The view receives the target URL and the query under the keys "url" and "postData".
        val bundle = Bundle()
        bundle.putString("url", "https://pay.example/placeorder" )
        bundle.putString("postData", postData)

        iView.restoreState(bundle)
    }

    /**
     * Success requires a status code of 200 and a non-empty orderId. For example, 200 with orderId
     * "" still goes to onPlaceOrderFailed.
     */
    private fun handlePlaceOrderResponse(
        response: PaymentResponse,
        cardDetailsModel: CardDetailsModel,
        isMastroCard: Boolean,
        selectedMode: String,
        isAutoRenewalApplied: Boolean
    ) {

        val status = response.data.statusCode

        when {

            // A null or non-200 code fails before orderId is read.
            status == null || status != 200 -> {
                onPlaceOrderFailed("", selectedMode)
            }

            response.data.orderId.isNotEmpty() -> {

                // Here only the exact string "Credit Card" is tracked as cc, so any other mode
                // string is tracked as dc.
                onPaymentModeChanged(
                    if (selectedMode == "Credit Card") {
                        "cc_juspay_place_order_success"
                    } else {
                        "dc_juspay_place_order_success"
                    }
                )

                iView.getPaymentOrderId(response.data.orderId)

                iView.onPaymentResponse(
                    response,
                    cardDetailsModel,
                    isMastroCard,
                    isAutoRenewalApplied
                )
            }

            else -> {
                onPlaceOrderFailed("", selectedMode)
            }
        }
    }

    /**
     * Common failure exit for transport errors, server errors and bad place-order responses. It
     * tracks a cc or dc failure, hides the loader, shows a message, then calls onRetryPayment.
     */
    private fun onPlaceOrderFailed(error: String = "", selectedMode: String) {

        onPaymentModeChanged(
            if (selectedMode == "Credit Card") {
                "cc_juspay_place_order_failure"
            } else {
                "dc_juspay_place_order_failure"
            }
        )

        iView.hideLoader()

        // A server message made only of whitespace counts as blank and is replaced by the generic
        // text.
        iView.showToast(
            if (error.isNotBlank())
                error
            else AppConstants.SOMETHING_WENT_ERNG
        )

        iView.onRetryPayment()
    }
}

/**
 * Keys for the card map that onUpiPaymentRequested sends to getCheckoutToken.
 */
const val CK_CARD_TYPE = "type"
const val CK_CARD_NUMBER = "number"
const val CK_CARD_EXP_MONTH = "expiry_month"
const val CK_CARD_EXP_YEAR = "expiry_year"
const val CK_CARD_NAME = "name"
const val CK_CARD_CVV = "cvv"

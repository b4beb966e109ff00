/*
 * Places UPI orders for a view and sends the server's answer back to it, in either a collect flow
 * (the user types a VPA) or an intent flow (a UPI app is launched). Each entry point builds form
 * parameters from the stored cart id and the caller's flags. Flow and consent keys depend on the
 * experiment bucket. The parameters go out through the network manager's place-order call. Every
 * failure callback ends in generalFailureCalls. A success is checked for status 200 and an order
 * id, then routed to the waiting page, an app launch or the installed-app list.
 */
package com.zalvara.android.feature.payment.pp2_modes.upi

import com.zalvara.android.data.network.ZalvaraNetworkManager
import com.zalvara.android.data.network.models.SOARecommendationModel
import com.zalvara.payments.data.api.model.api_response.FenvoVoDetails.FenvoVoType
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import com.zalvara.android.data.network.soa_api.placeorder.PlaceOrderApi
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.extensions.toYN
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class UpiPresenter(
    private val mPreferenceUtil: PreferenceUtil,
    private val iView: IUpiContract.IView,
    private val juspayUpiExperiment: ExperimentBucket
) : IUpiContract.IListener {

    /**
     * With the default "" or a null or blank message, the toast shows
     * AppConstants.SOMETHING_WENT_ERNG. For example, generalFailureCalls(null) shows the generic
     * text.
     */
    private fun generalFailureCalls(message: String? = "") {
        iView.hideLoader()
        iView.showToast(
            if (message.isNullOrBlank()) AppConstants.SOMETHING_WENT_ERNG
            else message
        )
    }

    /**
     * Runs on a 200 response that cannot proceed. An errorMsg containing "address"
     * (case-sensitive) is shown through showError. Any other error toasts errorMsg, then
     * description, then the fixed decline text, whichever is first non-null. If there is no error
     * object, generalFailureCalls runs.
     */
    private fun validateUPIAddress(response: PaymentResponse) {
        response.data.error?.let { error ->
            if (error.errorMsg?.contains("address") == true)
                iView.showError()
            else {
                iView.hideLoader()
                val message = error.errorMsg ?: error.description
                        ?: "Transaction declined. Please try again later or try another payment mode"
                iView.showToast(message)
            }
        } ?: generalFailureCalls()
    }

    override fun postPaymentForm(
        vpaAddress: String,
        mopid: String,
        mode: String,
        profileBooster: Boolean,
        zalvaraCare: Boolean,
        extraDiscountApplied: Boolean,
        isMandate: Boolean,
        fenvoVoType: FenvoVoType
    ) {
        // Every callback below hides this loader again, on both success and failure.
        iView.showLoader()

        val cartId = mPreferenceUtil.getPreference("cartId")

        val params = HashMap<String, Any>().apply {
            put(PlaceOrderApi.CONTENT_TYPE, "application/x-www-form-urlencoded")
            put(PlaceOrderApi.CART_ID, cartId)
            put(PlaceOrderApi.MOP_ID, mopid)
            put(PlaceOrderApi.MODE, mode)
            put(PlaceOrderApi.OS, AppConstants.OS)
            put(PlaceOrderApi.PLATFORM, "android")
            put(PlaceOrderApi.APPVER, "9.51.1")
            put(PlaceOrderApi.PROFILE_BOOSTER, profileBooster.toString())
            put(PlaceOrderApi.ZALVARA_CARE, zalvaraCare.toString())
            put(PlaceOrderApi.ERROR_URL, "http://native_app_fake_url/cancel")
            put(PlaceOrderApi.VPA, vpaAddress)
            // Only in bucket B is FLOW sent, as upi_collect, together with the vendor SDK version.
            // Other buckets send no FLOW key for collect.
            if (juspayUpiExperiment == ExperimentBucket.B) {
                put(PlaceOrderApi.FLOW, "upi_collect")
                // Consent keys are added only when fenvoVoType is not NONE. consent_given carries
                // isMandate through toYN.
                if (fenvoVoType != FenvoVoType.NONE) {
                    put("consent_given", isMandate.toYN())
                    put("consent_type", fenvoVoType.toString())
                }
                put(PlaceOrderApi.VENDOR_SDK_VERSION, "2.1.11")
            }
            // Sent as a Boolean, while the booster and care flags above are sent as strings.
            put("extra_discount_applied", extraDiscountApplied)
        }

        // A new manager is built for each call. The anonymous listener keeps vpaAddress and
        // isMandate so that validation can forward them to the view.
        ZalvaraNetworkManager(
            mPreferenceUtil,
            object : ZalvaraNetworkManager.RetrofitResponseListener<PaymentResponse> {
                override fun onFailureResponse(error: SOARecommendationModel.Error?) {
                    generalFailureCalls(error?.message)
                }

                override fun onSuccessResponse(paymentResponse: PaymentResponse) {
                    iView.hideLoader()
                    validatePaymentResponse(paymentResponse, vpaAddress, isMandate)
                }

                override fun onApiFailed(throwable: Throwable) {
                    generalFailureCalls()
                }

            })
            .getPlaceorderDetails(params)
    }

    private fun validatePaymentResponse(
        paymentResponse: PaymentResponse,
        vpaAddress: String,
        isMandate: Boolean
    ) {
        // Only a body statusCode of exactly 200 continues. Any other code gives the generic
        // failure and ignores any error details.
        if (paymentResponse.data.statusCode != 200)
            generalFailureCalls()
        else {
            // A null or empty orderId means the response is read as an error payload.
            if (paymentResponse.data.orderId.isNullOrEmpty())
                validateUPIAddress(paymentResponse)
            else
                iView.openUpiWaitingPg(paymentResponse, vpaAddress, isMandate)
        }
    }

    /**
     * Intent counterpart of postPaymentForm, with no VPA and an optional target app. It does not
     * call showLoader, but its callbacks still hide the loader.
     */
    override fun postPaymentFormUpiIntent(
        mopid: String,
        mode: String,
        profileBooster: Boolean,
        zalvaraCare: Boolean,
        extraDiscountApplied: Boolean,
        isMandate: Boolean,
        appPackage: String?,
        fenvoVoType: FenvoVoType
    ) {
        val cartId = mPreferenceUtil.getPreference("cartId")

        val params = HashMap<String, Any>().apply {
            put(PlaceOrderApi.CONTENT_TYPE, "application/x-www-form-urlencoded")
            put(PlaceOrderApi.CART_ID, cartId)
            put(PlaceOrderApi.MOP_ID, mopid)
            put(PlaceOrderApi.MODE, mode)
            put(PlaceOrderApi.OS, AppConstants.OS)
            put(PlaceOrderApi.PLATFORM, "android")
            put(PlaceOrderApi.APPVER, "9.51.1")
            put(PlaceOrderApi.PROFILE_BOOSTER, profileBooster.toString())
            put(PlaceOrderApi.ZALVARA_CARE, zalvaraCare.toString())
            put(PlaceOrderApi.ERROR_URL, "http://native_app_fake_url/cancel")
            put("extra_discount_applied", extraDiscountApplied)
            // Unlike collect, FLOW is always set: upi_pay in bucket B, AppConstants.UPI_INTENT
            // otherwise.
            if (juspayUpiExperiment == ExperimentBucket.B) {
                put(PlaceOrderApi.FLOW, "upi_pay")
                if (fenvoVoType != FenvoVoType.NONE) {
                    put("consent_given", isMandate.toYN())
                    put("consent_type", fenvoVoType.toString())
                }
                put(PlaceOrderApi.VENDOR_SDK_VERSION, "2.1.11")
            } else {
                put(PlaceOrderApi.FLOW, AppConstants.UPI_INTENT)
            }
        }

        ZalvaraNetworkManager(
            mPreferenceUtil,
            object : ZalvaraNetworkManager.RetrofitResponseListener<PaymentResponse> {
                override fun onFailureResponse(error: SOARecommendationModel.Error?) {
                    generalFailureCalls(error?.message)
                }

                override fun onSuccessResponse(paymentResponse: PaymentResponse) {
                    iView.hideLoader()
                    validateUPIIntentPaymentResponse(paymentResponse, appPackage, isMandate)
                }

                override fun onApiFailed(throwable: Throwable) {
                    generalFailureCalls()
                }
            }).getPlaceorderDetails(params)

    }

    private fun validateUPIIntentPaymentResponse(
        paymentResponse: PaymentResponse,
        appPackage: String?,
        isMandate: Boolean
    ) {
        if (paymentResponse.data.statusCode != 200)
            generalFailureCalls()
        else {
            // The intent flow needs both a non-empty orderId and non-empty formData. If either is
            // missing, validateUPIAddress runs.
            if (paymentResponse.data.orderId.isNullOrEmpty() || paymentResponse.data.formData.isNullOrEmpty()) validateUPIAddress(
                paymentResponse
            )
            else {
                // With a package name, that app is launched directly. With null, the installed UPI
                // apps are listed so the user can pick one.
                if (appPackage != null)
                    iView.initiateIntentPayment(paymentResponse, appPackage, isMandate)
                else
                    iView.showInstalledUpiAppsForIntent(paymentResponse)
            }
        }
    }

}

/*
 * Shows six popular banks as radio buttons and, on pay, places an order for the cart with the
 * picked bank and then starts the gateway's net banking flow. setModeOfPayment must come before a
 * tap on pay, because without a mode the tap only shows an error. addLayout inflates the section
 * once and reuses it. The picked bank code, the placed order id and the shown amount are kept as
 * fields, so later gateway callbacks can track and report against the same order. Every view
 * update quietly does nothing until addLayout has run.
 */
package com.zalvara.android.feature.payment.pp2_modes.net_banking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.yadavshaadi.android.R
import com.zalvara.android.data.network.ZalvaraNetworkManager
import com.zalvara.android.data.network.models.SOARecommendationModel
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.CartDetails
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ModeOfPayment
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import com.zalvara.android.data.network.soa_api.placeorder.PlaceOrderApi
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.payment.pp2_modes.PaymentModesActivity
import com.zalvara.android.feature.payment.pp2_modes.downtimeaware.DownTimeAware
import com.zalvara.android.feature.payment.pp2_modes.hypersdk.JusPayResponseCallback
import com.zalvara.android.feature.payment.pp2_modes.hypersdk.JuspayGateway
import com.zalvara.android.feature.payment.utils.PaymentContants
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.handlers.IInflateLayouts
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.zalvara.payments.data.api.model.DownTimeMOP
import com.zalvara.payments.tracking.ImprovedPaymentFunnelTracking
import com.zalvara.payments.widgets.WarningTextView
import org.json.JSONException
import org.json.JSONObject

/**
 * The net banking section of the payment modes page: the popular banks to pick from and the pay
 * button. Paying places the order for the cart with the net banking mode, then hands it to Juspay
 * with the picked bank; Juspay's answer comes back through [JusPayResponseCallback] (the page
 * routes every non-card result here).
 */
class NetBankingDelegate(
    private val activity: PaymentModesActivity,
    private val paymentSource: String,
    private val isBooster: Boolean,
    private val isDiscountApplied: () -> Boolean,
    private val improvedPaymentFunnelTracking: ImprovedPaymentFunnelTracking
) : IInflateLayouts, DownTimeAware, JusPayResponseCallback {

    /**
     * Null until the first addLayout call. showLoader, showError, selectBank, collapse,
     * setTotalAmount and setDownTimeData all skip their view work while it is null.
     */
    private var view: View? = null
    private var modeOfPayment: ModeOfPayment? = null
    private var cartDetails: CartDetails? = null
    private var jusPayGateway: JuspayGateway? = null
    private var selectedBankCode: String? = null
    /**
     * Stays empty until onOrderPlaced accepts a response. It is then used for failure tracking and
     * as the fallback id when the gateway's answer has no order_id.
     */
    private var orderId = ""
    /**
     * Kept so that addLayout can show an amount that was set before the section was inflated.
     */
    private var totalAmount = ""

    /** The popular banks the layout offers, with the gateway's bank codes. */
    private val popularBanks = listOf(
        Bank(R.id.rb_sbi, "NB_SBI", "SBI"),
        Bank(R.id.rb_hdfc, "NB_HDFC", "HDFC Bank"),
        Bank(R.id.rb_icici, "NB_ICICI", "ICICI Bank"),
        Bank(R.id.rb_axis, "NB_AXIS", "Axis Bank"),
        Bank(R.id.rb_idbi, "NB_IDBI", "IDBI Bank"),
        Bank(R.id.rb_pnb, "NB_PNB", "Punjab National Bank")
    )

    /**
     * Ties a radio button in the layout to the bank code sent with the order and the label written
     * on the button.
     */
    private data class Bank(val radioId: Int, val code: String, val name: String)

    /**
     * Must be called before pay. Without it, mode stays null and onPayClicked shows "Please select
     * a bank" even when a bank is checked.
     */
    fun setModeOfPayment(modeOfPayment: ModeOfPayment, cartDetails: CartDetails, jusPayGateway: JuspayGateway) {
        this.modeOfPayment = modeOfPayment
        this.cartDetails = cartDetails
        this.jusPayGateway = jusPayGateway
    }

    override fun addLayout(viewGroup: ViewGroup) {
        // The section is inflated only once. On later calls it is detached from its old parent
        // first, because Android's addView throws if the child still has a parent.
        val section = view ?: LayoutInflater.from(activity)
            .inflate(R.layout.mop_netbanking_content, viewGroup, false).also { view = it }
        (section.parent as? ViewGroup)?.removeView(section)
        viewGroup.addView(section)
        // Only the popular banks are offered, so the progress group, the bank spinner and the
        // spinner's progress bar are hidden on every add.
        section.findViewById<Group>(R.id.progressbar).visibility = View.GONE
        section.findViewById<View>(R.id.spinner_bank_list).visibility = View.GONE
        section.findViewById<View>(R.id.progress_bar_bank_list).visibility = View.GONE
        section.findViewById<TextView>(R.id.tv_popular_banks).text = modeOfPayment?.text ?: "Popular banks"
        section.findViewById<TextView>(R.id.tv_total_amount).text = totalAmount
        // Labels and click listeners are set again on each add. The first four are set on the same
        // views, so repeating this is harmless.
        popularBanks.forEach { bank ->
            val radio = section.findViewById<RadioButton>(bank.radioId)
            radio.text = bank.name
            radio.setOnClickListener { selectBank(bank) }
        }
        section.findViewById<Button>(R.id.btn_next).setOnClickListener { onPayClicked() }
    }

    private fun selectBank(bank: Bank) {
        selectedBankCode = bank.code
        val section = view ?: return
        // Checks the picked bank's button and unchecks the other five in one pass, so at most one
        // bank shows as checked.
        popularBanks.forEach { section.findViewById<RadioButton>(it.radioId).isChecked = it == bank }
        // Picking a bank clears any earlier "Please select a bank" or payment error.
        showError(null)
        FirebaseTracking.trackEvent("nb_bank_selected")
    }

    fun setTotalAmount(amount: String) {
        totalAmount = amount
        view?.findViewById<TextView>(R.id.tv_total_amount)?.text = amount
    }

    /** Clears the picked bank. */
    fun collapse() {
        // With the code cleared, a later tap on pay shows the select-a-bank error until a bank is
        // picked again.
        selectedBankCode = null
        val section = view ?: return
        popularBanks.forEach { section.findViewById<RadioButton>(it.radioId).isChecked = false }
    }

    override fun setDownTimeData(modeOfPayment: DownTimeMOP) {
        // Has no effect before addLayout, because the section does not exist yet.
        view?.findViewById<WarningTextView>(R.id.tv_mop_warning)?.setWarningText(modeOfPayment.text)
    }

    private fun onPayClicked() {
        val bankCode = selectedBankCode
        val mode = modeOfPayment
        if (bankCode == null || mode == null) {
            showError("Please select a bank")
            return
        }
        // Disables the pay button while the request is in flight, which keeps a second tap from
        // placing a second order.
        showLoader(true)
        val preferenceUtil = PreferenceUtil.getInstance(activity)
        val params = HashMap<String, Any>().apply {
            put(PlaceOrderApi.CONTENT_TYPE, "application/x-www-form-urlencoded")
            // A cart id stored in preferences under "cartId" wins over the cart passed in
            // setModeOfPayment. If neither exists, an empty id is sent.
            put(PlaceOrderApi.CART_ID, preferenceUtil.getPreference("cartId") ?: cartDetails?.id.orEmpty())
            put(PlaceOrderApi.MOP_ID, mode.id)
            put(PlaceOrderApi.MODE, mode.mode)
            put(PlaceOrderApi.OS, AppConstants.OS)
            put(PlaceOrderApi.PLATFORM, "android")
            put(PlaceOrderApi.PROFILE_BOOSTER, isBooster.toString())
            put(PlaceOrderApi.ZALVARA_CARE, activity.isZalvaraCareSelected.toString())
            put(PlaceOrderApi.ERROR_URL, PaymentContants.cancelUrl)
            put("bank_code", bankCode)
            put("extra_discount_applied", isDiscountApplied())
        }
        // Each of the three outcomes hides the loader first, which re-enables pay so the member
        // can retry.
        ZalvaraNetworkManager(
            preferenceUtil,
            object : ZalvaraNetworkManager.RetrofitResponseListener<PaymentResponse> {
                override fun onSuccessResponse(response: PaymentResponse) {
                    showLoader(false)
                    onOrderPlaced(response, bankCode)
                }

                override fun onFailureResponse(error: SOARecommendationModel.Error?) {
                    showLoader(false)
                    showError(error?.message ?: AppConstants.SOMETHING_WENT_ERNG)
                }

                override fun onApiFailed(throwable: Throwable) {
                    showLoader(false)
                    showError(AppConstants.SOMETHING_WENT_ERNG)
                }
            }
        ).getPlaceorderDetails(params)
    }

    private fun onOrderPlaced(response: PaymentResponse, bankCode: String) {
        // A response counts as placed only with status code 200 and a non-empty order id. For
        // example, 200 with an empty id shows the server's error message, or the generic one.
        if (response.data.statusCode != 200 || response.data.orderId.isEmpty()) {
            showError(response.data.error?.errorMsg ?: AppConstants.SOMETHING_WENT_ERNG)
            return
        }
        orderId = response.data.orderId
        improvedPaymentFunnelTracking.trackOrderPlacedWithId(
            paymentSource, cartDetails?.product_code.orEmpty(), cartDetails?.id.orEmpty(),
            orderId, modeOfPayment?.mode.orEmpty()
        )
        // Recorded before the gateway call, so the page knows the result that comes back belongs
        // to net banking.
        PaymentModesActivity.juspayRequestedBy = PaymentContants.JuspayRequestedBy.Netbanking
        // The progress dialog stays up until onSuccess or onError dismisses it.
        activity.showProgressDialog()
        jusPayGateway?.initiateNetBanking(response, BankDetailsModel(bankCode))
    }

    /** Juspay's result of a net banking payment: only a charged order is paid. */
    override fun onSuccess(response: String) {
        activity.dismissProgressDialog()
        // Text that is not JSON becomes an empty object. Its status is then empty, so it falls
        // through to onError with the raw text.
        val result = try {
            JSONObject(response)
        } catch (e: JSONException) {
            JSONObject()
        }
        // The status check ignores case, so "charged" also succeeds. For example,
        // {"status":"charged","order_id":""} succeeds and uses the stored orderId.
        if (result.optString("status").equals("CHARGED", ignoreCase = true)) {
            val paidOrder = result.optString("order_id").ifEmpty { orderId }
            improvedPaymentFunnelTracking.sendOrderActivated(
                paymentSource, cartDetails?.product_code.orEmpty(), cartDetails?.id.orEmpty(),
                modeOfPayment?.mode, paidOrder
            )
            activity.showThankYouPage(paidOrder)
        } else {
            onError(response)
        }
    }

    override fun onError(error: String) {
        activity.dismissProgressDialog()
        improvedPaymentFunnelTracking.sendOrderFailed(
            paymentSource, cartDetails?.product_code.orEmpty(), cartDetails?.id.orEmpty(),
            modeOfPayment?.mode, orderId
        )
        // Reads "errorMessage" from a JSON error. Any other text, or a missing key, gives an empty
        // message, which is replaced with the default sentence.
        val message = try {
            JSONObject(error).optString("errorMessage")
        } catch (e: JSONException) {
            ""
        }
        showError(message.ifEmpty { "Your payment was not completed. Please try again." })
    }

    private fun showLoader(show: Boolean) {
        view?.findViewById<Group>(R.id.progressbar)?.visibility = if (show) View.VISIBLE else View.GONE
        // The button is disabled while loading and enabled again when loading is hidden.
        view?.findViewById<Button>(R.id.btn_next)?.isEnabled = !show
    }

    private fun showError(message: String?) {
        val error = view?.findViewById<TextView>(R.id.tv_error) ?: return
        error.text = message.orEmpty()
        // A null or empty message hides the error view, which is how selectBank clears it.
        error.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}

/*
 * Runs the mode-of-payment list of the payment page. addLayout inflates the page frame, then
 * setPaymentModes turns the cart's modes into sections, each built by its own delegate except the
 * card form, which lives here. The activity pushes amounts, downtime notices and discount flags
 * into this class, which forwards them to the sections it built. A card payment goes from the form
 * through validation to the presenter (iListener), which places the order and calls back
 * onPaymentResponse; the gateway's card result returns through onSuccess or onError. view and
 * modesContainer are lateinit, so setPaymentModes and collapsePaymentMethods must follow
 * addLayout.
 */
package com.zalvara.android.feature.payment.pp2_modes

import com.zalvara.android.feature.payment.pp2_modes.new_emi.NewEmiDelegate
import com.zalvara.android.feature.payment.pp2_modes.lazypay.LazyPayDelegate
import com.zalvara.android.feature.payment.pp2_modes.paytm.NewPaytmDelegate
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.Group
import app.di4.InjectorHolder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.yadavshaadi.android.R
import com.zalvara.android.data.network.soa_api.base.BaseAPI
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.CartDetails
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.payment.pp2_modes.api.CheckEligibilityAPI
import com.zalvara.android.feature.payment.pp2_modes.checkout.CheckoutTokenApi
import com.zalvara.android.feature.payment.pp2_modes.downtimeaware.DownTimeAware
import com.zalvara.android.feature.payment.pp2_modes.hypersdk.JusPayResponseCallback
import com.zalvara.android.feature.payment.pp2_modes.hypersdk.JuspayGateway
import com.zalvara.android.feature.payment.pp2_modes.net_banking.NetBankingDelegate
import com.zalvara.android.feature.payment.pp2_modes.upi.UpiDelegate
import com.zalvara.android.feature.payment.pp2_modes.upi.UpiPayment
import com.zalvara.android.feature.payment.utils.PaymentContants
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.handlers.IInflateLayouts
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.payments.data.api.model.DownTimeMOP
import com.zalvara.payments.data.api.model.api_response.FenvoVoDetails.FenvoVoType
import com.zalvara.payments.tracking.ImprovedPaymentFunnelTracking
import com.zalvara.payments.widgets.WarningTextView
import javax.inject.Inject
import javax.inject.Provider
import order.launcher.OrderLauncher
import org.json.JSONException
import org.json.JSONObject
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ModeOfPayment as CartModeOfPayment

/**
 * The payment modes of the old payment page (PP2): the payable amount, then one section per mode
 * of payment the cart offers: UPI ([UpiDelegate]), net banking ([NetBankingDelegate]) and the card
 * form, which this class runs itself with [PaymentModeDelegatePresenter] (place the order, then pay
 * it through Juspay; Juspay's card result comes back here as a [JusPayResponseCallback]). addLayout
 * comes first, then setPaymentModes once the cart is loaded.
 */
class PaymentModeDelegate(
    private val activity: PaymentModesActivity,
    private val paymentSource: String,
    private val layerColor: String?,
    private val refundTooltip: String?,
    private val isBooster: Boolean,
    private val improvedPaymentFunnelTracking: ImprovedPaymentFunnelTracking
) : IInflateLayouts, PaymentModeDelegateContract.IView, JusPayResponseCallback {

    /**
     * Filled by the inject call in init; the presenter's constructor reads it right after that
     * call, so injection must stay first.
     */
    @Inject
    lateinit var preferenceUtil: PreferenceUtil

    /**
     * Both experiment buckets are passed unchanged to every UpiDelegate this class builds.
     */
    @Inject
    lateinit var juspayUpiExperiment: ExperimentBucket

    @Inject
    lateinit var upiIntentHeadingExperiment: ExperimentBucket

    /**
     * Only passed on to each UpiDelegate.
     */
    @Inject
    lateinit var thankYouPageLauncher: OrderLauncher

    /** The UPI section; null until the cart offers UPI. */
    @JvmField
    var upiDelegate: UpiDelegate? = null

    /** The Paytm wallet's and LazyPay's sections; null until the cart offers them. */
    private var paytmDelegate: NewPaytmDelegate? = null
    private var lazyPayDelegate: LazyPayDelegate? = null

    /** The net banking section; it also receives Juspay's results of every non-card payment. */
    @JvmField
    val netBankingDelegate: NetBankingDelegate

    /**
     * Set by addLayout. setPayableAmount, showErrorMessage and updateOtpTimer check isInitialized
     * first; collapsePaymentMethods does not, and needs addLayout to have run.
     */
    private lateinit var view: View
    private lateinit var modesContainer: LinearLayout
    /**
     * The one card form, shared by the credit and debit card modes. It is null until the first
     * card mode is built, and setPaymentModes resets it.
     */
    private var cardView: View? = null
    /**
     * The mode the card form was built from. Its id matches downtime entries, and its
     * fenvoVoDetails controls auto-renewal.
     */
    private var cardMode: CartModeOfPayment? = null
    private var cartDetails: CartDetails? = null
    /**
     * Set in setPaymentModes. Until then, card payments and restoreState reach no gateway because
     * the calls use ?.
     */
    private var jusPayGateway: JuspayGateway? = null
    /**
     * Empty until the first setPayableAmount. NewEmiDelegate reads it through a lambda, so it gets
     * the current value at the time of use.
     */
    private var payableAmount: String = ""
    /**
     * Stored by the presenter through getPaymentOrderId. onSuccess falls back to it when the
     * response has no order_id, and onError always reports this value.
     */
    private var paymentOrderId: String = ""
    private var cardDetails: CardDetailsModel? = null
    /**
     * The two flags are combined by isDiscountApplied. Sections receive that function by
     * reference, so they see a flag changed after they were built.
     */
    private var isAlleZaApplied = false
    private var isAdditionalDiscountApplied = false
    /**
     * Sections that can show downtime, keyed by the cart mode's id. The EMI and LazyPay sections
     * are not registered, and the card form's notice goes through cardMode instead.
     */
    private val downTimeAwareSections = HashMap<String, DownTimeAware>()

    /**
     * The card presenter; the form's requests go to it, and it answers through the IView methods
     * below.
     */
    private val iListener: PaymentModeDelegateContract.IListener

    init {
        InjectorHolder.getInjector().inject(this)
        val retrofit = InjectorHolder.getInjector().soaClient()
        // The Provider lambda runs at each get(), so the header is built from preferenceUtil at
        // the time the eligibility API asks for it.
        iListener = PaymentModeDelegatePresenter(
            preferenceUtil,
            this,
            CheckoutTokenApi(retrofit),
            CheckEligibilityAPI(retrofit, Provider { BaseAPI.getHeader(preferenceUtil) }),
            improvedPaymentFunnelTracking
        )
        // Built up front, unlike the other sections, so setTotalAmount and collapse can be called
        // on it even when the cart offers no net banking.
        netBankingDelegate = NetBankingDelegate(
            activity, paymentSource, isBooster, ::isDiscountApplied, improvedPaymentFunnelTracking
        )
    }

    /** A discount the member took on this page: the lightning deal or the GST cart's offer. */
    private fun isDiscountApplied(): Boolean = isAlleZaApplied || isAdditionalDiscountApplied

    /**
     * The tooltip is shown only for a non-empty text; otherwise it keeps the visibility the layout
     * gives it.
     */
    override fun addLayout(viewGroup: ViewGroup) {
        view = LayoutInflater.from(activity).inflate(R.layout.layout_payment_modes, viewGroup, false)
        viewGroup.addView(view)
        modesContainer = view.findViewById(R.id.ll_payment_modes)
        val tooltip = view.findViewById<TextView>(R.id.tv_refund_tooltip)
        if (!refundTooltip.isNullOrEmpty()) {
            tooltip.text = refundTooltip
            tooltip.visibility = View.VISIBLE
        }
    }

    /**
     * Builds one section per mode of payment, in the cart's order; the Paytm wallet and LazyPay (pay
     * later) sections go on top. Modes whose sections are not on this page are left out.
     */
    fun setPaymentModes(
        modesOfPayment: Array<CartModeOfPayment>,
        cartDetails: CartDetails,
        totalAmount: String,
        jusPayGateway: JuspayGateway,
        paymentProcessorFactory: PaymentProcessorFactory
    ) {
        this.cartDetails = cartDetails
        this.jusPayGateway = jusPayGateway
        // Clearing the container, the card form and the downtime map lets a repeated call rebuild
        // the list without duplicates. upiDelegate, paytmDelegate and lazyPayDelegate keep their
        // old sections until a matching mode replaces them.
        modesContainer.removeAllViews()
        cardView = null
        downTimeAwareSections.clear()
        modesOfPayment.forEach { mode ->
            when (mode.category) {
                CATEGORY_UPI -> addUpiSection(mode, cartDetails, paymentProcessorFactory)
                CATEGORY_NET_BANKING -> {
                    netBankingDelegate.setModeOfPayment(mode, cartDetails, jusPayGateway)
                    netBankingDelegate.addLayout(modesContainer)
                    downTimeAwareSections[mode.id] = netBankingDelegate
                }
                // Only the first card category builds the form. For example, a cart with [Credit
                // Card, Debit Card] gets one form, bound to the credit mode.
                CATEGORY_CREDIT_CARD, CATEGORY_DEBIT_CARD -> if (cardView == null) addCardSection(mode)
                CATEGORY_EMI -> addEmiSection(mode, cartDetails)
                CATEGORY_PAYTM -> addPaytmSection(mode, cartDetails)
                else -> if (mode.mode == MODE_LAZYPAY) addLazyPaySection(mode, cartDetails, jusPayGateway)
            }
        }
        // Runs after the sections exist so the total reaches each new delegate. A null savedText
        // hides the card sticker, and false leaves isAlleZaApplied unchanged.
        updatePrice(totalAmount, null, false)
    }

    private fun addUpiSection(
        mode: CartModeOfPayment,
        cartDetails: CartDetails,
        paymentProcessorFactory: PaymentProcessorFactory
    ) {
        // The factory returns the processor for UPI events that the new UpiDelegate drives.
        val processor = paymentProcessorFactory.create<UpiPayment.UpiEvents, UpiPayment>(
            ModeOfPayment.PaymentMethod.Upi
        )
        val delegate = UpiDelegate(
            activity, this, mode.id, mode.mode, isBooster, activity.isZalvaraCareSelected, layerColor,
            ::isDiscountApplied, cartDetails.id, cartDetails.product_code, paymentSource, mode,
            juspayUpiExperiment, processor, improvedPaymentFunnelTracking, thankYouPageLauncher,
            upiIntentHeadingExperiment
        )
        // The section is added to the list, registered for downtime under its mode id, and kept
        // for amount updates.
        delegate.addLayout(modesContainer)
        downTimeAwareSections[mode.id] = delegate
        upiDelegate = delegate
    }

    /** The EMI section: the member picks a credit card's bank there and goes on to its EMI plans. */
    private fun addEmiSection(mode: CartModeOfPayment, cartDetails: CartDetails) {
        // The EMI section is neither stored nor registered, so amount updates and downtime notices
        // from this class never reach it.
        NewEmiDelegate(
            activity, this, mode.id, mode.mode, isBooster, activity.isZalvaraCareSelected, layerColor, refundTooltip,
            cartDetails, ::isDiscountApplied, { payableAmount }, activity.boosterAmount, activity.zalvaraCareAmount,
            activity.orderSummaryDetails
        ).addLayout(modesContainer)
    }

    /** The Paytm wallet: the order is placed, then Paytm's SDK pays it and its result is checked. */
    private fun addPaytmSection(mode: CartModeOfPayment, cartDetails: CartDetails) {
        val delegate = NewPaytmDelegate(
            activity, this, mode.id, mode.mode, isBooster, cartDetails.id, cartDetails.product_code, paymentSource,
            ::isDiscountApplied, activity.isZalvaraCareSelected, layerColor, improvedPaymentFunnelTracking
        )
        // Kept for amount updates and registered for downtime under its mode id.
        delegate.attachView(modesContainer)
        downTimeAwareSections[mode.id] = delegate
        paytmDelegate = delegate
    }

    /** LazyPay (pay later): the order is placed, then Juspay's pay-later flow pays it. */
    private fun addLazyPaySection(mode: CartModeOfPayment, cartDetails: CartDetails, jusPayGateway: JuspayGateway) {
        val delegate = LazyPayDelegate(
            activity, mode, isBooster, activity.isZalvaraCareSelected, ::isDiscountApplied, jusPayGateway,
            cartDetails.id, improvedPaymentFunnelTracking
        )
        // Kept for amount updates only; it gets no downtime data.
        delegate.attachView(modesContainer)
        lazyPayDelegate = delegate
    }

    private fun addCardSection(mode: CartModeOfPayment) {
        cardMode = mode
        val card = LayoutInflater.from(activity).inflate(R.layout.mop_card_content, modesContainer, false)
        modesContainer.addView(card)
        cardView = card
        // The loader and both auto-renew controls start hidden; setCardSupportsMandate may show
        // the checkbox later.
        card.findViewById<Group>(R.id.progressbar).visibility = View.GONE
        card.findViewById<AppCompatCheckBox>(R.id.auto_renew_checkbox).visibility = View.GONE
        card.findViewById<Group>(R.id.auto_renew_checkbox2_group).visibility = View.GONE
        card.findViewById<Button>(R.id.btn_next).setOnClickListener { onCardPayClicked() }
    }

    /** Reads the card form; a field that is not valid gets its error and nothing is sent. */
    private fun onCardPayClicked() {
        val card = cardView ?: return
        val mode = cardMode ?: return
        // Keeps only the digits, so "1234 5678-9012 3456" becomes a 16-digit number.
        val number = card.text(R.id.et_card_number).filter { it.isDigit() }
        val name = card.text(R.id.et_card_name).trim()
        val expiry = card.text(R.id.et_expiry).split("/").map { it.trim() }
        val cvv = card.text(R.id.et_cvv).trim()
        var valid = true
        // Each check sets or clears its own field's error without stopping early, so every invalid
        // field shows its message at once and fixed fields lose their old error.
        fun check(ok: Boolean, layoutId: Int, error: String) {
            card.findViewById<TextInputLayout>(layoutId).error = if (ok) null else error
            if (!ok) valid = false
        }
        check(number.length in 12..19, R.id.card_number_layout, "Enter a valid card number")
        check(name.isNotEmpty(), R.id.card_name_layout, "Enter the name on the card")
        // The expiry check: "7/25" passes; "13/25", "0725" and "07/2a" fail. An unparseable month
        // is null, which is never in 1..12.
        check(
            expiry.size == 2 && expiry[0].toIntOrNull() in 1..12 && expiry[1].length in 2..4 && expiry[1].all { it.isDigit() },
            R.id.expiry_layout, "Enter the expiry as MM/YY"
        )
        check(cvv.length in 3..4 && cvv.all { it.isDigit() }, R.id.cvv_layout, "Enter a valid CVV")
        if (!valid) return
        // A Maestro card is refused when the activity does not allow it, before any order is
        // placed.
        val isMaestro = cardBrand(number) == BRAND_MAESTRO
        if (isMaestro && !activity.isMastroAllowed) {
            showErrorMessage("Maestro cards can be used only for payments in INR.")
            return
        }
        // The month is padded to two digits: "7/25" becomes month "07" and year "25".
        val details = CardDetailsModel(number, name, expiry[0].padStart(2, '0'), expiry[1], cvv)
        cardDetails = details
        // A mode with no renewal details counts as NONE.
        val fenvoVoType = mode.fenvoVoDetails?.fenvoVoType ?: FenvoVoType.NONE
        val autoRenew = card.findViewById<AppCompatCheckBox>(R.id.auto_renew_checkbox)
        // Records, in the activity's static field, that the card form started this payment.
        PaymentModesActivity.juspayRequestedBy = PaymentContants.JuspayRequestedBy.Card
        // Auto-renewal is requested only when the checkbox is visible and checked, so a hidden box
        // never asks for it.
        iListener.onCardPaymentRequested(
            mode.id, mode.mode, details, isBooster, activity.isZalvaraCareSelected, isMaestro,
            mode.category, isDiscountApplied(), autoRenew.visibility == View.VISIBLE && autoRenew.isChecked,
            fenvoVoType
        )
    }

    /**
     * A field with no text reads as "".
     */
    private fun View.text(id: Int): String = findViewById<TextInputEditText>(id).text?.toString().orEmpty()

    // ---- amounts ----

    fun updateTotalAmount(totalAmount: String) {
        setPayableAmount(totalAmount)
    }

    /** The amount the member pays now (after the GST cart's offer when it is applied). */
    fun setPayableAmount(amount: String?) {
        // A null amount becomes "", which clears the total label.
        payableAmount = amount.orEmpty()
        // Before addLayout, the amount is only stored and passed on to the sections.
        if (::view.isInitialized) {
            view.findViewById<TextView>(R.id.tv_payable_amount).text =
                if (payableAmount.isEmpty()) "" else "Total payable: $payableAmount"
            cardView?.findViewById<TextView>(R.id.tv_total_payable_amount)?.text = payableAmount
        }
        // Every stored section gets the new amount, including ones from an earlier
        // setPaymentModes.
        upiDelegate?.setTotalPayment(SpannableString(payableAmount))
        paytmDelegate?.setTotalPayableAmount(SpannableString(payableAmount))
        lazyPayDelegate?.setTotalAmount(SpannableString(payableAmount))
        netBankingDelegate.setTotalAmount(payableAmount)
    }

    /**
     * A new total for the page; [savedText] (what the member saves) shows on the card form's
     * sticker when given, and [alleZaApplied] marks the lightning deal as taken.
     */
    fun updatePrice(totalAmount: String?, savedText: String?, alleZaApplied: Boolean) {
        // This can only turn the flag on; setAlleZaApplied(false) is the only way to turn it off.
        if (alleZaApplied) isAlleZaApplied = true
        setPayableAmount(totalAmount)
        // The sticker is hidden when savedText is null or empty.
        cardView?.findViewById<TextView>(R.id.tv_sticker)?.let { sticker ->
            sticker.text = savedText.orEmpty()
            sticker.visibility = if (savedText.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    fun setAlleZaApplied(applied: Boolean) {
        isAlleZaApplied = applied
    }

    fun setAdditionalDiscountApplied(applied: Boolean) {
        isAdditionalDiscountApplied = applied
    }

    // ---- page state ----

    fun setDownTimeModes(modes: List<DownTimeMOP>) {
        // Entries whose id has no registered section are ignored.
        modes.forEach { downTime ->
            downTimeAwareSections[downTime.id]?.setDownTimeData(downTime)
            // The card form is not in the map, so its notice is matched through cardMode's id.
            if (downTime.id == cardMode?.id) {
                cardView?.findViewById<WarningTextView>(R.id.mop_warning)?.setWarningText(downTime.text)
            }
        }
    }

    /** Offers auto-renewal on the card form when the card can carry a mandate and the plan renews. */
    fun setCardSupportsMandate(supportsMandate: Boolean) {
        // Does nothing if the card mode has no renewal details or there is no card form.
        val fenvoVo = cardMode?.fenvoVoDetails ?: return
        val checkbox = cardView?.findViewById<AppCompatCheckBox>(R.id.auto_renew_checkbox) ?: return
        // Offered only when both hold: a card that supports a mandate but has type NONE keeps the
        // box hidden.
        val offered = supportsMandate && fenvoVo.fenvoVoType != FenvoVoType.NONE
        checkbox.visibility = if (offered) View.VISIBLE else View.GONE
        checkbox.text = fenvoVo.text
        // When the box is not offered it is also unchecked, so a hidden box cannot carry a checked
        // state into a payment.
        checkbox.isChecked = offered && fenvoVo.checkBoxDefaultCheck
    }

    /** Closes the open forms (back from a payment page that asked for it). */
    fun collapsePaymentMethods() {
        cardView?.let { card ->
            listOf(R.id.et_card_number, R.id.et_card_name, R.id.et_expiry, R.id.et_cvv).forEach {
                card.findViewById<TextInputEditText>(it).clearFocus()
            }
        }
        netBankingDelegate.collapse()
        // Scrolls back to the top of the page frame.
        activity.scrollVerticallyToPosition(view)
    }

    fun showErrorMessage(errorMessage: String?) {
        if (!::view.isInitialized) return
        val error = view.findViewById<TextView>(R.id.tv_payment_error)
        error.text = errorMessage.orEmpty()
        // A null or empty message hides the error line.
        error.visibility = if (errorMessage.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** The card OTP's countdown, in seconds; hidden once it reaches 0. */
    fun updateOtpTimer(time: Long) {
        if (!::view.isInitialized) return
        val timer = view.findViewById<TextView>(R.id.tv_otp_timer)
        timer.text = "Resend OTP in ${time}s"
        // For example, 30 shows "Resend OTP in 30s", and 0 hides the line.
        timer.visibility = if (time > 0) View.VISIBLE else View.GONE
    }

    // ---- PaymentModeDelegateContract.IView (the card presenter) ----

    override fun showToast(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    override fun showLoader() {
        cardView?.findViewById<Group>(R.id.progressbar)?.visibility = View.VISIBLE
        // The Pay button is disabled while the loader shows, so the form can't be sent again
        // mid-request.
        cardView?.findViewById<Button>(R.id.btn_next)?.isEnabled = false
    }

    override fun hideLoader() {
        cardView?.findViewById<Group>(R.id.progressbar)?.visibility = View.GONE
        cardView?.findViewById<Button>(R.id.btn_next)?.isEnabled = true
    }

    /**
     * Despite the name, this stores the id for onSuccess and onError.
     */
    override fun getPaymentOrderId(paymentOrderId: String) {
        this.paymentOrderId = paymentOrderId
    }

    /** The order is placed: the card is paid through Juspay, whose answer comes to onSuccess/onError. */
    override fun onPaymentResponse(
        paymentResponse: PaymentResponse,
        cardDetailsModel: CardDetailsModel,
        isSaved: Boolean,
        isAutoRenewChecked: Boolean
    ) {
        val cart = cartDetails
        // The placed order is tracked before the gateway opens. Without a cart, the product code
        // and cart id are tracked as "".
        improvedPaymentFunnelTracking.trackOrderPlacedWithId(
            paymentSource, cart?.product_code.orEmpty(), cart?.id.orEmpty(),
            paymentResponse.data.orderId, cardMode?.mode.orEmpty()
        )
        activity.showProgressDialog()
        // The gateway also gets whether the primary bucket is B and the brand that cardBrand works
        // out.
        jusPayGateway?.initiateCardPayment(
            paymentResponse, cardDetailsModel, activity.primaryBucket == ExperimentBucket.B,
            cardBrand(cardDetailsModel.cardNumber)
        )
    }

    override fun navigateToNextScreen() {
        // The card flow's next screen is not opened here; this only re-enables the form.
        hideLoader()
    }

    override fun onRetryPayment() {
        hideLoader()
        showErrorMessage(AppConstants.SOMETHING_WENT_ERNG)
    }

    override fun setCardSaveEnabled(enableCheckBox: Boolean) {
        // The saved-card label follows the presenter's flag.
        cardView?.findViewById<View>(R.id.tv_saved)?.visibility = if (enableCheckBox) View.VISIBLE else View.GONE
    }

    override fun onPaymentInitiated() {
        activity.showProgressDialog()
    }

    override fun onPaymentFailed() {
        activity.dismissProgressDialog()
    }

    override fun onPaymentSuccess() {
        hideLoader()
    }

    override fun onPaymentCancelled() {
        activity.dismissProgressDialog()
        Toast.makeText(activity, R.string.transaction_cancelled, Toast.LENGTH_SHORT).show()
    }

    /** A checkout-token payment: the gateway opens the payment page with the given post data. */
    override fun restoreState(bundle: Bundle) {
        // A bundle without "url" starts nothing; a missing "postData" is sent as "".
        val url = bundle.getString("url") ?: return
        jusPayGateway?.initiateGenericPayment(url, bundle.getString("postData").orEmpty(), payableAmount)
    }

    // ---- JusPayResponseCallback (card payments) ----

    /** Juspay's result of a card payment: only a charged order is paid. */
    override fun onSuccess(response: String) {
        activity.dismissProgressDialog()
        // A response that isn't valid JSON becomes an empty object, so its status is "" and it is
        // handled as a failure.
        val result = try {
            JSONObject(response)
        } catch (e: JSONException) {
            JSONObject()
        }
        // If the response has no order_id, the id stored by getPaymentOrderId is used.
        val orderId = result.optString("order_id").ifEmpty { paymentOrderId }
        val status = result.optString("status")
        val cart = cartDetails
        // The status must equal "CHARGED", ignoring case. Any other status is passed to onError
        // with the raw response.
        if (status.equals(STATUS_CHARGED, ignoreCase = true)) {
            improvedPaymentFunnelTracking.sendOrderActivated(
                paymentSource, cart?.product_code.orEmpty(), cart?.id.orEmpty(), cardMode?.mode, orderId
            )
            activity.showThankYouPage(orderId)
        } else {
            onError(response)
        }
    }

    override fun onError(error: String) {
        activity.dismissProgressDialog()
        hideLoader()
        // Reads errorMessage from the gateway's JSON. Invalid JSON or an empty field gives the
        // default text.
        val message = try {
            JSONObject(error).optString("errorMessage")
        } catch (e: JSONException) {
            ""
        }.ifEmpty { "Your payment was not completed. Please try again." }
        val cart = cartDetails
        // The failure is tracked with the stored order id, not one from the response.
        improvedPaymentFunnelTracking.sendOrderFailed(
            paymentSource, cart?.product_code.orEmpty(), cart?.id.orEmpty(), cardMode?.mode, paymentOrderId
        )
        showErrorMessage(message)
    }

    /**
     * The branches are checked in order, so earlier prefixes win. For example, "4…" is VISA;
     * "5412…" and "2221…" are MASTERCARD; "37…" is AMEX; "6011…" is RUPAY because its first two
     * digits are 60; "5081…" is RUPAY although 50 alone would be MAESTRO; and "6200…" is MAESTRO.
     */
    private fun cardBrand(number: String): String {
        // A number whose first two characters are not an integer gives "" before any brand check.
        val two = number.take(2).toIntOrNull() ?: return ""
        val four = number.take(4).toIntOrNull() ?: 0
        return when {
            number.startsWith("4") -> "VISA"
            two in 51..55 || four in 2221..2720 -> "MASTERCARD"
            two == 34 || two == 37 -> "AMEX"
            two == 60 || two == 65 || two == 81 || two == 82 || number.startsWith("508") -> "RUPAY"
            two == 50 || two in 56..58 || number.startsWith("6") -> BRAND_MAESTRO
            else -> ""
        }
    }

    private companion object {
        /**
         * The categories are compared exactly in setPaymentModes' when, so the cart must send
         * these exact strings, including case.
         */
        const val CATEGORY_UPI = "UPI"
        const val CATEGORY_NET_BANKING = "Net banking"
        const val CATEGORY_CREDIT_CARD = "Credit Card"
        const val CATEGORY_DEBIT_CARD = "Debit Card"
        const val CATEGORY_EMI = "EMI"
        const val CATEGORY_PAYTM = "PAYTM"
        const val MODE_LAZYPAY = "Lazypay"
        const val BRAND_MAESTRO = "MAESTRO"
        const val STATUS_CHARGED = "CHARGED"
    }
}

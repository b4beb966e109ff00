/*
 * Builds and drives the UPI section of the payment modes screen: it inflates the section into a
 * given ViewGroup, wires its clicks, and hands user choices to an UpiPresenter held as iListener,
 * which posts the payment form. The IUpiContract.IView methods, such as openUpiWaitingPg,
 * initiateIntentPayment and showInstalledUpiAppsForIntent, pass requests to the PaymentProcessor.
 * Results come back as UpiEvents collected from paymentProcessor.events, and each one becomes
 * tracking calls, toasts or PaymentModesActivity navigation. addLayout must run before any method
 * that touches the view, because it sets view, preferenceUtil, iListener and the progress dialog.
 * The context is cast to Activity and PaymentModesActivity throughout, so it must be that
 * activity.
 */
package com.zalvara.android.feature.payment.pp2_modes.upi

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.graphics.drawable.toBitmap
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zalvara.payments.data.api.model.api_response.FenvoVoDetails
import com.zalvara.payments.data.api.model.api_response.FenvoVoDetails.FenvoVoType
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ModeOfPayment
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.custom.CustomDimProgressTextDialog
import com.zalvara.android.feature.payment.pp2_modes.PaymentModesActivity
import com.zalvara.android.feature.payment.pp2_modes.PaymentProcessor
import com.zalvara.android.feature.payment.pp2_modes.downtimeaware.DownTimeAware
import com.zalvara.payments.data.api.model.DownTimeMOP
import com.zalvara.android.feature.payment.utils.PaymentContants
import com.zalvara.android.utils.extensions.toMap
import com.zalvara.android.utils.handlers.IInflateLayouts
import com.zalvara.android.utils.handlers.IInflateUPILayouts
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.payments.tracking.ImprovedPaymentFunnelTracking
import com.zalvara.payments.widgets.WarningTextView
import com.yadavshaadi.android.R
import kotlinx.coroutines.launch
import viewlifecycle.lifecycleScope
import order.launcher.OrderLauncher

/**
 * mopid, mode, isBooster and isZalvaraCare are passed unchanged into every form post.
 * isDiscountApplied is a function, so its value is read at the moment of each post, not at
 * construction. juspayUpiExperiment picks the route in openUpiWaitingPg, and
 * upiIntentHeadingChangedExperiment only changes one heading.
 */
@SuppressLint("CheckResult")
class UpiDelegate(
    private val context: Context,
    private val parentView: IInflateLayouts,
    private val mopid: String,
    private val mode: String,
    private val isBooster: Boolean,
    private val isZalvaraCare: Boolean,
    private val layerColor: String?,
    private val isDiscountApplied: () -> Boolean,
    private val cartId: String,
    private val productCode: String,
    private val paymentSource: String,

    private val modeOfPayment: ModeOfPayment,
    private val juspayUpiExperiment: ExperimentBucket,
    private val paymentProcessor: PaymentProcessor<UpiPayment.UpiEvents, UpiPayment>,
    private val improvedPaymentFunnelTracking: ImprovedPaymentFunnelTracking,
    private val thankYouPageLauncher: OrderLauncher,
    private val upiIntentHeadingChangedExperiment: ExperimentBucket
) : IInflateUPILayouts, DownTimeAware, IUpiContract.IView, View.OnClickListener {

    /**
     * Assigned in addLayout; reading it earlier throws UninitializedPropertyAccessException, as
     * for the other lateinit fields.
     */
    internal lateinit var iListener: IUpiContract.IListener
    /**
     * Created in initView. placeOrderWithUpiIntent shows it, initiateIntentPayment hides it and
     * hideLoader dismisses it.
     */
    private lateinit var progressDialogDim: CustomDimProgressTextDialog
    internal lateinit var preferenceUtil: PreferenceUtil
    /**
     * Holds the latest response given to openUpiWaitingPg or showInstalledUpiAppsForIntent.
     */
    private var paymentResponse: PaymentResponse? = null
    /**
     * Written only through getPaymentOrderId.
     */
    private var paymentOrderId = ""

    internal lateinit var view: View
    /**
     * Set to true once the invalid-address error has been shown by onClick; showError does not set
     * it.
     */
    private var isErrorMessageShow = false

    /**
     * A copy of the details, used only for the confirmation text and checkbox default in onClick.
     * Other code reads modeOfPayment.fenvoVoDetails directly.
     */
    private val fenvoVoDetails: FenvoVoDetails? =
        modeOfPayment.fenvoVoDetails
    /**
     * Handle fragments that mark an address as able to take a mandate.
     */
    private val mandateSupportedVpas: List<String>? = modeOfPayment.mandateSupportedVpas

    /**
     * Returns true on the first entry found anywhere in the address, ignoring case. With the list
     * ["xyz"], "alice@XYZ" gives true and "alice@abc" gives false. A null or empty list always
     * gives false. Because contains is used, an entry can match anywhere in the address, not just
     * after the '@'.
     */
    private fun checkIfVpaHandleSupportsMandate(vpaAddress: String): Boolean {
        mandateSupportedVpas?.forEach {
            if (vpaAddress.contains(it, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    /**
     * Hides the soft keyboard using the window token of the focused view. When nothing has focus,
     * it falls back to a new View that is not attached to any window.
     */
    private fun closeKeyBoard() {
        var view: View? = (context as Activity).currentFocus
        if (view == null) {
            view = View(context)
        }
        val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Must run after view is inflated, because it looks up child views by id.
     */
    private fun initView() {
        progressDialogDim =
            CustomDimProgressTextDialog(context, context.getString(R.string.process_payment))
        view.findViewById<RelativeLayout>(R.id.rl_upi_vpa).setOnClickListener(this)
        view.findViewById<CardView>(R.id.cardView_upi_intent_flow).setOnClickListener(this)
        view.findViewById<Button>(R.id.btn_next).setOnClickListener(this)
        // Cancelling the dialog only shows the cancelled toast. It does not stop any request
        // already sent to the processor.
        progressDialogDim.setCancelable(true)
        progressDialogDim.setOnCancelListener {
            Toast.makeText(
                context,
                context.getString(R.string.payment_transcation_cancelled),
                Toast.LENGTH_SHORT
            ).show()
        }
        // Only bucket B replaces the layout's intent heading; every other bucket keeps the text
        // from the layout.
        if (upiIntentHeadingChangedExperiment == ExperimentBucket.B) {
            view.findViewById<TextView>(R.id.upi_intent_heading_text_view).text =
                context.getString(R.string.pay_with_any_upi_app)
        }
    }


    /**
     * Entry point for the section. It inflates the layout, creates the presenter, sets up the
     * views, then starts collecting processor events, in that order.
     */
    @SuppressLint("InflateParams")
    override fun addLayout(viewGroup: ViewGroup) {
        val inflater = context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The view is inflated without attaching, then added at index 0, so this section is placed
        // before the container's existing children.
        view = inflater.inflate(R.layout.layout_upi_mode_latest, viewGroup, false)
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        view.layoutParams = params
        viewGroup.addView(view, 0)
        preferenceUtil = PreferenceUtil.getInstance(context)
        // The presenter gets this delegate as its view and the same experiment bucket that
        // openUpiWaitingPg checks.
        iListener = UpiPresenter(preferenceUtil, this, juspayUpiExperiment)

        initView()

        // Collection runs in a coroutine launched from view.lifecycleScope, so it starts only
        // after inflation. Each event is handled by exactly one branch below.
        view.lifecycleScope.launch {
            paymentProcessor.events.collect {
                when {
                    // Initialized needs no UI change.
                    it == UpiPayment.UpiEvents.Initialized -> {

                    }
                    // Ends the progress dialog that the intent card click showed, then opens the
                    // app list.
                    it is UpiPayment.UpiEvents.InstalledUPIApps -> {

                        (context as PaymentModesActivity).dismissProgressDialog()
                        // An app's supportsMandate stays true only if the app reports it and the
                        // mode type is not NONE. Icons come from the package manager, and
                        // getApplicationIcon throws NameNotFoundException for a package that is
                        // not installed.
                        val payApps = it.upiAppDetails.map { app ->
                            app.copy(
                                supportsMandate = if (app.supportsMandate && modeOfPayment.fenvoVoDetails.fenvoVoType != FenvoVoType.NONE) true else false,
                                icon = context.packageManager.getApplicationIcon(app.packageName)
                                    .toBitmap()
                            )
                        }
                        (context as PaymentModesActivity).showInstalledUpiAppsView(
                            payApps,
                            modeOfPayment.fenvoVoDetails
                        )
                    }
                    // The action bar hidden when the VPA payment started is shown again before the
                    // activity handles the placed order.
                    it is UpiPayment.UpiEvents.PaymentAwaited -> {
                        improvedPaymentFunnelTracking.sendOrderPending(
                            paymentSource = paymentSource,
                            productCode = productCode,
                            cartId = cartId,
                            modeOfPayment = modeOfPayment.mode,
                            orderId = it.orderId
                        )
                        (context as PaymentModesActivity).supportActionBar?.show()
                        (context as PaymentModesActivity).handleOrderPlaced(it.orderId)
                    }
                    // No order id is sent here, unlike the pending and success branches.
                    it is UpiPayment.UpiEvents.PaymentFailed -> {
                        improvedPaymentFunnelTracking.sendOrderFailed(
                            paymentSource = paymentSource,
                            productCode = productCode,
                            cartId = cartId,
                            modeOfPayment = modeOfPayment.mode
                        )
                        (context as PaymentModesActivity).supportActionBar?.show()
                        Toast.makeText(
                            context,
                            context.getString(R.string.payment_transcation_cancelled),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    // Opens the thank-you layer with the optional layer colour. Unlike the other
                    // outcome branches, this one does not show the action bar again.
                    it is UpiPayment.UpiEvents.PaymentSuccess -> {
                        improvedPaymentFunnelTracking.sendOrderActivated(
                            paymentSource = paymentSource,
                            productCode = productCode,
                            cartId = cartId,
                            modeOfPayment = modeOfPayment.mode,
                            orderId = it.orderId
                        )

                        thankYouPageLauncher.openLayer(
                            context,
                            it.orderId,
                            layerColor
                        )
                    }
                    // The processor's own message is shown as is.
                    it is UpiPayment.UpiEvents.UnknownError -> {
                        improvedPaymentFunnelTracking.sendOrderFailed(
                            paymentSource = paymentSource,
                            productCode = productCode,
                            cartId = cartId,
                            modeOfPayment = modeOfPayment.mode
                        )
                        (context as PaymentModesActivity).supportActionBar?.show()
                        Toast.makeText(context, it.message, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    /**
     * Cleanup is left entirely to the processor.
     */
    override fun clearResources() {
        paymentProcessor.cleanUp()
    }

    fun expandVPA() {}

    /**
     * Despite its name, this stores the given id rather than returning one.
     */
    override fun getPaymentOrderId(order_id: String) {
        paymentOrderId = order_id
    }

    /**
     * Undoes showLoader, putting the button back and hiding the spinner, and also dismisses the
     * dim dialog.
     */
    override fun hideLoader() {
        view.findViewById<ProgressBar>(R.id.pb_button).visibility = View.GONE
        val btn: Button = view.findViewById(R.id.btn_next)
        btn.isEnabled = true
        btn.isClickable = true
        btn.visibility = View.VISIBLE
        progressDialogDim.dismiss()
    }

    override fun hideVpaError() {
        view.findViewById<TextInputLayout>(R.id.tl_vpa).error = null

    }

    /**
     * Hides rather than dismisses the dialog shown by placeOrderWithUpiIntent, then starts the
     * intent payment. The order is tracked as placed right away, without waiting for an outcome
     * event.
     */
    override fun initiateIntentPayment(
        paymentResponse: PaymentResponse,
        appPackage: String,
        shouldOpenInIntentUri: Boolean
    ) {
        if (progressDialogDim.isShowing) {
            progressDialogDim.hide()
        }

        paymentProcessor.startProcessing(
            PaymentProcessor.RequestDTO.StartUPIIntent(
                paymentResponse,
                appPackage,
                cartId,
                shouldOpenInIntentUri
            )
        )
        improvedPaymentFunnelTracking.trackOrderPlacedWithId(
            paymentSource = paymentSource,
            productCode = productCode,
            cartId = cartId,
            orderId = paymentResponse.data.orderId,
            modeOfPayment = modeOfPayment.mode
        )
    }

    override fun initiateJusPayPaymentInBackground(vpaAddress: String) {}

    /**
     * Unlike the direct post in onClick, this one carries the autopay choice and the mode's
     * fenvoVo type, so it is the route after the auto-renew confirmation.
     */
    override fun initiateVpaPayment(vpaAddress: String, isAutoPay: Boolean) {

        (context as PaymentModesActivity).supportActionBar?.hide()
        iListener.postPaymentForm(
            vpaAddress, mopid, mode, isBooster, isZalvaraCare, isDiscountApplied(),
            isFenvoVo = isAutoPay,
            autoSubsequentFlow = modeOfPayment.fenvoVoDetails.fenvoVoType
        )
    }

    /**
     * Back presses are handled by the processor.
     */
    override fun onBackPress() = paymentProcessor.onBackPress()

    /**
     * Only btn_next and the intent card are handled here; clicks on rl_upi_vpa match neither
     * branch and do nothing.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.btn_next) {
            closeKeyBoard()
            // a valid VPA holds exactly one '@'
            if (Regex("[^@]").replace(
                    view.findViewById<TextInputEditText>(R.id.et_vpa).text.toString(),
                    ""
                ).length == 1 && !TextUtils.isEmpty(
                    view.findViewById<TextInputEditText>(
                        R.id.et_vpa
                    ).text.toString().trim { it <= ' ' }
                )
            ) {
                // Trace of the check above: "a@b" reduces to "@", length 1, and is not blank, so
                // it passes. "a@b@c" reduces to "@@", length 2, and "" reduces to "", length 0;
                // both show the error. " @ " also passes, because it trims to "@".
                val vpaText = view.findViewById<TextInputEditText>(R.id.et_vpa).text.toString()
                // A handle that supports mandates, under a mode type other than NONE, first shows
                // the auto-renew confirmation, with the checkbox unticked when the details are
                // null. Any other valid address posts the form directly, without autopay
                // arguments.
                if (checkIfVpaHandleSupportsMandate(vpaText) && modeOfPayment.fenvoVoDetails.fenvoVoType != FenvoVoType.NONE ) (context as PaymentModesActivity).showVpaAutoRenewConfirmation(
                    vpaText,
                    fenvoVoDetails?.text, fenvoVoDetails?.checkBoxDefaultCheck ?: false
                )
                else iListener.postPaymentForm(
                    vpaText,
                    mopid,
                    mode,
                    isBooster,
                    isZalvaraCare,
                    isDiscountApplied()
                )
                // Tracked on both valid-address routes, after the confirmation is shown or the
                // form is posted.
                FirebaseTracking.trackEvent("upi_vpa_clicked")
            } else {
                // The field error stays until hideVpaError or showLoader clears it.
                view.findViewById<TextInputLayout>(R.id.tl_vpa)
                    .error = context.getString(R.string.txt_enter_valid_upi_addr)
                isErrorMessageShow = true
            }
        } else if (v.id == R.id.cardView_upi_intent_flow) {
            // The progress dialog stays up until the InstalledUPIApps event is collected.
            FirebaseTracking.trackEvent("upi_intent_clicked")
            (context as PaymentModesActivity).showProgressDialog()

            paymentProcessor.startProcessing(PaymentProcessor.RequestDTO.FetchInstalledUpiApps(cartId = cartId))
        }
    }

    /**
     * Bucket B hands the VPA payment to the processor and hides the action bar. Any other bucket
     * opens UpiCompletePaymentActivity with the order id and, only when present, the layer colour.
     * Both routes then track the order as placed.
     */
    override fun openUpiWaitingPg(
        paymentResponse: PaymentResponse,
        vpaAddress: String,
        isAutoPay: Boolean
    ) {
        this.paymentResponse = paymentResponse

        if (juspayUpiExperiment == ExperimentBucket.B) {
            (context as PaymentModesActivity).supportActionBar?.hide()
            paymentProcessor.startProcessing(
                PaymentProcessor.RequestDTO.StartUPIVpa(
                    paymentResponse,
                    cartId,
                    vpaAddress,
                    isAutoPay
                )
            )
        } else {
            val intentWaitingPage = Bundle()
            intentWaitingPage.putString(
                PaymentContants.orderIdParam,
                paymentResponse.data.orderId
            )
            layerColor?.let {
                intentWaitingPage.putString(PaymentContants.layerColorKey, it)
            }

            val intent = Intent(context,UpiCompletePaymentActivity::class.java)
            intent.putExtras(intentWaitingPage)
            context.startActivity(intent)

        }

        improvedPaymentFunnelTracking.trackOrderPlacedWithId(
            paymentSource = paymentSource,
            productCode = productCode,
            cartId = cartId,
            orderId = paymentResponse.data.orderId,
            modeOfPayment = modeOfPayment.mode
        )
    }

    /**
     * Shows the dim dialog before posting; initiateIntentPayment hides it once the payment starts.
     */
    fun placeOrderWithUpiIntent(appPackage: String, isAutoPay: Boolean) {
        progressDialogDim.show()
        iListener.postPaymentFormUpiIntent(
            mopid,
            mode,
            isBooster,
            isZalvaraCare,
            isDiscountApplied(),
            isAutoPay,
            appPackage,
            autoSubsequentFlow = modeOfPayment.fenvoVoDetails.fenvoVoType
        )
    }

    /**
     * Passes an activity result to the processor, with the nullable Intent turned into a map by
     * the toMap extension.
     */
    override fun processRedirectionForIntentFlow(requestCode: Int, resultCode: Int, data: Intent?) {
        paymentProcessor.startProcessing(
            PaymentProcessor.RequestDTO.ProcessRedirectionForIntent(
                requestCode,
                resultCode,
                data.toMap()
            )
        )
    }

    /**
     * The isInitialized check lets downtime data arrive before addLayout without failing. In that
     * case the warning is dropped. The safe call covers a layout that has no warning view.
     */
    override fun setDownTimeData(modeOfPayment: DownTimeMOP) {
        if (this::view.isInitialized) {
            val downtimeWarning = view.findViewById<WarningTextView>(R.id.tv_mop_warning)
            downtimeWarning?.setWarningText(modeOfPayment.text)
        }
    }

    /**
     * Posting the update runs it on the view's message queue, so the text is set on the UI thread
     * after any pending layout.
     */
    fun setTotalPayment(total: Spannable) {
        view.findViewById<TextView>(R.id.txt_payable_amnt).post {
            val log = "upiDelegate $total"
            view.findViewById<TextView>(R.id.txt_payable_amnt).text = total
        }
    }

    /**
     * Sets the same error text as an invalid onClick, but leaves isErrorMessageShow unchanged.
     */
    override fun showError() {
        view.findViewById<TextInputLayout>(R.id.tl_vpa).error =
            context.getString(R.string.txt_enter_valid_upi_addr)
    }

    /**
     * Missing form data becomes an empty value through orEmpty before the app sheet opens with the
     * intent-flow tag.
     */
    override fun showInstalledUpiAppsForIntent(paymentResponse: PaymentResponse) {
        this.paymentResponse = paymentResponse
        (context as PaymentModesActivity).showInstalledUpiApps(
            paymentResponse.data.formData.orEmpty(),
            UPI_INTENT_FLOW
        )
    }

    /**
     * Swaps the button for the spinner and clears any address error. Disabling the button stops
     * repeat submits while the request runs.
     */
    override fun showLoader() {
        val btn: Button = view.findViewById(R.id.btn_next)
        btn.isEnabled = false
        btn.isClickable = false
        btn.visibility = View.GONE
        view.findViewById<ProgressBar>(R.id.pb_button).visibility = View.VISIBLE
        view.findViewById<TextInputLayout>(R.id.tl_vpa).error = null
    }

    /**
     * Besides the toast, this shows the action bar again, since the VPA flow hides it, and tracks
     * a payment error for the current cart.
     */
    override fun showToast(msg: String) {
        (context as PaymentModesActivity).supportActionBar?.show()
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        improvedPaymentFunnelTracking.sendPaymentError(
            paymentSource = paymentSource,
            productCode = productCode,
            cartId = cartId,
            modeOfPayment = modeOfPayment.mode
        )
    }
}

/** The sheet of installed UPI apps opened for an order placed as a UPI intent. */
private const val UPI_INTENT_FLOW = "upi_intent"

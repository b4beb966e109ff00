/*
 * Collects card number, holder name, expiry and CVV for an EMI purchase and checks them locally.
 * It then places an order through the view model and passes the card data to the payment gateway,
 * which completes the EMI charge. onCreate reads the chosen bank, plan and cart from the intent,
 * fills the summary rows and spinners, and builds the gateway from the activity graph. Confirming
 * runs four validators against the shared postForm flag; if the flag survives, order parameters
 * are posted, and the PlaceOrderSuccess state starts the gateway payment. Gateway callbacks and
 * the request-10 activity result end in a thank-you launch or a toast, and leaving the screen
 * returns a backTo tag to the caller.
 */
package com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_card_details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.CartDetails
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import com.zalvara.android.data.network.soa_api.placeorder.PlaceOrderApi
import com.zalvara.android.data.payment.Banks
import com.zalvara.android.data.payment.JusPayResponseDataModel
import com.zalvara.android.data.payment.ShowBankModel
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.custom.CustomDimProgressDialog
import com.zalvara.android.feature.payment.pp2_modes.CardDetailsModel
import com.zalvara.android.feature.payment.pp2_modes.PaymentDependencies
import com.zalvara.android.feature.payment.pp2_modes.di.JuspayContext
import com.zalvara.android.feature.payment.pp2_modes.di.createActivityGraph
import com.zalvara.android.feature.payment.pp2_modes.hypersdk.JusPayEventListener
import com.zalvara.android.feature.payment.pp2_modes.hypersdk.JuspayGateway
import com.zalvara.android.feature.payment.pp2_modes.new_emi.utils.setVisible
import com.zalvara.android.feature.payment.utils.PaymentContants
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.constants.PaymentConstant.CARD_TYPE
import com.zalvara.android.utils.tooltip.ToolTip
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.yadavshaadi.android.R
import databinding.ProfileCardBinding
import app.di4.InjectorHolder
import java.util.Calendar
import javax.inject.Inject
import order.launcher.OrderLauncher
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as the view for the EMI card-details contract and as the click listener for its own
 * buttons. It also acts as the PaymentDependencies source, supplying experiment buckets to the
 * gateway graph.
 */
class CardDetailsActivity : AppCompatActivity(), IEmiCardDetails.View, View.OnClickListener, PaymentDependencies {

    lateinit var binding: ProfileCardBinding
    /**
     * Injected in onCreate before the view model is built, so any use before injection would
     * throw.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Obtained from viewModelFactory. It owns card checks, expiry years and the place-order call,
     * and publishes states that observeViewState reacts to.
     */
    lateinit var viewModel: CardDetailsViewModel
    /**
     * Filled by readIntentExtras and read by the summary rows (product name, price, savings) and
     * by the currency lookup.
     */
    lateinit var cartDetails: CartDetails
    lateinit var preferenceUtil: PreferenceUtil
    /**
     * Currency prefix derived from the cart's display currency and prepended to every amount shown
     * on this screen.
     */
    lateinit var currencyToShow: String
    lateinit var totalPayableAmount: String
    /**
     * mopid and mode come from the intent and fall back to an empty string when absent; both are
     * sent unchanged with the order.
     */
    lateinit var mopid: String
    lateinit var mode: String
    @Inject lateinit var thankYouPageLauncher: OrderLauncher
    /**
     * Shared result of the validators. onClick sets it to true, and each validator can only lower
     * it to false, so any single failure blocks the order.
     */
    private var postForm = true
    /**
     * Created in setupClickListeners. Until then showProgress and dismissProgress do nothing,
     * because both go through the null check.
     */
    private var progressDialog: CustomDimProgressDialog? = null
    /**
     * Chosen EMI plan: its tenure and interest rate go into the order, and its interest and total
     * EMI fill the summary.
     */
    private var showBankModel: ShowBankModel? = null
    /**
     * Chosen bank: its name is sent with the order and its bank code is passed to the gateway.
     */
    private var selectedBankModel: Banks? = null
    private var isExtraDiscountApplied = false
    private var _isZalvaraCare = false
    private var _isBooster = false
    /**
     * Amounts passed by the caller. A blank value falls back to the matching amount in
     * orderSummaryDetails.
     */
    private var _boosterAmount: String? = null
    private var _zalvaraCareAmount: String? = null
    private var orderSummaryDetails: OrderSummaryDetails? = null
    /**
     * Set as the last step of onCreate. Back presses, payment start and onDestroy all rely on it
     * being initialised by then.
     */
    private lateinit var juspayGateway: JuspayGateway
    private lateinit var graph: JuspayContext
    @Inject lateinit var pp2PerformanceExperiment: ExperimentBucket
    @Inject lateinit var juspayAutoOtpExperiment: ExperimentBucket

    /**
     * Exposes the two injected experiment buckets to the payment graph through the
     * PaymentDependencies properties.
     */
    override val primaryBucket: ExperimentBucket
        get() = juspayAutoOtpExperiment

    override val secondaryBucket: ExperimentBucket
        get() = pp2PerformanceExperiment

    /**
     * Besides wiring clicks, this creates the cancelable progress dialog, so it must run before
     * any showProgress call can have an effect.
     */
    override fun setupClickListeners() {
        binding.headerInclude.btnConfirmPayment.setOnClickListener(this)
        binding.headerInclude.cardNumberEdit.setOnClickListener(this)
        binding.headerInclude.changePaymentMethodText.setOnClickListener(this)
        binding.imgTltpZalvaraCares.setOnClickListener(this)

        progressDialog = CustomDimProgressDialog(this)
        progressDialog?.setCancelable(true)
    }

    /**
     * The home button is routed through onOptionsItemSelected to onBackPressed, so the up arrow
     * behaves like system back.
     */
    private fun setupActionBar() {
        with(supportActionBar) {
            this?.setHomeButtonEnabled(true)
            this?.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Appends the stored ipAddress preference to a footer string and closes a bold tag, then
     * renders the result as HTML in the tvIp view.
     */
    private fun showIpAddress() {
        val dataLine2 =
            getString(R.string.footer_text) + PreferenceUtil.getInstance(this)
                .getPreference("ipAddress") + "</b>"
        val tvIp = binding.rootLayout.findViewById<TextView>(R.id.tvIp);
        tvIp.text = (Html.fromHtml(dataLine2))
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnConfirmPayment -> {
                FirebaseTracking.trackEvent("emi_card_details_confirmed")
                // All four validators run even after one fails, so every invalid field shows its
                // error at the same time.
                postForm = true  // Initialize flag for validation
                validateCardNumber()
                validateCardHolderName()
                validateExpiry()
                validateCvv()
                if (postForm) {
                    showProgress()

                    // The cart id comes from preferences rather than the intent, so it must have
                    // been stored earlier in the payment flow.
                    val cartId = preferenceUtil.getPreference(PaymentContants.cartId)

                    val params = HashMap<String, Any>()
                    params[PlaceOrderApi.CONTENT_TYPE] = "application/x-www-form-urlencoded"
                    params[PlaceOrderApi.CART_ID] = cartId
                    params[PlaceOrderApi.MOP_ID] = mopid
                    params[PlaceOrderApi.MODE] = mode
                    params[PlaceOrderApi.OS] = AppConstants.OS
                    params[PlaceOrderApi.PLATFORM] = "android"
                    params[PlaceOrderApi.APPVER] = "9.51.1"
                    // Booster and care flags are sent as the strings "true" or "false", while the
                    // extra-discount flag is put in as a Boolean.
                    params[PlaceOrderApi.PROFILE_BOOSTER] = "${isProfileBoosterSelected()}"
                    params["extra_discount_applied"] = isExtraDiscountApplied
                    params[PlaceOrderApi.ZALVARA_CARE] = "${isZalvaraCaresSelected()}"
                    params[PlaceOrderApi.ERROR_URL] = "http://native_app_fake_url/cancel"
                    // The non-null assertions rely on readIntentExtras having stored both models.
                    // Tenure and interest rate are sent as strings.
                    params[PlaceOrderApi.EMI_BANK] = selectedBankModel!!.bank_name
                    params[PlaceOrderApi.EMI_TENURE] = showBankModel!!.tenure.toString()
                    params[PlaceOrderApi.EMI_INTEREST_RATE] = showBankModel!!.interestRate.toString()
                    params[PlaceOrderApi.VENDOR_SDK_VERSION] = "2.1.11"
                    // This only starts the order. The result arrives as a CardDetailsStates value
                    // in observeViewState, which then starts the gateway payment.
                    viewModel.placeOrder(params)

                }
            }

            R.id.card_number -> {
                // Scroll the ScrollView to ensure the cardHolderEdit is visible
                binding.scrollView.post {
                    binding.scrollView.scrollTo(0, binding.headerInclude.cardHolderEdit.top)
                }
            }

            R.id.tvChangePaymentMethod -> {
                // Tells the caller, through the backTo extra, to return to the collapsed
                // payment-method list instead of the EMI plans.
                finishWithResult("paymentMethodsCollapsed")
            }

            R.id.img_tltp_zalvara_cares -> {
                // Shows the care tooltip anchored to the tapped icon, with 70-pixel side margins;
                // a touch outside dismisses it.
                ToolTip(this).setLayoutResourceId(R.layout.layout_tooltip_zalvara_cares)
                    .setGravity(0).setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.colorTextPrimary
                        )
                    )
                    .setLocationByAttachedView(view!!).setTouchOutsideDismiss(true, view)
                    .setMatchParent(false).setMarginLeftAndRight(70, 70)
                    .setStatusBarColorTransparent().show()
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is set first because every setup step below reads views from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_card_details)

        // Inject dependencies for the activity
        InjectorHolder.injector().inject(this)

        preferenceUtil = PreferenceUtil.getInstance(this)
        // Built after injection because viewModelFactory is only set by the injector.
        viewModel = ViewModelProvider(this, viewModelFactory)[CardDetailsViewModel::class.java]



        setupClickListeners()
        setupActionBar()
        // Intent extras must be read before setupTooltip, because the summary rows use
        // cartDetails, currencyToShow and the plan models.
        readIntentExtras()

        showIpAddress()
        observeViewState()

        setupTooltip()
        // The year spinner takes its entries from viewModel.getExpiryYears, so the view model must
        // already exist here.
        setupExpiryYearSpinner()
        setupMonthSpinner()

        setupCardNumberWatcher()
        graph = createActivityGraph()
        juspayGateway = graph.juspayGateway.value
    }

    /**
     * On each keystroke, re-checks the card-number error and swaps the trailing brand icon, using
     * ZalvaraUtils.getCardType with the "cc" argument.
     */
    private fun setupCardNumberWatcher() {
        binding.headerInclude.cardNumberEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateCardErrorState(s)

                val txt = s.toString()
                val type = ZalvaraUtils.getCardType(txt, "cc", false)

                updateCardIcon(type)
            }
            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Parses the gateway payload into JusPayResponseDataModel and routes on its url. A null url
     * shows the cancelled toast and returns while the progress dialog stays up. An empty url does
     * nothing. Otherwise the dialog is dismissed and the url is matched against the cancel marker
     * first, then the thank-you marker.
     */
    private fun handleJuspayResponse(response: String?) {
        try {
            val gson = Gson()
            val currencyResponse: JusPayResponseDataModel =
                gson.fromJson(response, JusPayResponseDataModel::class.java)
            if (currencyResponse.url == null) {
                FirebaseTracking.trackEvent("emi_juspay_payment_callback_error")
                Toast.makeText(
                    this,
                    getString(R.string.payment_transcation_cancelled),
                    Toast.LENGTH_LONG
                ).show()
                return
            }
            if (currencyResponse.url?.length ?: 0 > 0) {
                val uri = currencyResponse.url?.let { Uri.parse(it) }
                dismissProgress()
                if (currencyResponse.url?.contains(PaymentContants.cancelUrl) == true) {
                    FirebaseTracking.trackEvent("emi_juspay_payment_cancel")
                    // On a cancel url, the toast shows the errorKey query parameter only if the
                    // url carries it; otherwise nothing is shown.
                    uri?.getQueryParameter(PaymentContants.errorKey)?.let {
                        try {
                            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            e.printStackTrace()
                        }
                    }
                } else if (currencyResponse.url?.contains(PaymentContants.thankYouUrl) == true) {
                    FirebaseTracking.trackEvent("emi_juspay_payment_success")
                    // On success, the order id is read from the url's orderIdKey query parameter
                    // and passed to the thank-you launcher with no extra data.
                    thankYouPageLauncher.openLayer(
                        this@CardDetailsActivity,
                        uri?.getQueryParameter(PaymentContants.orderIdKey),
                        null
                    )
                }

            }
        } catch (e: JSONException) {
            FirebaseTracking.trackEvent("emi_juspay_payment_callback_error")
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases gateway resources once the activity is gone; juspayGateway was set in onCreate.
        juspayGateway.clear()
    }

    /**
     * Shows the not-supported error only when the view model reports a valid length and an Amex
     * card. Any shorter or invalid input clears the error, so it does not flash while the user is
     * still typing.
     */
    private fun updateCardErrorState(s: CharSequence) {
        if (viewModel.hasValidLength(s.toString())) {
            if (viewModel.isAmexCard(s.toString())) {
                // Show the error message
                showCardNumberError(true, getString(R.string.payment_card_not_supported))
            } else {
                // Hide the error message
                showCardNumberError(false, null)
            }
        } else {
            // Hide the error message
            showCardNumberError(false, null)
        }
    }

    override fun showCardNumberError(isVisible: Boolean, message: String?) {
        binding.headerInclude.cardNumberLayout.isErrorEnabled = isVisible
        binding.headerInclude.cardNumberLayout.error = message
    }

    /**
     * Sets the drawable on the right side of the card field for Visa, Mastercard and Maestro. Any
     * other card type clears all drawables.
     */
    override fun updateCardIcon(cType: CARD_TYPE) {

        when (cType) {
            CARD_TYPE.visa -> binding.headerInclude.cardNumberEdit.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.visa_svg_p2,
                0
            )

            CARD_TYPE.master -> binding.headerInclude.cardNumberEdit.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.mastercard_svg_p2,
                0
            )

            CARD_TYPE.maestro -> binding.headerInclude.cardNumberEdit.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.maestro_svg_p2,
                0
            )

            else -> binding.headerInclude.cardNumberEdit.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
        }
    }

    private fun showInterestAmount() {
        // The summary shows the raw interest value after the currency prefix.
        binding.ageText.text = currencyToShow + showBankModel?.interest
        String.format("%,d", showBankModel?.interest)
    }

    private fun showProductName() {
        // Builds text such as "Gold 3 (Months)" from the cart's product name and duration.
        binding.locationText.text = cartDetails.product_name + " " + cartDetails.duration + " (Months)"
    }

    private fun showPrice() {
        // The price string is parsed as a Double and truncated to Int, so a price of "499.99"
        // displays as 499 after the currency.
        binding.incomeText.text =
            currencyToShow + cartDetails.price.toDouble().toInt()
    }

    /**
     * Both booster rows are shown or hidden by the same selection test; the price is set only when
     * the booster is selected.
     */
    private fun showProfileBooster() {
        binding.tvProfileBooster.setVisible(isProfileBoosterSelected())
        binding.tvProfileBoosterPrice.setVisible(isProfileBoosterSelected())

        if (isProfileBoosterSelected()) {
            binding.tvProfileBoosterPrice.text =
                currencyToShow + getBoosterAmount()
        }

    }

    /**
     * The care label, price and tooltip icon follow the selection. The price text is only replaced
     * when an amount is available, from either the intent or the order summary.
     */
    private fun showZalvaraCare() {
        binding.tvZalvaraCare.setVisible(isZalvaraCaresSelected())
        binding.tvZalvaraCarePrice.setVisible(isZalvaraCaresSelected())

        binding.imgTltpZalvaraCares.setVisible(isZalvaraCaresSelected())
        if ((isZalvaraCaresSelected()) && getZalvaraCareAmount() != null) {
            binding.tvZalvaraCarePrice.text =
                currencyToShow + getZalvaraCareAmount()
        }
    }

    /**
     * Prefers the amount passed in the intent. When it is null or blank, for example "", the order
     * summary amount is used, which may itself be null.
     */
    private fun getBoosterAmount(): String? {
        return if (_boosterAmount.isNullOrBlank()) orderSummaryDetails?.profileBoosterAmount else _boosterAmount
    }

    private fun getZalvaraCareAmount(): String? {
        return if (_zalvaraCareAmount.isNullOrBlank()) orderSummaryDetails?.zalvaraCaresAmount else _zalvaraCareAmount
    }

    /**
     * Only the first offer is shown. A value of "20" with a discount of "150.5" renders as "20%
     * Savings" and "-" plus the currency plus 150. With no offers, both rows are hidden.
     */
    private fun showSavings() {
        binding.tvSavings.setVisible(cartDetails.offer_details.isNotEmpty())
        binding.tvSavingsAmount.setVisible(cartDetails.offer_details.isNotEmpty())
        if (cartDetails.offer_details.isNotEmpty()) {
            binding.tvSavings.text =
                cartDetails.offer_details[0].value + "% Savings"
            binding.tvSavingsAmount.text =
                "-" + currencyToShow + cartDetails.offer_details[0].discount.toDouble()
                    .toInt()
        }
    }

    private fun showTotalEmi() {
        binding.verifiedText.text = currencyToShow + showBankModel?.totalEmi
    }

    /**
     * Fills every summary row before wiring the refund tooltip, so this call also populates the
     * price breakdown.
     */
    private fun setupTooltip() {
        showSavings()
        showInterestAmount()
        showProductName()
        showPrice()
        showTotalEmi()
        showProfileBooster()
        showZalvaraCare()


        var refundTooltip: String? = null
        var layerColor : String? = null


        // Both extras are read once here and captured by the click lambda, so later intent changes
        // do not affect the tooltip.
        if (intent.hasExtra("refundTooltip")) {
            refundTooltip = intent.getStringExtra("refundTooltip")
        }
        if(intent.hasExtra("layer_color")) {
            layerColor = intent.getStringExtra("layer_color")
        }
        val view: View? = binding.rootLayout.findViewById<View>(R.id.iv_tooltip)
        if (view != null) {
            view.setOnClickListener {
                // The refund tooltip opens only when both the tooltip text and the status-bar
                // colour were supplied; otherwise taps on the icon do nothing.
                if (refundTooltip != null && layerColor != null) {
                    ToolTip(this).setLayoutResourceId(R.layout.layout_tip_image_text, refundTooltip)
                        .setGravity(0).setBackgroundColor(
                            ContextCompat.getColor(
                                this,
                                R.color.colorTextPrimary
                            )
                        )
                        .setLocationByAttachedView(view).setTouchOutsideDismiss(true, binding.rootLayout)
                        .setMatchParent(false)
                        .setStatusBarColorForPayment(layerColor)
                        .setMarginLeftAndRight(24,14)
                        .show()
                }
            }
        }
    }

    /**
     * Month names come from a string array resource. validateExpiry treats position 0 as invalid
     * and compares the other positions with the current month.
     */
    override fun setupMonthSpinner() {
        // Get the months from resources
        val months = resources.getStringArray(R.array.months_payment2)

        // Set up the adapter
        val monthAdapter =
            ArrayAdapter(this, R.layout.spinner_item_monthyr, months)
        monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        binding.headerInclude.expiryMonthSpinner.adapter = monthAdapter

    }

    /**
     * validateExpiry treats year position 0 as invalid and position 1 as the year needing the
     * month check.
     */
    override fun setupExpiryYearSpinner () {
        val expiryYearAdapter = ArrayAdapter<String>(this,R.layout.spinner_item_monthyr,viewModel.getExpiryYears())
        expiryYearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.headerInclude.expiryYearSpinner.adapter = expiryYearAdapter
    }

    private fun readIntentExtras() {
        val intent = intent

        // The caller must supply the bank, plan and cart extras: a missing one makes the non-null
        // cast throw and onCreate fails.
        selectedBankModel = intent.getSerializableExtra("selectedBankModel") as Banks
        showBankModel = intent.getSerializableExtra("showBankModel") as ShowBankModel
        mopid = intent.getStringExtra("mopid") ?: ""
        mode = intent.getStringExtra("mode") ?: ""
        this._isZalvaraCare = intent.getBooleanExtra("isZalvaraCare", false)
        this._isBooster = intent.getBooleanExtra("isBooster", false)
        this.isExtraDiscountApplied = intent.getBooleanExtra("extra_discount_applied", false)
        cartDetails = intent.getSerializableExtra("cartDetails") as CartDetails
        totalPayableAmount = intent.getStringExtra("totalPayableAmount") ?: ""
        this._boosterAmount = intent.getStringExtra("boosterAmount")
        this._zalvaraCareAmount = intent.getStringExtra("zalvaraCareAmount")
        // The order summary is optional. When it is null, the selection tests and amount fallbacks
        // rely only on the intent values.
        orderSummaryDetails = intent.getParcelableExtra("orderSummaryDetails")
        // currencyToShow is derived from cartDetails, so it must be computed after the cart is
        // read.
        currencyToShow = ZalvaraUtils.getFormattedCurrency(cartDetails.display_currency)

    }

    /**
     * Counts as selected if either the intent flag or the order summary flag is set; a missing
     * summary counts as false.
     */
    fun isZalvaraCaresSelected(): Boolean {
        return _isZalvaraCare || (orderSummaryDetails?.isZalvaraCaresSelected ?: false)
    }

    fun isProfileBoosterSelected(): Boolean {
        return _isBooster || (orderSummaryDetails?.isProfileBoosterSelected ?: false)
    }

    /**
     * The gateway gets the first chance to handle back, for example while its own screens are
     * open. Only when it declines does the activity return "emiPlans" to the caller.
     */
    override fun onBackPressed() {
        val handled = juspayGateway.onBackPressed()
        if (!handled) {
            finishWithResult("emiPlans")
        }
    }

    /**
     * Always finishes with RESULT_OK; the caller tells the destinations apart only by the backTo
     * tag.
     */
    private fun finishWithResult(tag: String) {
        val intent = Intent()
        intent.putExtra("backTo", tag)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if(item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * PlaceOrderLoader shows the dialog. An error dismisses it and toasts the message. Success
     * dismisses it and starts the gateway payment only when a response is present. Undefined
     * errors and other states are ignored, so the dialog stays as it was.
     */
    private fun observeViewState() {
        viewModel.getCardDetailsStates().observe(this) { value ->
            when(value) {
                is CardDetailsStates.PlaceOrderError -> {
                    dismissProgress()
                    Toast.makeText(this@CardDetailsActivity, value.errorMsg, Toast.LENGTH_SHORT).show()
                }

                is CardDetailsStates.PlaceOrderLoader ->showProgress()

                is CardDetailsStates.PlaceOrderSuccess -> {
                    dismissProgress()
                    FirebaseTracking.trackEvent("emi_place_order")
                    value.placeOrderResponse?.let {
                        startJuspayPayment(it)
                    }

                }

                is CardDetailsStates.PlaceOrderUndefinedError -> {

                }
                else -> {}
            }
        }

    }

    /**
     * The listener is installed before the gateway is called so its callbacks are routed here.
     * Only failure and success act: success takes the otherInfo object from the callback JSON and
     * hands it to handleJuspayResponse. The other callbacks are empty.
     */
    private fun startJuspayPayment(placeOrderResponse: PaymentResponse) {
        juspayGateway.jusPayEventListener = object : JusPayEventListener {
            override fun paymentInitialized(data: String) {
            }

            override fun otpEligible(isEligible: Boolean) {
            }

            override fun paymentIsAwaited(data: String) {
            }

            override fun cardSupportsMandate(list: Boolean) {
            }

            override fun paymentFailed(data: String) {
                onPaymentFailed(data)
            }

            override fun paymentSuccess(data: String) {
                handleJuspayResponse(JSONObject(data).getJSONObject("otherInfo").toString())
            }

        }
        val bankCode = selectedBankModel?.bank_code
        val tenureInMonths = showBankModel?.tenure
        // With no bank code or tenure, the method returns without calling the gateway, and the
        // progress dialog has already been dismissed.
        if (bankCode == null || tenureInMonths == null) return
        juspayGateway.initiateEmiPayment(
            placeOrderResponse,
            buildCardDetailsModel(),
            tenureInMonths.toInt(),
            bankCode
        )
    }

    /**
     * Reads the fields when the order succeeds, not when confirm was tapped, so edits made in
     * between are what the gateway receives.
     */
    private fun buildCardDetailsModel(): CardDetailsModel {
        return CardDetailsModel(
            cardNumber = binding.headerInclude.cardNumberEdit.text.toString(),
            nameOnCard = binding.headerInclude.cardHolderEdit.text.toString(),
            monthOfExpiry = binding.headerInclude.expiryMonthSpinner.selectedItem.toString(),
            yearOfExpiry = binding.headerInclude.expiryYearSpinner.selectedItem.toString(),
            securityCode = binding.headerInclude.cvvEdit.text.toString()
        )
    }

    /**
     * The response text is not used; any failure shows the same cancelled message after closing
     * the progress dialog.
     */
    fun onPaymentFailed(response: String?) {
        dismissProgress()
        Toast.makeText(this, getString(R.string.payment_transcation_cancelled), Toast.LENGTH_LONG).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request code 10 carries the gateway result in the "payload" extra: OK goes through
            // handleJuspayResponse and cancel through onPaymentFailed. Other codes and result
            // codes are ignored.
            10 -> when (resultCode) {
                RESULT_OK -> {
                    FirebaseTracking.trackEvent("emi_juspay_payment_page_ok")
                    data?.getStringExtra("payload")
                    handleJuspayResponse(data?.getStringExtra("payload"))
                }

                RESULT_CANCELED -> {
                    FirebaseTracking.trackEvent("emi_juspay_payment_page_cancelled")
                    data?.getStringExtra("payload")
                    onPaymentFailed(data?.getStringExtra("payload"))
                }
            }
        }
    }

    fun showProgress() {
        progressDialog?.show()
    }

    fun dismissProgress() {
        // Dismisses only a dialog that exists and is showing, so calling this repeatedly or before
        // setup is harmless.
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    private fun validateCardNumber() {
        val cardNumber = binding.headerInclude.cardNumberEdit.text.toString()
        // Checks run in order: an empty or all-zero number such as "0000", then an Amex card, then
        // a failed Luhn check. Only the first match sets its message, and the all-zero case also
        // clears the brand icon.
        if (cardNumber.isEmpty() || cardNumber.matches(Regex("^[0]+$"))) {
            showCardNumberError(true,"Please enter a valid Card Number")
            postForm = false
            // Clear any drawable if the card number is blank or contains only zeros
            binding.headerInclude.cardNumberEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else if (viewModel.isAmexCard(cardNumber)) {
            showCardNumberError(true,getString(R.string.payment_card_not_supported))
            postForm = false
        } else if (!ZalvaraUtils.validateLuhn(cardNumber) || TextUtils.isEmpty(cardNumber)) {
            showCardNumberError(true,"Please enter a valid Card Number")
            postForm = false
        } else {
            // All checks passed, reset any error state
            showCardNumberError(false,null)

        }
    }

    private fun validateCardHolderName(){
        val holderName = binding.headerInclude.cardHolderEdit.text.toString()
        // A blank or whitespace-only name fails first. Otherwise ZalvaraUtils.isValidUsername
        // decides whether the name is valid.
        if (holderName.trim().isEmpty()){
            showNameError(true,"Please enter Name of the Card Holder")
            postForm = false
        }else if (!ZalvaraUtils.isValidUsername(binding.headerInclude.cardHolderEdit.text.toString())){
            showNameError(true,"Please enter valid Name of the Card Holder")
            postForm = false
        }else {
            showNameError(false,null)

        }
    }

    override fun showNameError(isVisible: Boolean, message: String?) {
        binding.headerInclude.nameLayout.isErrorEnabled = isVisible
        binding.headerInclude.nameLayout.error = message

    }


    private  fun validateExpiry(){
        // Fails when either spinner is on position 0, or when year position 1 is paired with a
        // month position not above Calendar.MONTH, which is zero-based. In March, Calendar.MONTH
        // is 2, so month positions 1 and 2 fail with year position 1 and position 3 passes.
        if (binding.headerInclude.expiryMonthSpinner.selectedItemPosition == 0  || binding.headerInclude.expiryYearSpinner.selectedItemPosition == 0 || (binding.headerInclude.expiryYearSpinner.selectedItemPosition == 1 && binding.headerInclude.expiryMonthSpinner.selectedItemPosition <= Calendar.getInstance().get(Calendar.MONTH))   ) {
            binding.headerInclude.expiryError.visibility = View.VISIBLE
            // On failure, both underlines are tinted with the error colour and the shared expiry
            // message is shown. Success restores the normal underline colour.
            binding.headerInclude.monthUnderline.setBackgroundColor(ContextCompat.getColor(this,R.color.nav_circular_notify_pending))
            binding.headerInclude.yearUnderline.setBackgroundColor(ContextCompat.getColor(this,R.color.nav_circular_notify_pending))
            postForm = false
        } else {
            binding.headerInclude.expiryError.visibility = View.GONE
            binding.headerInclude.monthUnderline.setBackgroundColor(ContextCompat.getColor(this,R.color.spinner_underline))
            binding.headerInclude.yearUnderline.setBackgroundColor(ContextCompat.getColor(this,R.color.spinner_underline))
        }
    }

    private fun validateCvv(){
        // Rejects null or empty text and anything under three characters after trimming: "12"
        // fails, "123" passes. No upper limit is checked here.
        if (binding.headerInclude.cvvEdit.text == null || binding.headerInclude.cvvEdit.text?.isEmpty() == true || binding.headerInclude.cvvEdit.text.toString().trim().length < 3){
            showCvvError(true,"Invalid CVV")
            postForm = false
        }else{
            showCvvError(false,null)
        }
    }

    override fun showCvvError(isVisible: Boolean, message: String?) {
        binding.headerInclude.cvvLayout.isErrorEnabled = isVisible
        binding.headerInclude.cvvLayout.error = message
    }
}

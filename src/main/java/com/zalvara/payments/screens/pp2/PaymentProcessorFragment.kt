/*
 * Hosts the payment page: it shows a loading, error or loaded state and, once loaded, builds one
 * expandable section per mode of payment. onCreate restores the order summary and the offer flag,
 * then injects dependencies. onViewCreated starts observing the view model and sends ScreenOpened,
 * after which states arrive in renderState and effects in onEvent. On a Loaded state, expanding
 * one section collapses the others, and the payment SDK is initialised after the next layout pass.
 * Back and up presses are held back once for the AlleZa dialog when the cart allows it; after that
 * the page closes normally.
 */
package com.zalvara.payments.screens.pp2

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.payment.card.createCardLayout
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.core.helpers.fragment.BaseFragment
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.zalvara.payments.data.api.model.CardPayment
import com.zalvara.payments.data.api.model.CartDetails
import com.zalvara.payments.data.api.model.EMIPayment
import com.zalvara.payments.data.api.model.ModeOfPayment
import com.zalvara.payments.data.api.model.NetBankingPayment
import com.zalvara.payments.data.api.model.PayPalPayment
import com.zalvara.payments.data.api.model.PaytmPayment
import com.zalvara.payments.data.api.model.UPIPayment
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.tracking.ImprovedPaymentFunnelTracking
import com.zalvara.payments.widgets.ExpandableLayout
import app.payment.ui.ToolbarScrollBinding
import alleza.createEmiSection
import lordetor.parseColorOrDefault
import app.advsearch.flow.FlowViewCallbacks
import app.payments.injection.getMigrationComponent
import javax.inject.Inject
import paymentflow.PaymentFlowLauncher
import app.family.di.AlleZaTracking
import app.payments.netbanking.createNetBankingView
import app.factory.payments.NoopPaymentAction
import app.factory.payments.PaymentEffect
import app.factory.payments.PaymentPageAction
import app.factory.payments.PaymentPageState
import paymentpage.ScreenOpened
import payment.processor.PaymentSdkInitializer
import paypal.view.createPayPalSection
import paytmpayment.createPaytmPaymentView
import progressdialog.MessageProgressDialog
import resources.R
import app.payment.upi.createUpiSection
import utils.TooltipBuilder
import app.utils.TypefaceSpan
import app.viewmodel3.ViewModelFactory

class PaymentProcessorFragment :
    BaseFragment<ToolbarScrollBinding>(),
    FlowViewCallbacks<PaymentPageState, PaymentEffect> {
    @Inject
    lateinit var viewModelFactory: PaymentProcessViewModel.ViewModelFactory

    /**
     * Built on first access, and the factory reads orderSummaryDetails, so nothing may touch
     * viewModel before onCreate has set that field. The factory lambda runs only when the
     * ViewModelProvider has no stored instance; after a configuration change the existing view
     * model is returned and the lambda is skipped.
     */
    private val viewModel: PaymentProcessViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            ViewModelFactory { viewModelFactory.createViewModel(orderSummaryDetails) },
        ).get(PaymentProcessViewModel::class.java)
    }

    /**
     * Receives this fragment, which implements renderState and onEvent, together with the view
     * model; nothing is observed until onViewCreated calls observe.
     */
    private val flowVMConnector: FlowVMConnector2<PaymentPageState, PaymentEffect, PaymentPageAction> by lazy(LazyThreadSafetyMode.NONE) {
        FlowVMConnector2(this, viewModel)
    }

    /**
     * Set in onCreate from the saved state if there is one, otherwise from the arguments written
     * by newInstance, both under the "orderSummaryDetails" key.
     */
    lateinit var orderSummaryDetails: OrderSummaryDetails

    @Inject
    lateinit var paymentProcessorInitializer: PaymentSdkInitializer

    @Inject
    lateinit var pp2FlowIntentProvider: PaymentFlowLauncher

    /**
     * Recreated on every onCreateView, so each new view hierarchy gets its own dialog instance.
     */
    lateinit var checkPaymentStatusProgressDialog: MessageProgressDialog

    @Inject
    lateinit var improvedPaymentFunnelTracking: ImprovedPaymentFunnelTracking


    @Inject
    lateinit var lightningDealsTracking: AlleZaTracking

    /**
     * Becomes true once the AlleZa dialog has been shown, and is saved and restored across
     * recreation. While it is false, isAlleZaEligible can intercept the back press.
     */
    private var alleZaDisplayed: Boolean = false

    /**
     * Held only so onDestroyView can dismiss a dialog that is still open and drop the reference.
     */
    private var alleZaDialog: Dialog? = null


    companion object Factory {
        /**
         * The details are passed through the arguments bundle, so onCreate can read them back
         * under the same key after the fragment is recreated.
         */
        fun newInstance(orderSummaryDetails: OrderSummaryDetails): PaymentProcessorFragment {
            return PaymentProcessorFragment().apply {

                arguments = bundleOf(
                    "orderSummaryDetails" to orderSummaryDetails,
                )
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.layout_payment_process_page

    /**
     * Error only records a funnel event and hides the progress bar; it leaves rootContainer in
     * whatever visibility the previous state set. Loading hides the page and shows the spinner.
     * Loaded rebuilds the whole page from the state.
     */
    override fun renderState(state: PaymentPageState) {
        when (state) {
            is PaymentPageState.Error -> {
                improvedPaymentFunnelTracking.trackCartDetailsFetched(
                    orderSummaryDetails.paymentSource,
                    orderSummaryDetails.membershipProductCode,
                )
                binding.progressBar.visibility = View.GONE
            }

            PaymentPageState.Loading -> {
                binding.rootContainer.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE

            }

            is PaymentPageState.Loaded -> {
                setupToolbar(binding, orderSummaryDetails.layerColor)
                // Sections from an earlier Loaded render are released and removed before the
                // current set is added.
                binding.mopContainer.children
                    .filterIsInstance<ExpandableLayout>().toList().forEach { layout ->
                        layout.release()
                        binding.mopContainer.removeView(layout)
                    }
                // One section per item, in list order; addPaymentLayout skips item types it does
                // not know, so the section count can be lower than items.size.
                state.items.forEach { item ->
                    addPaymentLayout(binding, item)
                }
                binding.rootContainer.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
                // The customer IP address is put into an HTML string resource and rendered in
                // compact mode, so markup in the resource becomes styled text.
                binding.includedLayout.footerText.text = HtmlCompat.fromHtml(
                    getString(
                        R.string.pp2_footer_text,
                        state.customerIpAddress,
                    ),
                    HtmlCompat.FROM_HTML_MODE_COMPACT,
                )

                // initialize is deferred until the next global layout pass, when the sections just
                // added have been laid out. The listener removes itself, so each Loaded render
                // initialises once with that render's cart id.
                binding.rootContainer.viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            paymentProcessorInitializer.initialize(state.cartDetails.id)
                            binding.rootContainer.viewTreeObserver.removeOnGlobalLayoutListener(
                                this,
                            )
                        }
                    },
                )
                // Tracked on every Loaded render, so a second Loaded state records the cart again.
                improvedPaymentFunnelTracking.trackCartDetailsWithId(
                    orderSummaryDetails.paymentSource,
                    state.cartDetails.productCode,
                    state.cartDetails.id,
                )

                binding.includedLayout.matchGuaranteeIcon.setOnClickListener {
                    showMatchGuaranteeTip()
                }
            }
        }
    }

    /**
     * Every factory receives the order summary, the payment item, the view model and a
     * heading-click callback that routes to onHeadingClickForCard. UPI also receives the two
     * experiment buckets. For any other ModeOfPayment subtype the function returns without adding
     * a view.
     */
    private fun addPaymentLayout(
        viewBinding: ToolbarScrollBinding,
        payment: ModeOfPayment,
    ) {
        val expandableLayout = when (payment) {
            is CardPayment -> createCardLayout(
                orderSummaryDetails,
                payment,
                viewModel
            ) { viewId ->
                onHeadingClickForCard(viewId)
            }
            is EMIPayment -> createEmiSection(
                orderSummaryDetails,
                payment,
                viewModel
            ) { viewId -> onHeadingClickForCard(viewId) }
            is NetBankingPayment -> createNetBankingView(
                orderSummaryDetails,
                payment,
                viewModel
            ) { viewId ->
                onHeadingClickForCard(viewId)
            }
            is PaytmPayment -> createPaytmPaymentView(
                orderSummaryDetails,
                payment,
                viewModel
            ) { viewId ->
                onHeadingClickForCard(viewId)
            }
            is PayPalPayment -> createPayPalSection(
                orderSummaryDetails,
                payment,
                viewModel
            ) { viewId ->
                onHeadingClickForCard(viewId)
            }
            is UPIPayment -> createUpiSection(
                orderSummaryDetails,
                payment,
                viewModel,
                { viewId ->
                    onHeadingClickForCard(viewId)
                },
                gPayPhonePeBesideUpi,
                upiIntentHeadingChangedExperiment,
            )
            else -> return
        }
        // Sections are appended at the end of mopContainer, so on screen they keep the order of
        // state.items.
        viewBinding.mopContainer.addView(expandableLayout)
    }

    /**
     * The bold, larger span runs from index 5 (the line break) to three characters before the end.
     * For amount "$20", the text "Extra\n$20 OFF" has length 13, so the span covers indices 5 to
     * 10, "\n$20 ", leaving "Extra" and "OFF" unstyled. A null amount is interpolated by the
     * string template as usual.
     */
    private fun buildExtraDiscountText(formattedExtraDiscountAmount: String?): CharSequence {
        val extraDiscountText = "Extra\n$formattedExtraDiscountAmount OFF"
        val spannableString = SpannableStringBuilder(extraDiscountText)
        val startIndex = 5
        val endIndex = (extraDiscountText.length - 3)
        val boldTypeface = ResourcesCompat.getFont(requireContext(), R.font.inter_black_weight_900)
        spannableString.setSpan(TypefaceSpan(boldTypeface), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(RelativeSizeSpan(1.5f), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    // Collapses every expanded payment section except the one whose heading was clicked
    private fun onHeadingClickForCard(viewId: Int) {
        // Sections are matched by view id, so every section needs a distinct id for the clicked
        // one to stay open. If no section has viewId, all expanded sections collapse.
        binding.mopContainer.children.filterIsInstance<ExpandableLayout>()
            .filter {
                it.id != viewId
            }.forEach { layout ->
                if (layout.isExpanded) {
                    layout.collapse()
                }
            }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code is handled, whatever the resultCode or data. Every expanded
        // section is collapsed when that result comes back.
        if (requestCode == 111) {
            binding.mopContainer.children
                .filterIsInstance<ExpandableLayout>().forEach { layout ->
                if (layout.isExpanded) {
                    layout.collapse()
                }
            }
        }
    }

    /**
     * Parses the colour, shows the app bar, paints the app bar and status bar, and installs the
     * toolbar as the activity's support action bar with an up button. Any exception in these steps
     * leads to one retry with a fixed default colour.
     */
    private fun setupToolbar(
        viewBinding: ToolbarScrollBinding,
        colorHex: String?,
    ) {
        try {
            val parsedColor = parseColorOrDefault(colorHex)

            viewBinding.appbar.visibility = View.VISIBLE

            viewBinding.appbar.setBackgroundColor(parsedColor)
            applyStatusBarColor(parsedColor)

            // Bind to activity's toolbar
            (requireActivity() as AppCompatActivity).apply {
                setSupportActionBar(viewBinding.toolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setHomeButtonEnabled(true)
            }
        } catch (e: Exception) {
            // Retry once with the default color
            val defaultColor = "#FF5A60"
            // The comparison stops recursion: if the default colour also fails, the method returns
            // with the toolbar possibly only partly set up.
            if (colorHex != defaultColor) {
                setupToolbar(viewBinding, defaultColor)
            }
        }
    }

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS has to be set for statusBarColor to take effect. A failed
     * cast of context to AppCompatActivity throws, and setupToolbar's catch handles it.
     */
    @Suppress("DEPRECATION")
    private fun applyStatusBarColor(color: Int) {
        val activity = context as AppCompatActivity
        activity.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = color
        }
    }

    /**
     * Exposes the base class's binding outside the fragment; it reads binding directly, so it has
     * the same view-lifecycle limits as binding.
     */
    val bindingView: ToolbarScrollBinding
        get() = binding

    /**
     * Passed unchanged to createUpiSection and not read anywhere else here.
     */
    @Inject
    lateinit var gPayPhonePeBesideUpi: ExperimentBucket

    @Inject
    lateinit var upiIntentHeadingChangedExperiment: ExperimentBucket


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Needed so that onOptionsItemSelected receives the home (up) item.
        setHasOptionsMenu(true)
        checkPaymentStatusProgressDialog =
            MessageProgressDialog(
                requireContext(),
                "Verifying Payment status...This may take a while.",
            )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The order matters: the flag and orderSummaryDetails are restored before injection, and both
     * before anything can reach the lazy viewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle, as on first creation, gives false.
        alleZaDisplayed = savedInstanceState?.getBoolean("isAlleZaDisplayed") == true
        orderSummaryDetails =
            if (savedInstanceState != null) {
                // Saved state takes priority over the arguments; a saved bundle without the key
                // throws at the !!.
                savedInstanceState.getParcelable<OrderSummaryDetails>("orderSummaryDetails")!!
            } else {
                requireArguments().getParcelable<OrderSummaryDetails>("orderSummaryDetails")
                    ?: error("OrderSummaryDetails is required.")
            }

        getMigrationComponent().injectPaymentProcessor(this)

        // Registered with the fragment as lifecycle owner, so it is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // While the offer is eligible, the back press calls onRetryRequested and does
                    // not leave the page. The dialog appears only if a NoOp effect later reaches
                    // onEvent.
                    if (isAlleZaEligible()) {
                        viewModel.onRetryRequested()

                    } else {
                        // The callback disables itself before re-dispatching. Otherwise the
                        // dispatcher would call this same callback again, and the press would
                        // never reach the next handler.
                        isEnabled = false
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            },
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // restarts with the next view.
        flowVMConnector.observe(viewLifecycleOwner.lifecycleScope)
        // Sent after observation has started, so the states that follow this action reach
        // renderState.
        viewModel.handleAction(ScreenOpened(Unit))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up is routed through the back dispatcher, so the same AlleZa gate applies to it as
            // to the system back button.
            android.R.id.home -> {
                requireActivity().onBackPressedDispatcher.onBackPressed()
                return true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The dialog is dismissed, and each section is released, before super tears down the view they
     * belong to.
     */
    override fun onDestroyView() {
        alleZaDialog?.dismiss()
        alleZaDialog = null
        binding.mopContainer.children
            .filterIsInstance<ExpandableLayout>().forEach { layout ->
            layout.release()
        }
        super.onDestroyView()
    }

    /**
     * True only when the current state is Loaded, the cart reports isAlleZaApplicable, and the
     * dialog has not been shown yet. For example, in a Loading state it is false even if the flag
     * is false.
     */
    private fun isAlleZaEligible(): Boolean {
        val state = viewModel.getState().value
        return state is PaymentPageState.Loaded &&
                state.cartDetails.isAlleZaApplicable &&
                !alleZaDisplayed
    }

    /**
     * Only PaymentEffect.NoOp is acted on; every other effect is ignored here.
     */
    override fun onEvent(event: PaymentEffect) {
        if (event is PaymentEffect.NoOp) {
            showAlleZaDialog()
        }
    }

    private fun showAlleZaDialog() {
        val state = viewModel.getState().value
        // Throws IllegalArgumentException unless the current state is Loaded, because the cart
        // details come from that state.
        require(state is PaymentPageState.Loaded)
        val cartDetails = state.cartDetails
        val dialog = object : Dialog(requireContext()) {
            // The dialog is not cancelable, so super does not dismiss it. Closing tracks the
            // event, dismisses, and re-dispatches back. alleZaDisplayed is already true by
            // then, so the fragment callback lets the page close.
            override fun onBackPressed() {
                super.onBackPressed()
                closeAlleZaDialog(this,cartDetails)
            }
        }
        alleZaDialog = dialog
        // The dialog fills the width, wraps its height, cannot be cancelled by touch or back, and
        // has a transparent window background so the layout's own shape shows.
        with(dialog) {
            setContentView(R.layout.lightning_deals_dialog_copy)
            window?.setLayout(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            )
            setCancelable(false)
            val closeImageView = findViewById<ImageView>(R.id.close_image_view)
            val extraDiscountTextView = findViewById<TextView>(R.id.extra_discount_text_view)
            val applyNowLinearLayout = findViewById<LinearLayout>(R.id.apply_now_linear_layout)
            val applyNowButtonTextView = findViewById<TextView>(R.id.apply_now_button_text_view)

            closeImageView.setOnClickListener {
                closeAlleZaDialog(this,cartDetails)
            }

            extraDiscountTextView.text = buildExtraDiscountText(cartDetails.formattedExtraDiscountAmount)
            applyNowButtonTextView.text = cartDetails.extraDiscountButtonText
            // Applying keeps the user on the page: it shows the discount banner, dispatches the
            // payment actions and tracks the event. It then only dismisses, without the back
            // re-dispatch that closing does.
            applyNowLinearLayout.setOnClickListener {
                    binding.mainLayout.visibility = View.VISIBLE
                    binding.subtitleTextView.text = cartDetails.extraDiscountText
                    binding.titleTextView.text = cartDetails.formattedExtraDiscountAmount
                    viewModel.dispatchPaymentActions()
                    trackAlleZaEvent("lightning_deal_applied", cartDetails )

                dismiss()
            }

            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
        // The flag is set only after the dialog is shown, so isAlleZaEligible turns false
        // and the next back press leaves the page.
        viewModel.handleAction(NoopPaymentAction)
        alleZaDisplayed = true
        // Recorded after the flag is set, and only once per fragment, since the flag blocks any
        // later display.
        trackAlleZaEvent("lightning_deal_opened", cartDetails)
    }

    /**
     * The order is tracking, dismiss, then a back dispatch. alleZaDisplayed is already true, so
     * the fragment's callback passes the press on and the page closes.
     */
    private fun closeAlleZaDialog(
        dialog: Dialog,
        cartDetails: CartDetails,
    ) {
        trackAlleZaEvent("lightning_deal_closed", cartDetails)
        dialog.dismiss()
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun trackAlleZaEvent(
        eventName: String,
        cartDetails: CartDetails?,
    ) {
        val membershipProductCode = orderSummaryDetails.membershipProductCode
        // A null cartDetails gives empty cartId, currency and country. extraDiscountAmount uses
        // toString on a nullable value, which gives "null".
        val cartId = cartDetails?.id ?: ""
        val totalAmount = orderSummaryDetails.totalAmount.toString()
        val discountCode = orderSummaryDetails.discountCode
        val extraDiscountAmount = cartDetails?.extraDiscountAmount.toString()
        val currency = cartDetails?.currency.orEmpty()
        val country = cartDetails?.country.orEmpty()
        val addonProductCodeBuilder = StringBuilder()

        // Every addon code is followed by ", ". Addons A and B give "A, B, ", and no addons give
        // an empty string.
        orderSummaryDetails.selectedAddons.forEach { addon ->
            addonProductCodeBuilder.apply {
                append(addon.addonProductCode)
                append(", ")
            }
        }

        lightningDealsTracking.trackAlleZaEvent(
            eventName = eventName,
            productCode = membershipProductCode,
            cartId = cartId,
            totalAmount = totalAmount,
            discountCode = discountCode,
            alleZaOfferAmount = extraDiscountAmount,
            currency = currency,
            country = country,
            addOnsAdded = addonProductCodeBuilder.toString()
        )
    }


    /**
     * Written under the same keys that onCreate reads, so the flag and the details survive process
     * death and recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isAlleZaDisplayed", alleZaDisplayed)
        outState.putParcelable("orderSummaryDetails", orderSummaryDetails)
    }

    /**
     * Uses the order summary's refundToolTip when it is present, otherwise the string resource.
     * The tip is anchored to the guarantee icon, tinted with layerColor, and stays open on outside
     * touches.
     */
    private fun showMatchGuaranteeTip() {
        val tipBuilder = TooltipBuilder(context)
        tipBuilder
            .setContent(
                R.layout.layout_tip_image_text_payments,
                orderSummaryDetails.refundToolTip
                    ?: getString(R.string.match_guarantee_description2),
            )
            .setGravity(0)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTextPrimary))
            .setAnchorView(binding.includedLayout.matchGuaranteeIcon)
            .setArrow(true, binding.includedLayout.matchGuaranteeArrow)
            .setDismissOnTouchOutside(false)
            .setBackgroundColor(orderSummaryDetails.layerColor)
            .setOffset(x = 24, y = 14)
            .show()
    }
}

/*
 * Shows an order summary in a bottom sheet. It reads screen data and a user type from its
 * arguments, asks the view model to load the summary, and renders the first state it receives into
 * cart rows, a benefit pager, an offer countdown and a total. Later states that differ only
 * refresh the total text and the amount colour of the product rows already built, so rows and
 * button listeners are created once per view. Checkbox toggles go to the view model, and its
 * ProceedToPayment event starts the order payment flow and closes the sheet. View plans closes the
 * sheet and launches the general payment flow with a referral from the referral use case.
 */
package com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import benefit.ui.BenefitPagerAdapter
import app.cart.CartState.CartSummary.CartItem
import com.zalvara.android.feature.premium_bottom_nav.constants.DrameVioCTA
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.payments.screens.pp1.ui.utils.OfferType as DrameVioOfferType
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.Benefit
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.IGetDrameVioPaymentReferral
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.RequestDTO
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.tooltip.ToolTip
import com.evvitix.helpers.fragment.BaseBottomSheetDialogFragment
import com.yadavshaadi.android.R
import app.databinding.PremiumNavOrderSummaryBasicItemBinding as BasicItemBinding
import app.databinding.PremiumNavOrderSummarySelectableItemBinding as CartItemBinding
import app.databinding.OrderSummaryBottomSheetDialogBinding as FragmentOrderSummaryBottomSheetDialogBinding
import app.di4.InjectorHolder
import app.family.di.TrackingEventDispatcher
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import logging.log
import app.offer.OfferCountdownTimer
import app.premium.product.OrderSummaryBottomSheetDialogViewModel
import app.premium.product.OrderSummaryEvent
import app.premium.product.ProductDetails
import app.premium.product.UIState
import app.payment.launch.PaymentFlowLauncher
import paymentflow.PaymentFlowLauncher as PaymentFlowIntentProvider
import spans.span
import app.state2.StateListener
import app.tracking8.CtaTracker
import app.tracking8.EventContext
import app.viewscope.viewScope
import viewutils.ViewPagerUtils

/**
 * As a StateListener, onState does the full render and onEvent handles one-off events; both are
 * fed from observeViewModel.
 */
class OrderSummaryBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<FragmentOrderSummaryBottomSheetDialogBinding>(),
    StateListener<UIState, OrderSummaryEvent> {

    /**
     * Created only for a timer-type offer and cancelled in onDestroyView, so it stops writing into
     * the binding of a destroyed view.
     */
    private var offerCountDownTimer: OfferCountdownTimer? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var paymentsFlowLauncher: PaymentFlowLauncher

    @Inject
    lateinit var ctaTracking: CtaTracker

    @Inject
    lateinit var getReferralUseCase: IGetDrameVioPaymentReferral

    /**
     * Built lazily by the injected factory, so it must not be read before injectDependencies has
     * run in onCreate.
     */
    val viewModel: OrderSummaryBottomSheetDialogViewModel
            by viewModels { viewModelFactory }

    private val screenData by lazy {
        // Read once from the arguments set by newInstance. When the arguments are missing this is
        // null, and onViewCreated then neither tracks nor loads anything.
        arguments?.getParcelable<OrderSummaryScreenData>("ORDER_SUMMARY_SCREEN_DATA")
    }

    private val isOpenedAutomatically by lazy {
        // Defaults to false without screen data; the value goes into every referral request built
        // by the buttons.
        screenData?.isOpenedAutomatically ?: false
    }

    private val userType by lazy {
        // May be null, since newInstance accepts a null user type and stores it as is.
        arguments?.getParcelable<UserType?>("KEY_ORDER_SUMMARY_SCREEN_USERTYPE")
    }
    @Inject
    lateinit var pp2FlowIntentProvider: PaymentFlowIntentProvider

    private val currencySymbol by lazy {
        // Falls back to an empty string when the formatter returns null, so loadOrderSummary
        // always receives a non-null symbol.
        ZalvaraUtils.getFormattedCurrency(screenData?.productData?.currency).orEmpty()
    }

    override fun getLayoutId(): Int = R.layout.fragment_order_summary_bottom_sheet_dialog

    /**
     * Looks up the child at the given position and recolours its amount only when the child's id
     * matches the id addProductItem gave it (the absolute hash of the item code). On a mismatch
     * the row is left unchanged.
     */
    private fun updateAmountView(index: Int, item: CartItem.ProductItem2) {
        binding.cartContents.getChildAt(index).run {
            if (id == item.code.hashCode().absoluteValue) {
                val binding = DataBindingUtil.getBinding<CartItemBinding>(this)
                binding?.tvAmount?.setAmountColor(item.isSelected)
            }
        }
    }

    /**
     * Puts the formatted total in two places, the total label and the button text. For example, a
     * total of "499" gives the button text "Pay 499".
     */
    private fun updateTotal(state: UIState) {
        with(state) {
            with(binding) {
                tvTotalAmount.text = cartSummary.totalFormattedAmount
                btnPayNow.text = "Pay ${cartSummary.totalFormattedAmount}"
            }
        }
    }

    private fun TextView.setAmountColor(isSelected: Boolean) {
        // Selected amounts use grey_3 and unselected ones use grey_6, both when the row is built
        // and on later updates.
        setTextColor(
            ContextCompat.getColor(context, if (isSelected) R.color.grey_3 else R.color.grey_6)
        )
    }

    private fun addProductItem(
        parent: ViewGroup,
        state: UIState,
        item: CartItem.ProductItem2
    ) {
        // The row is attached to parent as it is inflated, so rows appear in the order
        // addCartItems visits them.
        val binding = CartItemBinding.inflate(LayoutInflater.from(parent.context), parent, true)
        // The id lets updateAmountView recognise this row later. For example, a code whose hash is
        // -42 gives the id 42.
        binding.root.id = item.code.hashCode().absoluteValue
        binding.run {
            tvInfo.text = item.info
            tvAmount.text = item.price
            checkbox.isChecked = item.isSelected
            tvAmount.setAmountColor(item.isSelected)
            // The listener keeps the currency of the state used to build the row, because rows are
            // not rebuilt when later states arrive.
            checkbox.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onAddonToggled(item, isChecked, currency = state.productDetails.currency)
            }

            // The info icon appears only for non-empty tooltip text; otherwise it is hidden and
            // has no click handler.
            if (item.toolTip.isNotEmpty()) {
                ivTooltip.visibility = VISIBLE
                ivTooltip.setOnClickListener {
                    showTooltip(ivTooltip, item.toolTip)
                }
            } else ivTooltip.visibility = GONE

            //Bind product subtext view in cart item

            (item as? CartItem.AddonItem)?.productSubtext?.let { subText ->
                if (subText.isNotEmpty()) {
                    // Reached only for an addon item with non-empty subtext. Other product rows, a
                    // null subtext and an empty subtext all hide this view.
                    addonsInfo2TextView.visibility = VISIBLE
                    addonsInfo2TextView.text = subText
                } else {
                    addonsInfo2TextView.visibility = GONE
                }
            } ?: run {
                addonsInfo2TextView.visibility = GONE
            }

            //Bind striked amount view in cart item
            item.strikedAmount?.let { subText ->
                if (subText.isNotEmpty()) {
                    // The original price is shown struck through only when it is non-null and
                    // non-empty; in any other case the view is hidden.
                    tvActualAmount.visibility = VISIBLE
                    tvActualAmount.text = span {
                        strikethrough {
                            append(item.strikedAmount!!)
                        }
                    }.build()
                } else {
                    tvActualAmount.visibility = GONE
                }
            } ?: run {
                tvActualAmount.visibility = GONE
            }
        }
    }

    private fun addBasicItem(parent: ViewGroup, item: CartItem.BasicItem) {
        // Basic rows go into a separate container and get no id, checkbox or listener, so they are
        // never updated after the first render.
        val binding = BasicItemBinding.inflate(LayoutInflater.from(parent.context), parent, true)
        binding.run {
            tvInfo.text = item.info
            tvPrice.text = item.price
            // Highlighted items use the green style for both label and price; all other items use
            // the grey style.
            val textAppearance = if (item.isHighlighted) {
                R.style.Text_12_Green_8_Medium
            } else {
                R.style.Text_12_ColorGreyId_Medium
            }
            tvInfo.setTextAppearance(textAppearance)
            tvPrice.setTextAppearance(textAppearance)
        }
    }

    private fun addCartItems(state: UIState) {
        // Dispatches each item by type in list order. Basic items go into cartContentsBasic, and
        // addon and profile booster items go into cartContents. An item of any other type matches
        // no branch and adds nothing.
        state.cartSummary.items.forEach { item ->
            when (item) {
                is CartItem.BasicItem -> addBasicItem(binding.cartContentsBasic, item)
                is CartItem.AddonItem -> addProductItem(
                    binding.cartContents,
                    state,
                    item as CartItem.ProductItem2
                )
                is CartItem.ProfileBoosterItem -> addProfileBoosterItem(
                    binding.cartContents,
                    state,
                    item
                )
            }
        }
    }

    private fun addProfileBoosterItem(
        parent: ViewGroup,
        state: UIState,
        item: CartItem.ProfileBoosterItem
    ) {
        // Uses the same row layout and id scheme as addProductItem. Toggles go to
        // onProfileBoosterToggled, and the row has no subtext or struck-through amount.
        val binding = CartItemBinding.inflate(LayoutInflater.from(parent.context), parent, true)
        binding.root.id = item.code.hashCode().absoluteValue
        binding.run {
            tvInfo.text = item.info
            tvAmount.text = item.price
            checkbox.isChecked = item.isSelected
            tvAmount.setAmountColor(item.isSelected)
            checkbox.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onProfileBoosterToggled(
                    item,
                    isChecked,
                    currency = state.productDetails.currency
                )
            }

            if (item.toolTip.isNotEmpty()) {
                ivTooltip.visibility = VISIBLE
                ivTooltip.setOnClickListener {
                    showTooltip(ivTooltip, item.toolTip)
                }
            } else ivTooltip.visibility = GONE
        }
    }

    private fun injectDependencies() {
        // Fills every @Inject field. It must run before the view model, the tracker, the use case
        // or the launchers are used, which is why onCreate calls it.
        InjectorHolder.getInjector().inject(this)
    }

    private fun observeViewModel() {
        // prevState lives in this closure. Null states are ignored. The first non-null state goes
        // to onState for a full render, and later states are compared with the previous one.
        binding.root.viewScope.launch {
            var prevState: UIState? = null
            viewModel.state.observe(viewLifecycleOwner) {
                it ?: return@observe
                prevState?.let { prev ->
                    if (it != prev) {
                        updateTotal(it)
                        // Indexes count only ProductItem2 items in state order. The id check in
                        // updateAmountView passes only where that order matches the child order in
                        // cartContents.
                        it.cartSummary.items.filterIsInstance<CartItem.ProductItem2>()
                            .forEachIndexed { index, row ->
                                updateAmountView(index, row)
                            }
                    }
                } ?: onState(it)
                prevState = it
            }
        }
        // Events are forwarded to onEvent after a null check and follow the view lifecycle, as the
        // state observer does.
        viewModel.event.observe(viewLifecycleOwner) { it?.let { onEvent(it) } }
    }

    private fun showTooltip(buttonInfo: View, info: String) {
        // The tooltip is anchored to the tapped info icon and closes on a touch outside it.
        ToolTip(requireContext()).setLayoutResourceId(R.layout.layout_tip_image_text, info)
            .setGravity(0)
            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorTextPrimary))
            .setLocationByAttachedView(buttonInfo).setTouchOutsideDismiss(true, buttonInfo)
            .setMatchParent(false).setMarginLeftAndRight(24, 14)
            .setStatusBarColorTransparent().show()
    }

    private fun setupOfferCountdown(productDetails: ProductDetails) {
        val premiumOfferDetails = productDetails.offerDetails
        // A timer offer makes the countdown group visible and starts OfferCountdownTimer. One
        // callback writes a placeholder, and the other writes the triple as hours, minutes and
        // seconds; for example, (1, 5, 9) gives "Offer expires in 1h : 5m : 9s".
        if (premiumOfferDetails?.offerType is DrameVioOfferType.OfferValidTimer) {
            binding.groupCountdownOffer.visibility = View.VISIBLE
            offerCountDownTimer = OfferCountdownTimer(premiumOfferDetails.offerType, {
                binding.tvTimer.text = "--h : --m : --s"
            }) {
                binding.tvTimer.text = "Offer expires in ${it.first}h : ${it.second}m : ${it.third}s"
            }

        } else if (premiumOfferDetails?.offerType is DrameVioOfferType.ValidTillText) {
            binding.groupCountdownOffer.visibility = View.VISIBLE
            binding.tvTimer.text = premiumOfferDetails.offerType.validTillString

        }
    }

    /**
     * Runs only from onState for the first state, so click listeners are set once and cart rows
     * are added once.
     */
    private fun renderPlans(state: UIState) {
        with(binding) {
            btnCloseOrderSummary.setOnClickListener { dismissAllowingStateLoss() }
            btnPayNow.setOnClickListener {
                // Pay now is tracked only for the DrameVio source, but the payment request goes
                // ahead for every source.
                if (screenData?.sourceScreenType == SourceScreenType.DrameVio){
                    ctaTracking.trackCtaClick(
                        "module_premium_bottom_nav",
                        "pay_now_order_summary"
                    )
                }
                // The referral is built at click time with the PayNow button. The view model's
                // reply arrives as a ProceedToPayment event, which onEvent handles.
                viewModel.proceedToPayment(
                    data = screenData,
                    getReferralUseCase.invoke(
                        RequestDTO(
                            userType = userType,
                            button = DrameVioCTA.PayNow,
                            isOpenedAutomatically = isOpenedAutomatically
                        )
                    )
                )

            }
            btnViewPlans.setOnClickListener {
                ctaTracking.trackCtaClick(
                    "module_premium_bottom_nav",
                    "view_plans_order_summary"
                )
                dismissAllowingStateLoss()
                // The referral is built for the ViewPlans button. It is stored on
                // TrackingEventDispatcher.paymentSource and then passed to launchPaymentFlow,
                // together with a referral model built from a new EventContext.
                val referral = getReferralUseCase.invoke(
                    RequestDTO(
                        userType = userType,
                        button = DrameVioCTA.ViewPlans,
                        isOpenedAutomatically = isOpenedAutomatically
                    )
                )
                TrackingEventDispatcher.paymentSource = referral
                with(paymentsFlowLauncher) { requireContext().launchPaymentFlow(
                    referral,
                    PaymentUtils.getPaymentReferralModel(EventContext())
                ) }
            }
            // Benefits are shown only when benefit data is present and its flag is true; otherwise
            // the pager, indicator and title keep their layout visibility.
            state.benefitsUIData?.let { benefitsUIData ->
                if (benefitsUIData.shouldShowCtaAndDetailsList) {
                    viewPagerPlanBenefits.visibility = View.VISIBLE
                    benefitIndicatorTabLayout.visibility = View.VISIBLE
                    benefitTextView.visibility = View.VISIBLE
                    benefitTextView.text = benefitsUIData.title
                    setupBenefits(benefitsUIData.pairs)
                }
            }

            setupOfferCountdown(state.productDetails)

        }

        addCartItems(state)
    }

    // Call this method to set pager adapter for benefit images in benefit offer.
    private fun setupBenefits(benefits: List<Pair<Benefit, Benefit?>>?) {
        // A null list leaves the pager without an adapter. Otherwise the indicator is bound to the
        // same pager so its tabs follow the pages.
        benefits?.let { benefitPairList ->
            binding.viewPagerPlanBenefits.adapter = BenefitPagerAdapter(benefitPairList)
            binding.benefitIndicatorTabLayout.setViewPager(binding.viewPagerPlanBenefits)

            // With more than one pair, the side padding is 15% of the screen width so that
            // neighbouring pages show; for example, 1080 px gives 162 px. A single pair keeps the
            // current start padding.
            if (benefitPairList.size > 1) {
                ViewPagerUtils.setPadding(
                    binding.viewPagerPlanBenefits,
                    (resources.displayMetrics.widthPixels * 0.15).roundToInt()
                )
            } else {
                ViewPagerUtils.setPadding(
                    binding.viewPagerPlanBenefits,
                    binding.viewPagerPlanBenefits.paddingStart
                )
            }

            // Set up animations for pages
            setupViewPagerAnimations()
        }
    }

    /**
     * The view animator and the spring both move the pager itself, not the page. The spring's
     * final position is 0, so once the short slide ends, the pager springs back to a translationX
     * of 0.
     */
    private fun setupViewPagerAnimations() {
        // Create a spring force for the spring animation
        val spring = SpringForce(0f)
            .setDampingRatio(SpringForce.DAMPING_RATIO_LOW_BOUNCY)
            .setStiffness(SpringForce.STIFFNESS_LOW)

        // Create spring animation for slide effect
        val springAnimation = SpringAnimation(
            binding.viewPagerPlanBenefits,
            DynamicAnimation.TRANSLATION_X
        ).setSpring(spring)

        // Add page slide effect using ViewPager PageTransformer
        binding.viewPagerPlanBenefits.setPageTransformer(true) { page, position ->
            // Render the page without an offscreen layer
            page.setLayerType(View.LAYER_TYPE_NONE, null)

            // Only apply animation when position is closer to 0 (visible page)
            if (abs(position) < 0.1f) {
                // Apply spring animation for slide effect
                binding.viewPagerPlanBenefits.animate()
                    .translationX(-position * 200f)
                    .setDuration(300)
                    .withEndAction {
                        springAnimation.start()
                    }
                    .start()
            }

            // Fade pages that are not centred
            if (position == 0.0f) {
                page.alpha = 1.0f
            } else {
                // For example, a position of 0.5 gives an alpha of 1.0, and the next page at 1.0
                // gives 0.5.
                page.alpha = 1.5f - abs(position)
            }
        }
    }

    private fun trackPageVisit(data: OrderSummaryScreenData) {
        // Page visits are tracked only when the sheet was opened from the DrameVio source.
        if (data.sourceScreenType == SourceScreenType.DrameVio){
            viewModel.trackPPVisit(orderSummaryScreenData = data)
        }
    }

    //for state view
    override fun onState(state: UIState) {
        // renderPlans adds listeners and rows, so this must run only once per view.
        // observeViewModel ensures that by sending only the first state here.
        renderPlans(state)
        updateTotal(state)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is created, so the title-less bottom
        // sheet theme applies to it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
        injectDependencies()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only a timer-type offer creates a timer; for other offers this is a no-op.
        offerCountDownTimer?.cancelTimer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts before the load request. Without screen data, nothing is tracked or
        // loaded, and the sheet stays in its layout defaults.
        observeViewModel()
        screenData?.let {
            trackPageVisit(it)
            viewModel.loadOrderSummary(
                orderSummaryScreenData = it,
                currencySymbol = currencySymbol
            )
        }
    }

    //for event view
    override fun onEvent(event: OrderSummaryEvent) {
        log("event: $event")
        // reset runs for every event, before any handling. Only ProceedToPayment is handled here;
        // other events are just logged.
        viewModel.reset()
        if (event is OrderSummaryEvent.ProceedToPayment) {
            // The order flow starts from the activity. Once the intent is launched, the sheet is
            // dismissed and the activity applies the slide-in-right and slide-out-left transition.
            with(pp2FlowIntentProvider) { requireActivity().startPaymentFlowForOrder(event.details, doAfterIntentLaunch = {
                dismissAllowingStateLoss()
                requireActivity().overridePendingTransition(
                    R.anim.slide_in_right_default,
                    R.anim.slide_out_left_default
                )
            }) }
        }
    }

    companion object {
        /**
         * The argument keys must match those read by the lazy screenData and userType properties,
         * or both read back as null.
         */
        fun newInstance(
            screenData: OrderSummaryScreenData,
            userType: UserType?
        ): OrderSummaryBottomSheetDialogFragment {
            return OrderSummaryBottomSheetDialogFragment().apply {
                val args = Bundle()
                args.putParcelable("ORDER_SUMMARY_SCREEN_DATA", screenData)
                args.putParcelable("KEY_ORDER_SUMMARY_SCREEN_USERTYPE", userType)
                arguments = args
            }
        }
    }
}

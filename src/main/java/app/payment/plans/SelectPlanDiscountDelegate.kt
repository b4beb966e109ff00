/*
 * Renders a plan-selection card as a RecyclerView adapter delegate: a two-column grid of
 * membership plans, a discount banner, a continue button and consultation links. Binding stores
 * the item in selectPlanDiscountData, and the tapped plan index lives in selectedPosition; the
 * click handlers read both later. Continue either opens a consumption bottom sheet or goes through
 * handlePremiumSelection, which, if the injected state manager is Idle, observes its LiveData and
 * posts Refresh, so that the payment flow starts on Content. startPaymentFlow shows an order
 * summary sheet when updateAddonsProducts has been called, and otherwise launches
 * PaymentModesActivity.
 */
package app.payment.plans

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ZalvaraCareData
import com.zalvara.android.data.network.soa_api.payment.Premium_memberships
import com.zalvara.android.feature.payment.pp2_modes.PaymentModesActivity
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.payments.data.api.model.AddonsProducts
import com.zalvara.payments.screens.consumption_screen.ConsumptionBottomSheet
import com.zalvara.payments.tracking.ImprovedPaymentFunnelTracking
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase
import com.yadavshaadi.android.R
import app.di4.InjectorHolder
import app.family.di.TrackingEventDispatcher
import app.payment.model.PlanSelectionState
import app.payment.ui.ItemProductSelectPlanDiscountBinding
import app.payment.ui.PlanCardBinding
import app.coroutines.AppCoroutineDispatchers
import recycler.ItemsBuilder as ItemAdapterBuilder
import recycler.RecyclerBuilders
import spans.span
import payment.ordersummary.CartViewModel
import payment.ordersummary.OrderSummarySheet
import payment.ordersummary.OrderSummaryViewModel
import payments.api.SubmitCartApiImpl
import lordetor.formatPriceWithCurrency
import listitems.DisplayableItem
import javax.inject.Inject

/**
 * The context must be an AppCompatActivity whenever the consumption page is ORDER_SUMMARY, because
 * showConsumptionBottomSheet casts it. requestConsultation receives the plan's product code and a
 * button name.
 */
class SelectPlanDiscountDelegate(
    private val context: Context,
    private val paymentSource: String,
    private val requestConsultation: (productCode: String, consultationButtonName: String) -> Unit
) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Its LiveData value decides the path in handlePremiumSelection: Idle means post Refresh and
     * wait for Content, and any other value means start the payment flow at once.
     */
    @Inject
    lateinit var zalvaraCaresApiStateManager: UpgradeViewModelState

    @Inject
    lateinit var funnelTracker: TrackingEventDispatcher

    @Inject
    lateinit var appCoroutineDispatchers: AppCoroutineDispatchers

    @Inject
    lateinit var pp2PerformanceExperiment: ExperimentBucket

    @Inject
    lateinit var submitCartApi: SubmitCartApiImpl

    @Inject
    lateinit var improvedPaymentFunnelTracking: ImprovedPaymentFunnelTracking

    @Inject
    lateinit var consumptionPaymentFlowUseCase: ConsumptionPaymentFlowUseCase

    /**
     * Index into selectPlanList that is shared by every item this delegate binds. It starts at 1,
     * so the second plan is preselected. With fewer than two plans, getOrNull returns null and the
     * continue and consultation clicks do nothing.
     */
    var selectedPosition: Int = 1
    /**
     * Whether this has been set through updateAddonsProducts chooses between the order summary
     * sheet and PaymentModesActivity in startPaymentFlow.
     */
    lateinit var addonsProducts: AddonsProducts
    /**
     * Holds only the binding of the most recently created holder, which is the one
     * showConsultationThankYou changes.
     */
    private lateinit var binding: ItemProductSelectPlanDiscountBinding
    /**
     * Kept so that onViewDetachedFromWindow can remove it. observeForever has no lifecycle owner,
     * so the observer stays active until it is removed explicitly.
     */
    private var stateObserver: Observer<UpgradeViewModelState.ViewState>? = null
    /**
     * Set in onBindViewHolder and read later for currency, layer_color and refundTooltip. Reading
     * it before any bind throws UninitializedPropertyAccessException.
     */
    private lateinit var selectPlanDiscountData: PlanSelectionState
    lateinit var zalvaraCareData: ZalvaraCareData
    /**
     * Becomes true once an order summary sheet is created and false when that sheet is dismissed.
     * This stops repeated clicks or state emissions from creating a second sheet.
     */
    private var requestInProgress = false

    init {
        // Fills the @Inject lateinit fields. It must run before any click handler or state
        // callback touches them.
        InjectorHolder.component().injectPaymentResult(this)
    }

    /**
     * The lambda captures premiumMemberships, so a later Content emission starts the flow for the
     * plan chosen at the moment of registration.
     */
    private fun observeZalvaraCareState(premiumMemberships: Premium_memberships?) {
        val observer =
            Observer<UpgradeViewModelState.ViewState> { state ->
                onStateChanged(premiumMemberships, state)
            }
        stateObserver = observer
        zalvaraCaresApiStateManager.getState().observeForever(observer)
    }

    private fun onStateChanged(
        premiumMemberships: Premium_memberships?,
        state: UpgradeViewModelState.ViewState
    ) {
        // Only Content triggers the flow. Every other state is ignored.
        if (state is UpgradeViewModelState.ViewState.Content) {
            startPaymentFlow(
                context = context,
                layerColor = selectPlanDiscountData.layer_color,
                premiumMemberships = premiumMemberships
            )
        }
    }

    /**
     * A null context or null membership makes this do nothing. The context parameter shadows the
     * delegate's own field.
     */
    private fun startPaymentFlow(
        context: Context?,
        layerColor: String?,
        premiumMemberships: Premium_memberships?
    ) {
        if (context != null) {
            premiumMemberships?.let { premiumMembership ->
                if (::addonsProducts.isInitialized) {
                    addonsProducts.let { addonsProduct ->
                        if (!requestInProgress) {
                            val tracker = funnelTracker

                            // The view model carries the membership, its discount code (emptied in
                            // onSelectPlanClick), the currency formatted from the last bound item,
                            // the add-ons and the refund tooltip. onDismiss clears the guard.
                            OrderSummarySheet(
                                context = context,
                                funnelTracker = tracker,
                                improvedPaymentFunnelTracking = improvedPaymentFunnelTracking,
                                paymentSource = paymentSource,
                                selectedProductCode = premiumMembership.product_code,
                                OrderSummaryViewModel(
                                    CartViewModel.MembershipProductSelected(
                                        membership = premiumMembership,
                                        discountCode = premiumMembership.discount_code,
                                        formattedCurrency = ZalvaraUtils.getFormattedCurrency(selectPlanDiscountData.currency),
                                        addonsProducts = addonsProduct,
                                        paymentSource = paymentSource,
                                        refundToolTip = selectPlanDiscountData.refundTooltip,
                                        layerColor = layerColor
                                    ),
                                    appCoroutineDispatchers,
                                    pp2PerformanceExperiment,
                                    submitCartApi
                                ),
                                onDismiss = ::onDismissOrderSummary
                            )
                        }
                        // Runs whether or not a sheet was just created, so the flag stays true
                        // until onDismissOrderSummary runs.
                        requestInProgress = true
                    }
                } else {
                    // Without add-ons data, the flow goes straight to payment modes.
                    launchPaymentModes(
                        selectedPlan = premiumMembership,
                        layerColor = selectPlanDiscountData.layer_color
                    )
                }
            }
        }
    }

    /**
     * The cast throws ClassCastException if the delegate was built with a non-AppCompatActivity
     * context. The sheet is added under a fixed tag.
     */
    private fun showConsumptionBottomSheet(productCode: String) {
        val bottomSheet =
            ConsumptionBottomSheet.newInstance(paymentSource, productCode)
        (context as AppCompatActivity).supportFragmentManager
            .beginTransaction()
            .add(bottomSheet, "consumption_bottom_sheet")
            .commit()
    }

    private fun onDismissOrderSummary() {
        requestInProgress = false
    }

    private fun handlePremiumSelection(premiumMembership: Premium_memberships) {
        // A direct equality check against Idle. Any other current value, including null, falls to
        // the else branch.
        if (zalvaraCaresApiStateManager.getState().value == UpgradeViewModelState.ViewState.Idle) {
            // The observer is registered before Refresh is posted, so the resulting Content state
            // reaches this handler.
            observeZalvaraCareState(premiumMembership)
            val zalvaraCaresEvent =
                UpgradeViewModelState.Event.Refresh
            zalvaraCaresApiStateManager.postEvent(zalvaraCaresEvent)
        } else {
            startPaymentFlow(
                context, selectPlanDiscountData.layer_color, premiumMembership
            )
        }
    }

    private fun launchPaymentModes(selectedPlan: Premium_memberships, layerColor: String?) {
        // This repeats the page check from onSelectPlanClick, so the order summary path also ends
        // in the consumption sheet when the page matches.
        if (consumptionPaymentFlowUseCase.consumptionPageName == ConsumptionPaymentFlowUseCase.ConsumptionPageName.ORDER_SUMMARY) {
            showConsumptionBottomSheet(selectedPlan.product_code)
        } else {
            val intent = Intent(context, PaymentModesActivity::class.java)
            intent.putExtra("productcode", selectedPlan.product_code)
            intent.putExtra("discountcode", selectedPlan.discount_code)
            intent.putExtra("source", paymentSource)
            // totalAmount is built from saleprice, with the raw currency from the last
            // bound item.
            intent.putExtra(
                "totalAmount",
                selectedPlan.saleprice.formatPriceWithCurrency(
                    currency = selectPlanDiscountData.currency
                )
            )
            // Both add-on flags are always sent as false from here, since this path only runs
            // without add-ons data.
            intent.putExtra("isBoosterSelected", false)
            intent.putExtra("isZalvaraCareSelected", false)
            intent.putExtra("layer_color", layerColor)
            context.startActivity(intent)
        }
    }

    fun updateAddonsProducts(addonsProducts: AddonsProducts) {
        this.addonsProducts = addonsProducts
    }

    fun updateZalvaraCareData(zalvaraCareData: ZalvaraCareData) {
        this.zalvaraCareData = zalvaraCareData
    }

    /**
     * show = true hides the need-more-help group and reveals the thank-you group, and show = false
     * does the reverse. This affects only the last inflated binding.
     */
    fun showConsultationThankYou(show: Boolean) {
        binding.needMoreHelpGroup.visibility = if (show) View.GONE else View.VISIBLE
        binding.consultationThankYouGroup.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Each new holder replaces the delegate-level binding, so earlier holders no longer
        // receive showConsultationThankYou.
        binding = ItemProductSelectPlanDiscountBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PlanViewHolder(binding)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Only the last stored observer is removed. This runs for any holder of this type that
        // detaches.
        stateObserver?.let { zalvaraCaresApiStateManager.getState().removeObserver(it) }
    }

    override fun isForViewType(
        items: List<DisplayableItem>,
        position: Int
    ): Boolean = items[position] is PlanSelectionState

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (items[position] as PlanSelectionState).run {
            // Stored for the click handlers and for startPaymentFlow. When several plan items are
            // bound, the last one bound wins.
            selectPlanDiscountData = this
            (holder as PlanViewHolder).bindPlanItem(this)
        }
    }

    inner class PlanViewHolder(
        private val binding: ItemProductSelectPlanDiscountBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private fun onSelectPlanClick(item: PlanSelectionState, view: View) {
            // The copy with an empty discount_code sends the payment flow no discount code. An
            // out-of-range selectedPosition yields null, and then nothing happens.
            val selectedPlan =
                item.selectPlanList.getOrNull(selectedPosition)?.copy(discount_code = "")
            selectedPlan?.let {
                if (consumptionPaymentFlowUseCase.consumptionPageName == ConsumptionPaymentFlowUseCase.ConsumptionPageName.ORDER_SUMMARY) {
                    showConsumptionBottomSheet(selectedPlan.product_code)
                } else {
                    handlePremiumSelection(it)
                }
            }
        }

        /**
         * Asks for a consultation on the currently selected plan, using the button name "Select".
         */
        private fun onDetailsClick(item: PlanSelectionState, view: View) {
            val selectedPlan = item.selectPlanList.getOrNull(selectedPosition)
            selectedPlan?.let {
                requestConsultation.invoke(it.product_code, "Select")
            }
        }

        /**
         * This does the same as onDetailsClick, sending the selected plan's code with "Select",
         * but it is wired to the phone icon.
         */
        private fun onSelectButtonClick(item: PlanSelectionState, view: View) {
            val selectedPlan = item.selectPlanList.getOrNull(selectedPosition)
            selectedPlan?.let {
                requestConsultation.invoke(it.product_code, "Select")
            }
        }

        /**
         * Inside the holder, this shadows the delegate's context, so the grid's layout manager
         * uses the item view's context.
         */
        val context get() = itemView.context

        private fun setupPlansGrid(
            builder: ItemAdapterBuilder<Premium_memberships>,
            onPlanSelected: (Premium_memberships) -> Unit,
            item: PlanSelectionState
        ) {
            // The predicate accepts every plan, so each plan is rendered with this one layout.
            builder.entry(
                layoutId = R.layout.item_product_select_plan_row_discount,
                predicate = { _, _ -> true },
                binder = { view, plan ->
                    PlanCardBinding.bind(view).apply {
                        planDurationTextView.text = plan.product_subtext
                        plan.run {
                            // When a discount is allowed, the original price is shown struck
                            // through above the sale price. Otherwise that line is hidden, so a
                            // recycled card does not keep stale text.
                            if (plan.allow_discount) {
                                discountAmountTextView.visibility = View.VISIBLE
                                discountAmountTextView.text = span {
                                    strikethrough {
                                        text(
                                            ZalvaraUtils.getFormattedCurrency(
                                                ZalvaraUtils.getFormattedAmount(plan.price),
                                                item.currency
                                            )
                                        )
                                    }
                                }.build()
                            } else {
                                discountAmountTextView.visibility = View.GONE
                            }
                            planPriceTextView.text = ZalvaraUtils.getFormattedCurrency(
                                ZalvaraUtils.getFormattedAmount(plan.saleprice),
                                item.currency
                            )
                            // Example: a monthly amount formatted as the currency string gets "
                            // per month" appended to it.
                            val amount = ZalvaraUtils.getFormattedCurrency(
                                ZalvaraUtils.getFormattedAmount(plan.pricepermonth),
                                item.currency
                            ) + " per month"
                            perMonthAmountTextView.text = amount
                            // The tap hands the plan to the callback from bindPlanItem, which
                            // moves the selection.
                            root.setOnClickListener { onPlanSelected(plan) }
                        }
                        // Selection is matched through indexOf, which uses equality. If two plans
                        // are equal, only the first index can be highlighted. Example: with
                        // selectedPosition 1, only the second card is raised and colored.
                        if(selectedPosition == item.selectPlanList.indexOf(plan)) {
                            cardView.elevation = 12f
                            cardView.translationZ = 12f
                            selectPlanLayout.background = ContextCompat.getDrawable(view.context, R.drawable.select_plan_border_selected)
                            topStripeView.setBackgroundColor(ContextCompat.getColor(view.context, R.color.select_plan_top))
                            planDurationTextView.setTextColor(ContextCompat.getColor(view.context, `in`.juspay.hypersdk.R.color.white))
                            planPriceTextView.setTextColor(ContextCompat.getColor(view.context, R.color.select_plan_top))
                            perMonthAmountTextView.setTextColor(ContextCompat.getColor(view.context, R.color.select_plan_top))
                        }
                        else {
                            // Every style is reset in this branch, because cards are recycled and
                            // could otherwise keep the highlighted look.
                            cardView.elevation = 0f
                            cardView.translationZ = 0f
                            selectPlanLayout.background = ContextCompat.getDrawable(view.context, R.drawable.select_plan_border_unselected)
                            topStripeView.setBackgroundColor(ContextCompat.getColor(view.context, R.color.border_above_edittext))
                            planDurationTextView.setTextColor(ContextCompat.getColor(view.context, R.color.grey_38))
                            planPriceTextView.setTextColor(ContextCompat.getColor(view.context, R.color.grey_38))
                            perMonthAmountTextView.setTextColor(ContextCompat.getColor(view.context, R.color.grey_38))
                        }
                    }
                }
            ).into(GridLayoutManager(context, 2))
        }

        @SuppressLint("NotifyDataSetChanged")
        fun bindPlanItem(item: PlanSelectionState) {

            // The banner depends on the plan at index 1, not on the plan that is currently
            // selected.
            if (item.selectPlanList.getOrNull(1)?.allow_discount == true) {
                binding.discountGroup.visibility = View.VISIBLE
                binding.discountTextView.text = item.selectPlanList.getOrNull(1)?.discount_text
            } else {
                binding.discountGroup.visibility = View.GONE
            }

            // The listeners are reassigned on every bind, so they capture the current item.
            binding.continueButton.setOnClickListener {
                onSelectPlanClick(item, it)
            }
            binding.requestConsultationTextView.setOnClickListener {
                onDetailsClick(item, it)
            }
            binding.phoneImageView.setOnClickListener {
                onSelectButtonClick(item, it)
            }
            // A new builder is created on each bind over the item's plan list.
            val builder = RecyclerBuilders.build(binding.selectPlansListRecyclerView, item.selectPlanList)

            setupPlansGrid(builder, {
                // Example: tapping the third card sets selectedPosition to 2. Then
                // notifyDataSetChanged rebinds every card, which moves the highlight.
                selectedPosition = item.selectPlanList.indexOf(it)
                builder.notifyDataSetChanged()
            }, item)
        }
    }
}

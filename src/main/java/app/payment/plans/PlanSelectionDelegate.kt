/*
 * Renders a PlanSelectionState row whose continue button works in two steps: the first tap reveals
 * a two-column grid of plans, and the second starts checkout with the selected plan. From
 * proceedWithPlan, if the state manager is still Idle, checkout registers a forever observer,
 * posts Refresh and waits for Content; otherwise it calls startPayment directly. startPayment
 * opens the order summary sheet once add-ons have been supplied through updateAddonsProducts, and
 * otherwise falls back to the payment modes activity or the consumption sheet. selectPlansData and
 * itemView are overwritten on every bind or create, so the delegate acts on the row most recently
 * bound or created.
 */
package app.payment.plans

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.di4.InjectorHolder
import app.family.di.TrackingEventDispatcher
import app.payment.model.PlanSelectionState as SelectPlanDataSoa
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ZalvaraCareData
import com.zalvara.android.data.network.soa_api.payment.Premium_memberships
import com.zalvara.android.feature.payment.pp2_modes.PaymentModesActivity
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.text.CustomTypefaceSpan
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.payments.data.api.model.AddonsProducts
import com.zalvara.payments.screens.consumption_screen.ConsumptionBottomSheet
import com.zalvara.payments.tracking.ImprovedPaymentFunnelTracking
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase
import com.yadavshaadi.android.R
import app.coroutines.AppCoroutineDispatchers
import javax.inject.Inject
import kotlinx.android.synthetic.main.item_select_plan.view.*
import payment.ordersummary.CartViewModel
import payment.ordersummary.OrderSummarySheet
import payment.ordersummary.OrderSummaryViewModel
import payments.api.SubmitCartApiImpl
import items.DisplayableItem

/**
 * The context is cast to Activity in setupPlansList and to AppCompatActivity in
 * showConsumptionSheet, so it must be an AppCompatActivity. paymentSource is passed unchanged to
 * every sheet, view model and intent started here.
 */
class PlanSelectionDelegate(private val context: Context,val paymentSource:String) : AdapterDelegate<List<DisplayableItem>>(), View.OnClickListener {

    @Inject
    lateinit var funnelTracker : TrackingEventDispatcher

    @Inject
    lateinit var submitCartApi: SubmitCartApiImpl

    @Inject
    lateinit var pp2PerformanceExperiment : ExperimentBucket

    @Inject
    lateinit var appCoroutineDispatchers: AppCoroutineDispatchers

    @Inject
    lateinit var improvedPaymentFunnelTracking: ImprovedPaymentFunnelTracking

    @Inject
    lateinit var consumptionPaymentFlowUseCase: ConsumptionPaymentFlowUseCase

    /**
     * Set to true once the order summary sheet is built and reset only by its onDismiss callback;
     * while true, startPayment returns without opening a second sheet.
     */
    private var paymentInProgress = false

    init { InjectorHolder.getInjector().injectPaymentOption(this) }
    /**
     * Assigned in onBindViewHolder; onClick and startPayment read it, so using them before the
     * first bind throws UninitializedPropertyAccessException.
     */
    lateinit var selectPlansData : SelectPlanDataSoa
    /**
     * Holds the view from the latest onCreateViewHolder; onClick expands the plan list through
     * this reference, not through the clicked view's own row.
     */
    lateinit var itemView : View
    lateinit var zalvaraCareData: ZalvaraCareData
    lateinit var addonsProducts : AddonsProducts
    /**
     * Kept only so that onViewDetachedFromWindow can remove it; each observePaymentState call
     * replaces the stored reference.
     */
    private var stateObserver: Observer<UpgradeViewModelState.ViewState>? = null
    @Inject
    lateinit var zalvaraCaresAPIStateManager: UpgradeViewModelState

    /**
     * observeForever is not tied to a lifecycle, so the observer stays active until
     * onViewDetachedFromWindow removes it.
     */
    private fun observePaymentState(premium: Premium_memberships?) {
        val observer = Observer<UpgradeViewModelState.ViewState> {
            onPaymentStateChanged(premium, it)
        }
        stateObserver = observer
        zalvaraCaresAPIStateManager.getState().observeForever(observer)
    }

    /**
     * States other than Content are ignored and the observer stays registered, so each later
     * Content emission calls startPayment again, where paymentInProgress stops a second sheet from
     * opening.
     */
    private fun onPaymentStateChanged(premium: Premium_memberships?, state: UpgradeViewModelState.ViewState) {
        if (state is UpgradeViewModelState.ViewState.Content) {
            startPayment(context, selectPlansData.layer_color, premium)
        }
    }

    /**
     * A null context or plan does nothing. If both are present but addonsProducts has not been
     * set, it falls back to launchPaymentModes. If the add-ons are known and no sheet is open, it
     * opens the order summary sheet.
     */
    private fun startPayment(context: Context?, layerColor: String?, premium: Premium_memberships?) {
        if (context == null || premium == null || !::addonsProducts.isInitialized) {
            if (context != null && premium != null) launchPaymentModes(premium, layerColor)
            return
        }
        if (paymentInProgress) return
        // The discount code comes from the first plan with isSelected set; first throws
        // NoSuchElementException if none is selected, and onBindViewHolder marks plan 0 whenever
        // the list is non-empty.
        OrderSummarySheet(
            context = context,
            funnelTracker = funnelTracker,
            improvedPaymentFunnelTracking = improvedPaymentFunnelTracking,
            paymentSource = paymentSource,
            selectedProductCode = premium.product_code,
            onDismiss = ::onDismissOrderSummary,
            orderSummaryViewModel = OrderSummaryViewModel(
                CartViewModel.MembershipProductSelected(
                    membership = premium,
                    discountCode = selectPlansData.selectPlanList.first { it.isSelected }.discount_code,
                    formattedCurrency = ZalvaraUtils.getFormattedCurrency(selectPlansData.currency),
                    addonsProducts = addonsProducts,
                    paymentSource = paymentSource,
                    refundToolTip = selectPlansData.refundTooltip,
                    layerColor = layerColor
                ),
                appCoroutineDispatchers = appCoroutineDispatchers,
                pp2PerformanceExperiment = pp2PerformanceExperiment,
                submitCartApi = submitCartApi
            )
        )
        // Set only after the sheet is built, so a failure while constructing it leaves payment
        // unblocked.
        paymentInProgress = true
    }

    private fun onDismissOrderSummary() {
        paymentInProgress = false
    }

    /**
     * A null product code is sent as an empty string; commitAllowingStateLoss lets the sheet be
     * added even after the activity has saved its state, where commit would throw.
     */
    private fun showConsumptionSheet(productCode: String?) {
        val sheet = ConsumptionBottomSheet.newInstance(
            source = paymentSource,
            productCode = productCode ?: ""
        )
        (context as AppCompatActivity).supportFragmentManager
            .beginTransaction()
            .add(sheet, "consumption_bottom_sheet")
            .commitAllowingStateLoss()
    }

    /**
     * Idle means the state has never been loaded, so it refreshes and waits for Content. Any other
     * current value goes straight to startPayment without refreshing.
     */
    private fun proceedWithPlan(premium: Premium_memberships?) {
        if (zalvaraCaresAPIStateManager.getState().value == UpgradeViewModelState.ViewState.Idle) {
            observePaymentState(premium)
            zalvaraCaresAPIStateManager.postEvent(UpgradeViewModelState.Event.Refresh)
        } else {
            startPayment(context, selectPlansData.layer_color, premium)
        }
    }

    /**
     * Two columns per row, with the plan list and currency passed to ProfileViewState as the
     * adapter.
     */
    private fun setupPlansList(list: List<Premium_memberships>, holder: PlanViewHolder) {
        holder.plansRecyclerView.isNestedScrollingEnabled = true
        holder.plansRecyclerView.layoutManager = GridLayoutManager(context, 2)
        holder.plansRecyclerView.adapter = ProfileViewState(context as Activity, list, selectPlansData.currency)
    }

    /**
     * When the consumption page is ORDER_SUMMARY, the consumption sheet replaces the payment modes
     * screen. Otherwise the activity receives the plan's code, discount and price, with booster
     * and care both set to false.
     */
    private fun launchPaymentModes(premium: Premium_memberships, layerColor: String?) {
        if (consumptionPaymentFlowUseCase.consumptionPageName == ConsumptionPaymentFlowUseCase.ConsumptionPageName.ORDER_SUMMARY) {
            showConsumptionSheet(premium.product_code)
        } else {
            val intent = Intent(context, PaymentModesActivity::class.java)
            intent.putExtra("productcode", premium.product_code)
            intent.putExtra("discountcode", premium.discount_code)
            intent.putExtra("totalAmount", premium.price)
            intent.putExtra("isBoosterSelected", false)
            intent.putExtra("isZalvaraCareSelected", false)
            intent.putExtra("layer_color", layerColor)
            context.startActivity(intent)
        }
    }

    fun updateZalvaraCareData(zalvaraCareData: ZalvaraCareData){
        this.zalvaraCareData=zalvaraCareData
    }

    fun updateAddonsProducts(addonsProducts : AddonsProducts){
        this.addonsProducts = addonsProducts
    }

    /**
     * The first tap on a collapsed list only expands it; checkout starts from the tap after that.
     * If several plans are selected, the loop keeps the last one in list order.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btn_continue -> {
                if(itemView.rv_plans.visibility == View.GONE){
                    itemView.iv_arrow.visibility = View.GONE
                    itemView.tv_button.text = "Continue"
                    itemView.tv_button.setCompoundDrawables(null,null,null,null)
                    itemView.rv_plans.visibility = View.VISIBLE
                }else{
                    var selectedPlan : Premium_memberships? = null
                    selectPlansData.selectPlanList.forEach {
                        if(it.isSelected){
                            selectedPlan = it
                        }
                    }
                    // This branch is checked before the state manager is consulted, so in
                    // ORDER_SUMMARY mode neither the refresh nor the add-ons check takes place.
                    if (consumptionPaymentFlowUseCase.consumptionPageName == ConsumptionPaymentFlowUseCase.ConsumptionPageName.ORDER_SUMMARY) {
                        showConsumptionSheet(selectedPlan?.product_code)
                    } else {
                        proceedWithPlan(selectedPlan)
                    }
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        itemView = inflater.inflate(R.layout.item_select_plan, parent, false)
        return PlanViewHolder(itemView)
    }

    /**
     * Removing the observer here stops a later Content emission from starting a payment after the
     * row has left the screen.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        stateObserver?.let { zalvaraCaresAPIStateManager.getState().removeObserver(it) }
    }

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
       return items[position] is SelectPlanDataSoa
    }

    /**
     * Only a non-empty plan list updates the heading and grid; with an empty list the row keeps
     * whatever it last showed.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, i: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        if(items[i] is SelectPlanDataSoa) {
            selectPlansData = items[i] as SelectPlanDataSoa
            if(selectPlansData.selectPlanList.isNotEmpty()){
                val formattedStartingAmount = ZalvaraUtils.getFormattedCurrency(ZalvaraUtils.getFormattedAmount(selectPlansData.selectPlanList[0].price),selectPlansData.currency)
                // For example, if the amount formats to "₹999" (4 characters), the span covers the
                // last 4 characters of this text.
                val startingText = "Experience Personalised Matchmaking\n starting at $formattedStartingAmount"
                val spannable = SpannableStringBuilder(startingText)
                // the amount always follows the fixed prefix
                val start = startingText.length - formattedStartingAmount.length
                // end always equals startingText.length, so the bold span runs to the end of the
                // text.
                val end = start + formattedStartingAmount.length
                spannable.setSpan(
                    CustomTypefaceSpan(
                        ResourcesCompat.getFont(context, R.font.roboto_bold)
                    ),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                holder.itemView.tv_sub_heading.text = spannable
                // Plan 0 is marked selected on every bind, but other plans are not cleared, so an
                // earlier selection can remain set alongside it.
                selectPlansData.selectPlanList[0].isSelected = true
                setupPlansList(selectPlansData.selectPlanList, (holder as PlanViewHolder))
            }
        }
    }

    inner class PlanViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){

        val plansRecyclerView : RecyclerView

        init {
            plansRecyclerView = itemView.rv_plans
            // The delegate itself handles the click and picks the action by view id, so it relies
            // on the shared selectPlansData and itemView fields, not on this holder.
            itemView.btn_continue.setOnClickListener(this@PlanSelectionDelegate)
        }

    }

}

/*
 * Binds one RecyclerView row for an UpgradePlanState. The row shows a swipeable pager of
 * membership plans and a tab strip of short plan labels, both styled with the item's layer colour.
 * Injection fills the dependencies at construction, and the adapter then registers itself with
 * ProductSwipeTracker as a ScrollTrackingController, so page selections start product timers once
 * tracking is on. Tapping a plan either opens a consumption bottom sheet or calls
 * onPurchaseRequested, which may refresh the care state and wait for Content before purchase shows
 * an order summary or starts PaymentModesActivity. Adapter fields share the last bound item,
 * selectedPosition, selectedLayerColor and orderInProgress across all rows.
 */
package app.payment.plans

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ZalvaraCareData
import com.zalvara.android.data.network.soa_api.payment.Premium_memberships
import com.zalvara.android.feature.payment.pp2_modes.PaymentModesActivity
import com.zalvara.android.feature.payment.utils.PaymentContants
import com.zalvara.android.utils.NewWrapContentViewPager
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.payments.data.api.model.AddonsProducts
import com.zalvara.payments.screens.consumption_screen.ConsumptionBottomSheet
import com.zalvara.payments.tracking.ImprovedPaymentFunnelTracking
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase
import com.yadavshaadi.android.R
import app.di4.InjectorHolder
import app.family.di.ProductSwipeTracker
import app.family.di.ProductTrackingData
import app.family.di.ScrollTrackingController
import app.family.di.TrackingEventDispatcher
import app.currency.CurrencyLabelFormatter
import app.payment.model.UpgradePlanState
import payment.ordersummary.CartViewModel
import payment.ordersummary.OrderSummarySheet
import payment.ordersummary.OrderSummaryViewModel
import payments.api.SubmitCartApiImpl
import lordetor.CurrencyUtils
import listitems.DisplayableItem
import planspager.UpgradePlansPagerInterface
import dispatchers.AppCoroutineDispatchers
import paymentflow.PaymentActivityBinder as FenteRioBenefitsHandler
import plandelegates.PlanDetailsDelegate
import plandelegates.PlanSectionDelegate
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider

/**
 * context must be an AppCompatActivity, because onBindViewHolder and showConsumptionSheet cast it.
 * paymentSource is forwarded unchanged to every downstream sheet and activity.
 */
class UpgradePlansAdapter(
    private val context: Context,
    private val mUpgradePlansPagerInterface: UpgradePlansPagerInterface,
    private val paymentSource: String
) : AdapterDelegate<List<DisplayableItem>>(),
    ScrollTrackingController {

    @Inject
    lateinit var appCoroutineDispatchers: AppCoroutineDispatchers
    @Inject
    lateinit var improvedPaymentFunnelTracking: ImprovedPaymentFunnelTracking
    @Inject
    lateinit var consumptionPaymentFlowUseCase: ConsumptionPaymentFlowUseCase

    /**
     * Both are set only through the update methods below. Every read is guarded by isInitialized,
     * so binding or purchasing before they arrive takes a fallback branch instead of throwing.
     */
    lateinit var zalvaraCareData: ZalvaraCareData
    lateinit var addonsProducts: AddonsProducts
    /**
     * Written only after Color.parseColor has succeeded in createTabView, which lets refreshTabs
     * parse it again without a try block.
     */
    private var selectedLayerColor: String? = null

    /**
     * Holds the most recently bound item, so when several rows are bound all holders read the last
     * one.
     */
    lateinit var upgradePlanDisplayItem: UpgradePlanState
    /**
     * Index into upgradePlanList, set from default_selected in updateTabs and from pager page
     * changes. Every reader checks it against the list size before indexing.
     */
    var selectedPosition: Int = 0
    private var trackingActive = false
    private var viewCount = 0
    /**
     * Set to true by purchase and cleared only by the order summary's onDismiss callback. While it
     * is true, purchase builds no new sheet.
     */
    private var orderInProgress: Boolean = false
    /**
     * Each observeState call overwrites this reference, so only the most recent forever-observer
     * is held for removal.
     */
    private var stateObserver: Observer<UpgradeViewModelState.ViewState>? = null

    @Inject
    lateinit var fenteRioBenefitsHandler: FenteRioBenefitsHandler

    @Inject
    lateinit var currencyFormatter: CurrencyLabelFormatter

    @Inject
    lateinit var zalvaraCaresAPIStateManager: UpgradeViewModelState

    /**
     * This provider and the next one are passed unchanged into PlansPagerAdapter.
     */
    @Inject
    lateinit var fenteRioBenefitLayerExperimentBucket: Provider<ExperimentBucket>

    @Inject
    lateinit var fenteRioExperimentBucket: Provider<ExperimentBucket>

    @Inject
    lateinit var paymentProductTracking: ProductSwipeTracker

    @Inject
    lateinit var funnelTracker: TrackingEventDispatcher

    @Inject
    lateinit var submitCartApi: SubmitCartApiImpl

    @Inject
    lateinit var pp2PerformanceExperiment: ExperimentBucket

    /**
     * Injection must come first, because paymentProductTracking is lateinit and only the injector
     * sets it. Calling addConsumer before injection would throw
     * UninitializedPropertyAccessException.
     */
    init {
        InjectorHolder.injector.injectPaymentSession(this)
        paymentProductTracking.addConsumer(this)
    }

    fun updateAddonsProducts(addonsProducts: AddonsProducts) {
        this.addonsProducts = addonsProducts
    }

    fun updateZalvaraCareData(zalvaraCareData: ZalvaraCareData) {
        this.zalvaraCareData = zalvaraCareData
    }

    /**
     * Owns the pager, divider and tab strip of one row, and listens to its own pager's page
     * changes.
     */
    inner class PlanViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        ViewPager.OnPageChangeListener {
        val viewPager: NewWrapContentViewPager =
            itemView.findViewById<View>(R.id.viewPager_upgrade_plans) as NewWrapContentViewPager

        val divider: View = itemView.findViewById(R.id.view_upgrade_plans)
        val tabLayout: TabLayout =
            itemView.findViewById<View>(R.id.tabs_upgrade_plans_improve) as TabLayout

        /**
         * Registered once when the holder is created, so it stays in place across rebinds that
         * only swap the pager adapter.
         */
        init {
            viewPager.addOnPageChangeListener(this)
        }

        /**
         * A page event can arrive before any item is bound, hence the isInitialized guard. The
         * adapter's position is incremented only while tracking, so after startTracking two swipes
         * raise it by 2.
         */
        private fun applySelection() {
            if (this@UpgradePlansAdapter::upgradePlanDisplayItem.isInitialized) {
                if (upgradePlanDisplayItem.upgradePlanList.isNotEmpty() &&
                    selectedPosition < upgradePlanDisplayItem.upgradePlanList.size) {
                    trackProductSelected(upgradePlanDisplayItem.upgradePlanList[selectedPosition])
                }
                // This is the tracking part.
                if (isTracking) {
                    this@UpgradePlansAdapter.position = this@UpgradePlansAdapter.position.plus(1)
                }
            }
        }

        /**
         * selectedPosition is written before applySelection because applySelection reads it. The
         * tabs are then restyled so that the new page shows as selected.
         */
        override fun onPageSelected(position: Int) {
            selectedPosition = position
            applySelection()
            refreshTabs(position, tabLayout, upgradePlanDisplayItem)
        }

        /**
         * Required by OnPageChangeListener. Scroll progress and scroll state are ignored here, and
         * only completed selections are handled.
         */
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int,
        ) {
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    override var position: Int = 0
    /**
     * Returns true for this adapter's holder and for both plan delegate holders, so any of the
     * three plan rows counts as visible for scroll tracking.
     */
    override fun isItemVisible(viewholder: RecyclerView.ViewHolder): Boolean {
        return viewholder is PlanViewHolder ||
                viewholder is PlanSectionDelegate.ViewHolder ||
                viewholder is PlanDetailsDelegate.ViewHolder
    }

    override var isTracking = false

    override fun startTracking() {
        // Set before the check below, because trackProductSelected does nothing while isTracking
        // is false.
        isTracking = true
        // track the plan that is already selected when tracking starts
        if (this::upgradePlanDisplayItem.isInitialized && upgradePlanDisplayItem.upgradePlanList.isNotEmpty() &&
            selectedPosition < upgradePlanDisplayItem.upgradePlanList.size) {
            trackProductSelected(upgradePlanDisplayItem.upgradePlanList[selectedPosition])
        }
    }

    /**
     * Claims exactly the rows whose item is an UpgradePlanState, which is also what
     * onBindViewHolder's early return relies on.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is UpgradePlanState
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return PlanViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_upgrade_plans_c, parent, false)
        )
    }

    /**
     * Builds a tab's custom view. An unselected tab gets a normal typeface, the unselected circle
     * as foreground, a ripple background and white text. A selected tab gets bold text, the
     * selected circle and the primary text colour, which a parsable layerColor then overrides. For
     * example, "#FF0000" turns the text red and is stored, while a malformed string throws
     * IllegalArgumentException, is recorded, and leaves the primary colour.
     */
    private fun createTabView(
        premiumMembership: Premium_memberships,
        selected: Boolean,
        layerColor: String?
    ): View {
        val itemTabView = LayoutInflater.from(context)
            .inflate(R.layout.custom_tab_upgrade_plan_improve, null)
        val textViewTabs: TextView =
            itemTabView.findViewById<View>(R.id.textView_upgrade_plan_tabs) as TextView
        setTabLabel(textViewTabs, premiumMembership.name)
        if (!selected) {
            textViewTabs.setTypeface(null, Typeface.NORMAL)
            setUnselectedStyle(textViewTabs, R.drawable.upgrade_plan_circle_unselected)
            setSelectedTextColor(textViewTabs, `in`.juspay.hypersdk.R.color.white)
        } else {
            textViewTabs.setTypeface(null, Typeface.BOLD)
            setSelectedBackground(textViewTabs, R.drawable.upgrade_plan_circle_selected)
            setSelectedTextColor(textViewTabs, R.color.colorTextPrimary)
            layerColor?.takeIf { !it.isBlank() }?.let {
                // This is stored so that refreshTabs can recolour whichever tab becomes selected.
                // A null, blank or unparsable layerColor keeps the previous value.
                try {
                    textViewTabs.setTextColor(Color.parseColor(it))
                    selectedLayerColor = it
                } catch (exception: IllegalArgumentException) {
                    FirebaseCrashlytics.getInstance().recordException(exception)
                }
            }
        }
        return itemTabView
    }

    /**
     * Must run after bindPager, because setupWithViewPager creates the tabs, and getTabAt returns
     * null for any missing index. If several plans are flagged default_selected, the last one
     * wins. For example, with three plans and only index 1 flagged, the pager shows page 1 and
     * selectedPosition becomes 1. If no plan is flagged, selectedPosition keeps its earlier value.
     */
    private fun updateTabs(holder: PlanViewHolder) {
        for (i in 0 until upgradePlanDisplayItem.upgradePlanList.size) {
            holder.tabLayout.getTabAt(i)?.customView =
                createTabView(
                    upgradePlanDisplayItem.upgradePlanList[i],
                    upgradePlanDisplayItem.upgradePlanList[i].default_selected,
                    upgradePlanDisplayItem.layer_color
                )

            if (upgradePlanDisplayItem.upgradePlanList[i].default_selected) {
                holder.viewPager.currentItem = i
                selectedPosition = i
            }
        }
    }

    /**
     * Recomputes the label and style of every tab from position alone. The colour override comes
     * from selectedLayerColor, which is the last colour that parsed successfully, not necessarily
     * this item's layer_color.
     */
    private fun refreshTabs(
        position: Int,
        tabLayout: TabLayout,
        upgradePlanDisplayItem: UpgradePlanState,
    ) {
        for (i in 0 until upgradePlanDisplayItem.upgradePlanList.size) {
            val selectedView: TextView? =
                tabLayout.getTabAt(i)?.customView?.findViewById(R.id.textView_upgrade_plan_tabs)

            setTabLabel(selectedView, upgradePlanDisplayItem.upgradePlanList[i].name)

            if (i == position) {
                selectedView?.setTypeface(null, Typeface.BOLD)
                setSelectedBackground(selectedView, R.drawable.upgrade_plan_circle_selected)
                setSelectedTextColor(selectedView, R.color.colorTextPrimary)
                selectedLayerColor?.let {
                    selectedView?.setTextColor(Color.parseColor(it))
                }
            } else {
                selectedView?.setTypeface(null, Typeface.NORMAL)
                setUnselectedStyle(selectedView, R.drawable.upgrade_plan_circle_unselected)
                setSelectedTextColor(selectedView, `in`.juspay.hypersdk.R.color.white)
            }

        }
    }

    /**
     * The sheet is added through a fragment transaction with commitAllowingStateLoss, so it is
     * committed even after the activity has saved its state. A null product code is sent as an
     * empty string.
     */
    private fun showConsumptionSheet(productCode: String?) {
        val consumptionFragment = ConsumptionBottomSheet.newInstance(
            source = paymentSource,
            productCode = productCode.orEmpty(),
        )
        (context as AppCompatActivity)
            .supportFragmentManager
            .beginTransaction()
            .add(consumptionFragment, "consumption_bottom_sheet")
            .commitAllowingStateLoss()
    }

    /**
     * Passed to OrderSummarySheet as onDismiss. Clearing the flag lets the next purchase build a
     * sheet again.
     */
    private fun onDismissOrderSummary() {
        orderInProgress = false
    }

    /**
     * When the state is Idle, the observer is attached before Refresh is posted, so a Content
     * emission caused by the refresh reaches purchase. In any other state, purchase runs
     * immediately.
     */
    private fun onPurchaseRequested(
        context: Activity,
        layerColor: String?,
        zalvaraCareDefault: Boolean?,
        premiumMembership: Premium_memberships
    ) {
        if (zalvaraCaresAPIStateManager.getState().value == UpgradeViewModelState.ViewState.Idle) {
            observeState(context, layerColor, zalvaraCareDefault, premiumMembership)
            zalvaraCaresAPIStateManager.postEvent(UpgradeViewModelState.Event.Refresh)
        } else {
            purchase(context, layerColor, premiumMembership)
        }
    }

    /**
     * Each bind creates a fresh anonymous PlansPagerAdapter, whose onPlanSelected routes taps into
     * the consumption or purchase flow.
     */
    private fun bindPager(
        context: AppCompatActivity,
        holder: PlanViewHolder,
        layerColor: String?,
        zalvaraCareDefault: Boolean?,
        zalvaraCareDataInternal: ZalvaraCareData?
    ) {
        holder.viewPager.adapter = object : PlansPagerAdapter(
            context,
            upgradePlanDisplayItem.upgradePlanList,
            upgradePlanDisplayItem.currency,
            upgradePlanDisplayItem.isZalvaraCareDefault,
            layerColor,
            zalvaraCareDataInternal,
            upgradePlanDisplayItem.refundTooltip,
            fenteRioBenefitLayerExperimentBucket,
            fenteRioExperimentBucket,
            fenteRioBenefitsHandler,
            currencyFormatter,
            upgradePlanDisplayItem.personalisedPlansList,
        ) {
            override fun onPlanSelected(premiumMembership: Premium_memberships) {
                if (consumptionPaymentFlowUseCase.consumptionPageName ==
                    ConsumptionPaymentFlowUseCase.ConsumptionPageName.ORDER_SUMMARY) {
                    // Directly open consumption sheet
                    showConsumptionSheet(premiumMembership.product_code)
                } else {
                    // Default flow (purchase/order summary logic)
                    onPurchaseRequested(
                        context,
                        layerColor,
                        zalvaraCareDefault,
                        premiumMembership
                    )
                }

                // The "product_selected" action is tracked on both branches above, provided an
                // item has been bound.
                if (this@UpgradePlansAdapter::upgradePlanDisplayItem.isInitialized) {
                    paymentProductTracking.trackAction(
                        ProductTrackingData(
                            premiumMembership.name,
                            premiumMembership.price,
                            premiumMembership.saleprice,
                            upgradePlanDisplayItem.currency,
                            upgradePlanDisplayItem.discountType
                        ), "product_selected"
                    )
                }
            }
        }
        // Called after the adapter is assigned, so the tab strip mirrors the pages; updateTabs
        // then replaces each tab's view.
        holder.tabLayout.setupWithViewPager(holder.viewPager)
    }

    /**
     * Reached from purchase when addonsProducts is not yet set, with selectedLayerColor rather
     * than the item's layer_color. It applies the same consumption-page check as onPlanSelected
     * before building the intent.
     */
    private fun openPaymentModes(premiumMembership: Premium_memberships, layerColor: String?) {
        if (consumptionPaymentFlowUseCase.consumptionPageName == ConsumptionPaymentFlowUseCase.ConsumptionPageName.ORDER_SUMMARY) {
            // Directly open consumption sheet
            showConsumptionSheet(premiumMembership.product_code)
        } else {
            val intent = Intent(context, PaymentModesActivity::class.java)
            intent.putExtra("productcode", premiumMembership.product_code)
            intent.putExtra("source", paymentSource)
            intent.putExtra("discountcode", premiumMembership.discount_code)
            intent.putExtra(
                "totalAmount", CurrencyUtils.formatPriceWithCurrency(
                    premiumMembership.saleprice, upgradePlanDisplayItem.currency
                )
            )
            // On this path the booster and zalvara care are always sent as not selected, and
            // totalAmount is built from saleprice.
            intent.putExtra("isBoosterSelected", false)
            intent.putExtra("isZalvaraCareSelected", false)
            intent.putExtra("layer_color", layerColor)
            context.startActivity(intent)
        }
    }

    /**
     * The order matters: backgrounds first, then the pager with its tabs, then the tab views and
     * default selection, which need the tabs that bindPager created.
     */
    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        if (items.get(position) !is UpgradePlanState) {
            return
        }
        upgradePlanDisplayItem = items.get(position) as UpgradePlanState
        val planViewHolder = holder as PlanViewHolder
        // ViewPager keeps up to this many pages alive on each side of the current one, so swiping
        // between plans does not recreate their pages.
        planViewHolder.viewPager.offscreenPageLimit = 8
        setBackgrounds(planViewHolder, upgradePlanDisplayItem.layer_color)
        bindPagerWithCare(
            context as AppCompatActivity,
            planViewHolder,
            upgradePlanDisplayItem.layer_color,
            upgradePlanDisplayItem.isZalvaraCareDefault
        )
        updateTabs(planViewHolder)
    }

    /**
     * A single ColorDrawable is shared by the divider and the tab strip. A null or malformed
     * string throws, is recorded, and the method retries with PaymentContants.layerColorValue.
     */
    private fun setBackgrounds(holder: PlanViewHolder, colorString: String?) {
        try {
            val colorDrawable = ColorDrawable(Color.parseColor(colorString))
            holder.divider.background = colorDrawable
            holder.tabLayout.background = colorDrawable
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
            setBackgrounds(holder, PaymentContants.layerColorValue)
        }
    }

    /**
     * Lower-cases the name with the default locale and maps known plan names to short labels. For
     * example, "Gold Plus" becomes "gold plus" and then "G+". A null or unknown name gives an
     * empty label.
     */
    private fun setTabLabel(view: TextView?, name: String?) {
        val label = when (name?.lowercase(Locale.getDefault())) {
            "silver" -> "S"
            "gold" -> "G"
            "gold +", "gold plus" -> "G+"
            "diamond" -> "D"
            "diamond +", "diamond plus" -> "D+"
            "platinum plus", "platinum +" -> "P+"
            "select zalvara" -> "Sel"
            else -> ""
        }
        view?.text = label
    }

    private fun setSelectedBackground(view: TextView?, drawableId: Int) {
        view?.background =
            ResourcesCompat.getDrawable(context.resources, drawableId, null)
    }

    /**
     * Used for both selected and unselected tabs; only the colour resource passed in differs.
     */
    private fun setSelectedTextColor(view: TextView?, colorId: Int) {
        view?.setTextColor(context.resources.getColor(colorId, null))
    }

    /**
     * Puts the unselected circle in the foreground and the ripple in the background, whereas
     * setSelectedBackground replaces only the background.
     */
    private fun setUnselectedStyle(view: TextView?, drawableId: Int) {
        view?.foreground =
            ResourcesCompat.getDrawable(context.resources, drawableId, null)
        view?.background = ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.upgrade_screen_tabs_ripple,
            null
        )
    }

    private fun bindPagerWithCare(
        context: AppCompatActivity,
        holder: PlanViewHolder,
        layerColor: String?,
        zalvaraCareDefault: Boolean?
    ) {
        // Care data may not have arrived when the row is bound, and the pager is then given null.
        // A later updateZalvaraCareData only takes effect on the next bind.
        if (this::zalvaraCareData.isInitialized) {
            bindPager(context, holder, layerColor, zalvaraCareDefault, zalvaraCareData)
        } else {
            bindPager(context, holder, layerColor, zalvaraCareDefault, null)
        }
    }

    /**
     * observeForever is not tied to any lifecycle, so this observer stays active until
     * onViewDetachedFromWindow removes it. It captures the activity and the membership from the
     * tap that created it.
     */
    private fun observeState(
        activity: Activity,
        layerColor: String?,
        zalvaraCareDefault: Boolean?,
        memberShip: Premium_memberships
    ) {
        val observer = Observer<UpgradeViewModelState.ViewState> {
            onStateChanged(
                activity,
                layerColor,
                memberShip,
                it
            )
        }
        stateObserver = observer
        zalvaraCaresAPIStateManager.getState().observeForever(observer)
    }

    /**
     * Only Content leads to purchase, and every other state is ignored, so the observer keeps
     * waiting. Each later Content emission calls purchase again.
     */
    private fun onStateChanged(
        activity: Activity,
        layerColor: String?,
        memberShip: Premium_memberships,
        state: UpgradeViewModelState.ViewState
    ) {
        when (state) {
            is UpgradeViewModelState.ViewState.Content -> {
                purchase(activity, layerColor, memberShip)
            }

            else -> {}
        }
    }

    /**
     * Returns at once if the activity is finishing. With addonsProducts present and no order in
     * progress, it builds an OrderSummaryViewModel from the chosen membership and the bound item's
     * currency and tooltip, then an OrderSummarySheet. Without addonsProducts, it falls back to
     * the payment modes screen.
     */
    private fun purchase(
        activity: Activity,
        layerColor: String?,
        memberShip: Premium_memberships
    ) {
        if (activity.isFinishing) return
        if (this::addonsProducts.isInitialized) {
            if (!orderInProgress) {
                val orderSummaryViewModel = OrderSummaryViewModel(
                    CartViewModel.MembershipProductSelected(
                        membership = memberShip,
                        discountCode = memberShip.discount_code,
                        formattedCurrency = ZalvaraUtils.getFormattedCurrency(upgradePlanDisplayItem.currency),
                        addonsProducts = addonsProducts,
                        paymentSource = paymentSource,
                        refundToolTip = upgradePlanDisplayItem.refundTooltip,
                        layerColor = layerColor,
                    ),
                    appCoroutineDispatchers,
                    pp2PerformanceExperiment,
                    submitCartApi
                )

                OrderSummarySheet(
                    context = activity,
                    funnelTracker = funnelTracker,
                    improvedPaymentFunnelTracking = improvedPaymentFunnelTracking,
                    paymentSource = paymentSource,
                    selectedProductCode = memberShip.product_code,
                    orderSummaryViewModel = orderSummaryViewModel,
                    onDismiss = ::onDismissOrderSummary
                )
            }
            // Set whether or not a sheet was just built, so it stays true until
            // onDismissOrderSummary runs.
            orderInProgress = true
        } else {
            openPaymentModes(memberShip, selectedLayerColor)
        }
    }

    /**
     * Removes the latest state observer whenever any view handled by this adapter detaches.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)

        stateObserver?.let {
            zalvaraCaresAPIStateManager.getState().removeObserver(it)
        }
    }

    /**
     * Starts a product timer only while tracking is on. It reads currency and discountType from
     * upgradePlanDisplayItem, so callers first check that an item has been bound.
     */
    fun trackProductSelected(premiumMembership: Premium_memberships) {
        if (isTracking) {
            paymentProductTracking.startProductTimer(
                ProductTrackingData(
                    premiumMembership.name,
                    premiumMembership.price,
                    premiumMembership.saleprice,
                    upgradePlanDisplayItem.currency,
                    upgradePlanDisplayItem.discountType
                )
            )
        }
    }
}

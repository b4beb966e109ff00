/*
 * Builds a RecyclerView adapter for a membership page whose MembershipPageState items are diffed
 * in the background and rendered by a set of adapter delegates. The constructor's callbacks are
 * passed into those delegates. The public methods forward visibility and loading changes to the
 * continue-button, select-plan and VIP delegates that are kept as fields.
 */
package payments.flow

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import app.benefits.PlanListAdapter
import app.family.di.PlanTracker
import app.family.di.ProductSwipeTracker
import app.listeners.ScrollListener
import app.offer.timer.OfferCountdown
import app.renvovio.ContinueButtonDelegate
import app.renvovio.OfferBannerDelegate
import app.renvovio.PlanSelectDelegate
import app.renvovio.SelectPlanDiscountDelegate
import app.renvovio.VipPlanDelegate
import app.renvovio.createDelegate
import app.payments.ordersummary.MembershipPageState
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.payments.data.api.model.ProductItem
import faqs.createUpgradePlansDelegate

class UpgradePlansAdapter(
    productTracking: ProductSwipeTracker,
    pp1PlansClickTracking: PlanTracker,
    private val upgradePlansPagerInterface: ScrollListener,
    private val paymentSource: String,
    private val themeColor: Int,
    private val offerCountDownTimerFactory: (OfferCountdown) -> Unit,
    private val onPlanSelected: (item: ProductItem) -> Unit,
    private val onTooltipClicked: () -> Unit,
    private val requestConsultation: (id: String, name: String) -> Unit,
    private val isPp1DesignPhase1Experiment: Boolean,
) : AsyncListDifferDelegationAdapter<MembershipPageState>(object : DiffUtil.ItemCallback<MembershipPageState>() {
    // Items are compared by equality.
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: MembershipPageState, newItem: MembershipPageState): Boolean {
        return oldItem == newItem
    }

    /**
     * Because both checks use equals, a changed item counts as a different item, so DiffUtil
     * removes and reinserts it instead of rebinding it in place.
     */
    override fun areItemsTheSame(oldItem: MembershipPageState, newItem: MembershipPageState): Boolean {
        return oldItem == newItem
    }
}, AdapterDelegatesManager()) {
    // These are fields so that updateProductState and setOrderSummaryVisible can reach the same
    // instances that init registers.
    private val planSelectionDelegate = SelectPlanDiscountDelegate(onPlanSelected, requestConsultation)
    private val consultationDelegate = VipPlanDelegate(requestConsultation)
    // The reference is bound before upgradePlansDelegate, declared below, is initialized, so it
    // must not be called during ContinueButtonDelegate's construction.
    private val orderSummaryDelegate = ContinueButtonDelegate(::showOrderSummaryBottomSheet)
    // Passing ::getItems lets the plan list read the adapter's current items each time it calls
    // it.
    private val upgradePlansDelegate = PlanListAdapter(productTracking, themeColor, onPlanSelected, ::getItems, onTooltipClicked,
        isPp1DesignPhase1Experiment,pp1PlansClickTracking)
    init {
        // Registration order sets each view type, and the manager uses the first delegate that
        // accepts an item, so reordering can change which delegate renders it.
        delegatesManager
            .addDelegate(OfferBannerDelegate(offerCountDownTimerFactory))
            .addDelegate(upgradePlansDelegate)
            .addDelegate(orderSummaryDelegate)
            .addDelegate(PlanSelectDelegate(onPlanSelected))
            .addDelegate(planSelectionDelegate)
            .addDelegate(consultationDelegate)
            .addDelegate(createDelegate())
            .addDelegate(createUpgradePlansDelegate(upgradePlansPagerInterface))
    }

    fun setOrderSummaryVisible(visible: Boolean) {
        orderSummaryDelegate.setContinueVisible(visible)
    }

    fun updateProductState(
        allLoading: Boolean,
        productType: String,
    ) {
        // Only the exact strings "Select" and "Vip" are acted on; any other product type is
        // ignored.
        if (productType == "Select") planSelectionDelegate.showConsultationThankYou(allLoading)
        else if (productType == "Vip") consultationDelegate.showConsultationThankYou(allLoading)
    }

    fun showOrderSummaryBottomSheet( allLoading: Boolean) {

        // This is reached through the continue-button delegate and passes the loading flag on to
        // the plan list's selected-plan tracking.
        upgradePlansDelegate.trackSelectedPlan(allLoading)
    }
}

/*
 * Shows the payment plans screen as a RecyclerView adapter that passes item-type lookup, view
 * creation, binding and recycling to an AdapterDelegatesManager over its items list. The delegates
 * are built and registered on the first attachment to a RecyclerView, and later attachments only
 * log a screen-view event. The public setters pass consultation results, addon products and care
 * data straight to those delegates, so they need the adapter to have been attached first. Which
 * banner delegate is registered depends on isElnoLia, and the help delegate is added only when
 * isIndianUser is true.
 */
package app.payment.plans

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.items.DisplayableItem
import app.payment.banner.ElnoLiaBannerDelegate
import app.payment.banner.UpgradeBannerAdapterDelegate
import app.payment.pager.UpgradePlansPagerInterface
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ZalvaraCareData
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.zalvara.payments.data.api.model.AddonsProducts

class PlansAdapter(
    private val context: Context,
    private var  items: List<DisplayableItem>,
    private val isIndianUser: Boolean,
    private val isElnoLia: Boolean,
    private val paymentSource: String,
    private val mUpgradePlansPagerInterface: UpgradePlansPagerInterface,
    private val requestConsultation: (String, String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every lateinit delegate is assigned only in onAttachedToRecyclerView. Calling
     * setPlansDiscount, setAddonsProducts or setZalvaraCareData before the adapter is attached
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var upgradePlansDelegate: UpgradePlansAdapter
    private lateinit var upgradePlansDelegate1: UpgradeBannerAdapterDelegate
    private lateinit var selectPlansDelegate: PlanSelectionDelegate
    private lateinit var selectPlansDiscountDelegateSoa: SelectPlanDiscountDelegate
    private lateinit var cVipPlansDelegate: VipPlanAdapter
    private lateinit var faqDelegate: FaqDelegate

    /**
     * Starts empty and gets its delegates in onAttachedToRecyclerView. Calling addDelegate without
     * an explicit view type gives each delegate the next free type number, so the registration
     * order below sets the type numbers.
     */
    private val delegatesManager: AdapterDelegatesManager<List<DisplayableItem>> by lazy {
        AdapterDelegatesManager<List<DisplayableItem>>()
    }

    /**
     * productType must match exactly. "Select" goes to the discount delegate and "Vip" goes to the
     * VIP delegate. Any other value, including one with different casing such as "select", is
     * ignored.
     */
    fun setPlansDiscount(isConsultationDetailsFetched: Boolean, productType: String) {
        if (productType == "Select") {
            selectPlansDiscountDelegateSoa.showConsultationThankYou(isConsultationDetailsFetched)
        } else if (productType == "Vip") {
            cVipPlansDelegate.showConsultationThankYou(isConsultationDetailsFetched)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return delegatesManager.getItemViewType(items, position)
    }

    /**
     * Only the upgrade, selection and discount delegates receive addon products. The VIP, banner
     * and FAQ delegates are not updated.
     */
    fun setAddonsProducts(addonsProducts: AddonsProducts) {
        upgradePlansDelegate.updateAddonsProducts(addonsProducts)
        selectPlansDelegate.updateAddonsProducts(addonsProducts)
        selectPlansDiscountDelegateSoa.updateAddonsProducts(addonsProducts)
    }

    fun setZalvaraCareData(zalvaraCareData: ZalvaraCareData) {
        upgradePlansDelegate.updateZalvaraCareData(zalvaraCareData)
        selectPlansDelegate.updateZalvaraCareData(zalvaraCareData)
        selectPlansDiscountDelegateSoa.updateZalvaraCareData(zalvaraCareData)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // All delegates are assigned together, so checking this one tells whether setup already
        // ran. Without the check, each re-attachment would build new delegates and register them
        // again on the same manager.
        if (::upgradePlansDelegate.isInitialized) {
            FirebaseTracking.trackEvent(if (isElnoLia) "payment_pay_to_stay_screen" else "payment_default_screen")
            return
        }
        upgradePlansDelegate = UpgradePlansAdapter(context, mUpgradePlansPagerInterface, paymentSource)
        selectPlansDelegate = PlanSelectionDelegate(context, paymentSource)
        selectPlansDiscountDelegateSoa =
            SelectPlanDiscountDelegate(context, paymentSource, requestConsultation)
        faqDelegate = FaqDelegate(context, mUpgradePlansPagerInterface)
        // The callback's code and type can be null. orEmpty turns a null into an empty string, so
        // requestConsultation always gets two non-null strings.
        cVipPlansDelegate = VipPlanAdapter { code, type -> requestConsultation(code.orEmpty(), type.orEmpty()) }
        upgradePlansDelegate1 = UpgradeBannerAdapterDelegate(context)

        // Only one banner delegate is registered, chosen by isElnoLia. A banner item that only
        // the other delegate handles finds no match.
        if (!isElnoLia) {
            delegatesManager.addDelegate(upgradePlansDelegate1)
            FirebaseTracking.trackEvent("payment_default_screen")
        } else {
            delegatesManager.addDelegate(ElnoLiaBannerDelegate(context))
            FirebaseTracking.trackEvent("payment_pay_to_stay_screen")
        }

        delegatesManager.addDelegate(upgradePlansDelegate)
        delegatesManager.addDelegate(selectPlansDelegate)
        delegatesManager.addDelegate(selectPlansDiscountDelegateSoa)
        delegatesManager.addDelegate(cVipPlansDelegate)
        delegatesManager.addDelegate(PlanBannerDelegate(context))
        delegatesManager.addDelegate(faqDelegate)
        delegatesManager.addDelegate(UpgradePromiseDelegate())
        // The help delegate is registered only for Indian users. For other users, an item that
        // only this delegate handles has no matching delegate.
        if (isIndianUser)
            delegatesManager.addDelegate(NeedMoreHelpDelegate(context))

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegatesManager.onBindViewHolder(items, position, holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegatesManager.onCreateViewHolder(parent, viewType)
    }

    /**
     * Lets the delegate that owns the holder's view type release whatever it bound.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        delegatesManager.onViewRecycled(holder)
    }

    /**
     * Passes the payloads on so a delegate can update part of a row instead of doing a full
     * rebind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        delegatesManager.onBindViewHolder(items, position, holder, payloads)
    }
}

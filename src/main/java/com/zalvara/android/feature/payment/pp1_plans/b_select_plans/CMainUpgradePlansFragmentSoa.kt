/*
 * Shows the plans page. The presenter loads the plans and calls back through the PlansView
 * methods, and showPlans builds the adapter's rows in a fixed order. The add-ons flow is driven by
 * UpgradeViewModelState: a row posts Refresh, loadAddons either answers from the cached add-ons or
 * asks the presenter, and showAddons or showAddonsError then sets Content. All view work is
 * guarded against callbacks that arrive after onDestroyView, which drops the presenter, the list
 * and the adapter.
 */
package com.zalvara.android.feature.payment.pp1_plans.b_select_plans

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di4.InjectorHolder
import app.payment.model.EmptyPaymentState
import app.payment.model.PaymentPlansState
import app.payment.model.PlanSelectionState
import app.payment.model.RefundState
import app.payment.model.UpgradePlanState
import app.payment.pager.UpgradePlansPagerInterface
import app.payment.plans.PlansAdapter
import app.payment.plans.UpgradeViewModelState
import app.databinding.FragmentUpgradePlanSoaBinding
import app.payment.plans.CMainUpgradePlansPresenterSoa
import app.utils.getDensityFolder
import com.yadavshaadi.android.R
import com.zalvara.android.data.models.PaymentReferralModel
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ZalvaraCareData
import com.zalvara.android.data.network.soa_api.payment.PaymentPlansDataModel
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.payment.presentation.ptp_screen.fragment.NewPTPScreenFragment
import com.zalvara.payments.data.api.model.AddonsProducts
import displayable.DisplayableItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import payment.view.PlansView

/**
 * The plans page (pp1): CMainUpgradePlansPresenterSoa loads the plans for the page's payment source
 * and referral and drives the page through PlansView. PaymentPlansActivity and PaymentFlowLauncherImpl
 * (its control bucket) open it through newInstance. The page lists its rows with PlansAdapter: the
 * banner, the plans' pager, the Select plans (the personalised ones), the refund banner and, for a
 * member paying in rupees, the help row. A row that opens the order summary asks for the add-ons
 * first (UpgradeViewModelState's Refresh): the page loads them and sets Content once they came (or
 * failed: the row then opens the payment modes).
 */
class CMainUpgradePlansFragmentSoa : Fragment(), PlansView, UpgradePlansPagerInterface {

    /**
     * Argument keys for the fragment's bundle; newInstance writes them and onViewCreated and the
     * callbacks read them back.
     */
    companion object {
        private const val ARG_SOURCE = "source"
        private const val ARG_PROFILE_ID = "profile_id"
        private const val ARG_REFERRAL = "payment_referral"
        private const val ARG_TRIGGER_POINT = "triggerPoint"
        private const val ARG_SPECIAL_PROMO = "specialpromoname"
        private const val ARG_CONTEXTUAL_PITCH = "should_show_onboarding_contextual_pitch"
        private const val ARG_UI_PARAMS = "ui_params"

        /**
         * Every value is put into one bundle, so the page can be rebuilt from its arguments. The
         * referral model must be storable in a Bundle, because onViewCreated reads it back with
         * getParcelable.
         */
        fun newInstance(
            source: String?,
            profileId: String?,
            paymentReferralModel: PaymentReferralModel,
            triggerPoint: String?,
            specialPromoName: String?,
            showContextualPitch: Boolean,
            uiParams: UIParams
        ) = CMainUpgradePlansFragmentSoa().apply {
            // bundleOf throws for value types a Bundle cannot hold, so every parameter type here
            // has to stay bundle-compatible.
            arguments = bundleOf(
                ARG_SOURCE to source,
                ARG_PROFILE_ID to profileId,
                ARG_REFERRAL to paymentReferralModel,
                ARG_TRIGGER_POINT to triggerPoint,
                ARG_SPECIAL_PROMO to specialPromoName,
                ARG_CONTEXTUAL_PITCH to showContextualPitch,
                ARG_UI_PARAMS to uiParams
            )
        }
    }

    /**
     * Injected in onViewCreated, and is shared with the rows that post Refresh and wait for
     * Content.
     */
    @Inject
    lateinit var zalvaraCaresApiStateManager: UpgradeViewModelState

    /**
     * Null before onViewCreated and after onDestroyView. Calls through it use ?. so late callbacks
     * and clicks do nothing.
     */
    private var presenter: CMainUpgradePlansPresenterSoa? = null
    private lateinit var loading: ProgressBar
    private lateinit var plansList: LinearLayout
    /**
     * The list created by showPlans; getScrolledPercentage returns 0 while it is null.
     */
    private var plansRecyclerView: RecyclerView? = null
    private var plansAdapter: PlansAdapter? = null
    /**
     * The cached add-ons: once they have loaded, later Refresh events and rebuilt adapters reuse
     * them without another request.
     */
    private var addonsProducts: AddonsProducts? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentUpgradePlanSoaBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come first, because the next line reads the lateinit state manager.
        InjectorHolder.injector.injectUpgradePlansFragment(this)
        // The manager is reset before the observer is attached, so this view starts from the
        // manager's reset state.
        zalvaraCaresApiStateManager.reset()
        // A row that needs the add-ons before the order summary posts Refresh.
        zalvaraCaresApiStateManager.event.observe(viewLifecycleOwner) { event ->
            if (event == UpgradeViewModelState.Event.Refresh) loadAddons()
        }
        // loading and plansList are bound before the presenter starts, because its first callbacks
        // (showLoading, showPlans) use them.
        loading = view.findViewById(R.id.pb_upgrade_plans)
        plansList = view.findViewById(R.id.ll_upgrade_plans)
        val args = requireArguments()
        val context = requireContext()
        // A missing referral falls back to a default PaymentReferralModel. The presenter is
        // assigned only after start() returns.
        presenter = CMainUpgradePlansPresenterSoa(
            this,
            HashMap(),
            args.getString(ARG_SOURCE),
            args.getString(ARG_PROFILE_ID),
            AppPreferenceHelper.getInstance(context),
            context.getDensityFolder(),
            @Suppress("DEPRECATION") args.getParcelable<PaymentReferralModel>(ARG_REFERRAL) ?: PaymentReferralModel(),
            args.getString(ARG_SPECIAL_PROMO),
            context.applicationContext
        ).also { it.start() }
    }

    /**
     * The presenter is told to stop before the view goes. The adapter and list are released so
     * callbacks after this point do nothing.
     */
    override fun onDestroyView() {
        presenter?.onDestroy()
        presenter = null
        plansRecyclerView = null
        plansAdapter = null
        super.onDestroyView()
    }

    /**
     * view is null once the view is destroyed, so a late callback from the presenter does not
     * touch a detached bar.
     */
    override fun showLoading() {
        if (view != null) loading.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        if (view != null) loading.visibility = View.GONE
    }

    /**
     * The rows are built in this order: the plans state (always first), the premium pager if there
     * are premium plans, the personalised selection if there is any, the refund banner if a
     * tooltip exists, and the empty help row for rupee payments.
     */
    override fun showPlans(paymentPlansDataModel: PaymentPlansDataModel) {
        if (view == null) return
        val data = paymentPlansDataModel.data
        // onEach flags each personalised plan and returns the same list, so both UpgradePlanState
        // and PlanSelectionState get the flagged plans.
        val personalised = data.personalised_memberships.orEmpty().onEach { it.isPersonalised = true }
        val items = mutableListOf<DisplayableItem>(PaymentPlansState(paymentPlansDataModel))
        data.premium_memberships?.takeIf { it.isNotEmpty() }?.let {
            items.add(UpgradePlanState(it, data.currency, data.layer_color, null, data.refund_tooltip, "", personalised))
        }
        if (personalised.isNotEmpty()) {
            items.add(PlanSelectionState(personalised, data.currency, data.layer_color, null, data.refund_tooltip))
        }
        data.refund_tooltip?.let { items.add(RefundState(it, data.layer_color)) }
        // The currency match ignores case: "inr" and "INR" both count as rupee payments.
        val isIndianUser = data.currency.equals("INR", ignoreCase = true)
        if (isIndianUser) items.add(EmptyPaymentState())
        // A page opened without a source is tracked as "app_others".
        val source = requireArguments().getString(ARG_SOURCE) ?: "app_others"
        val adapter = PlansAdapter(requireActivity(), items, isIndianUser, false, source, this) { productCode, productType ->
            presenter?.requestConsultation(productCode, productType)
        }
        plansAdapter = adapter
        // Each call swaps in a new list and adapter, so a second showPlans replaces the rows
        // rather than appending to them.
        plansList.removeAllViews()
        plansList.addView(RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            // With nested scrolling off, the list does not take part in its parent's nested
            // scrolling.
            isNestedScrollingEnabled = false
            this.adapter = adapter
            plansRecyclerView = this
        })
        // The new adapter starts without add-ons, so add-ons that loaded earlier are passed to it
        // again here.
        addonsProducts?.let { adapter.setAddonsProducts(it) }
    }

    /** The add-ons the order summary offers: asked once, kept for the rows. */
    private fun loadAddons() {
        // When the add-ons are already cached, Content is set at once and no request is made.
        if (addonsProducts != null) {
            zalvaraCaresApiStateManager.setState(UpgradeViewModelState.ViewState.Content)
            return
        }
        // The request runs in the view's lifecycle scope, so it is cancelled if the view is
        // destroyed. Its result comes back through showAddons or showAddonsError.
        viewLifecycleOwner.lifecycleScope.launch { presenter?.loadAddonsAPI() }
    }

    /**
     * Both times are read as seconds, and validTill is converted to milliseconds for Date.
     */
    override fun showOfferTicker(isDailyCron: Boolean, validTillTime: String, currentTime: String) {
        // A daily offer is renewed every day and shows no end; another one its last day.
        val validTill = validTillTime.toLongOrNull() ?: return
        // The ticker is skipped for daily offers and for offers already past. For example, current
        // "100" and valid till "50" shows nothing. An unparseable current time counts as 0, so any
        // positive end time shows.
        if (view == null || isDailyCron || validTill <= (currentTime.toLongOrNull() ?: 0)) return
        val day = SimpleDateFormat("d MMMM", Locale.getDefault()).format(Date(validTill * 1000))
        // Inserted at index 0, above the plans list; the date shows as the day and full month name
        // in the device's locale.
        plansList.addView(TextView(requireContext()).apply { text = getString(R.string.payment_offer_valid_till, day) }, 0)
    }

    override fun showError() {
        context?.let { Toast.makeText(it, R.string.something_went_wrong_error, Toast.LENGTH_LONG).show() }
    }

    override fun showPtpRedirect() {
        // The member has a pay-to-proceed offer: its page takes this one's place.
        val source = requireArguments().getString(ARG_SOURCE) ?: "app_others"
        // Replaces this fragment inside its own container. commitAllowingStateLoss lets the
        // redirect happen even if the state was already saved when the presenter's answer arrived.
        parentFragmentManager.beginTransaction()
            .replace(id, NewPTPScreenFragment.newInstance(source, true))
            .commitAllowingStateLoss()
    }

    /**
     * A successful consultation request marks the given product type as discounted in the adapter;
     * a failure shows the generic error.
     */
    override fun showConsultationResult(isSuccess: Boolean, productType: String) {
        if (isSuccess) plansAdapter?.setPlansDiscount(true, productType)
        else showError()
    }

    override fun showAddons(addonsProducts: AddonsProducts) {
        // The add-ons are cached before Content is set, so a row that reacts to Content already
        // finds them in the adapter.
        this.addonsProducts = addonsProducts
        plansAdapter?.setAddonsProducts(addonsProducts)
        zalvaraCaresApiStateManager.setState(UpgradeViewModelState.ViewState.Content)
    }

    override fun showAddonsError() {
        // Without add-ons the rows open the payment modes instead of the order summary.
        zalvaraCaresApiStateManager.setState(UpgradeViewModelState.ViewState.Content)
    }

    /**
     * A null result leaves the adapter unchanged.
     */
    override fun showZalvaraCare(zalvaraCareData: ZalvaraCareData?) {
        zalvaraCareData?.let { plansAdapter?.setZalvaraCareData(it) }
    }

    override fun showZalvaraCareError() {}

    /**
     * Returns 0.0 before the list exists or after the view is gone. Otherwise the presenter turns
     * the list's scroll offset, range and extent into a ratio.
     */
    override fun getScrolledPercentage(): Double {
        val list = plansRecyclerView ?: return 0.0
        return presenter?.computeRatio(
            list.computeVerticalScrollOffset(), list.computeVerticalScrollRange(), list.computeVerticalScrollExtent()
        ) ?: 0.0
    }

    override fun onFaqInteracted() {}
}

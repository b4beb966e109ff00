/*
 * Shows the premium member's bottom-nav tab: a toolbar with the member's name, a spaced list, and
 * an add-on summary with a running total and a continue button. Cart events from the view model
 * drive the summary card, the total and the continue button's loading state. Continue builds an
 * order summary from the premium data, tracks it and submits the cart, and an OpenPp2Page event
 * then opens the payment flow for that order. Dependencies are injected in onCreate, so
 * setupViews, run from onViewCreated, can already read the preference helper and the adapter.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.premium.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.feature.premium_bottom_nav.constants.DrameVioCTA
import com.zalvara.android.feature.premium_bottom_nav.data.models.DrameVioData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.fragment.BaseDrameVioContentChildFragment
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.RequestDTO
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.dpToPx
import com.yadavshaadi.android.R
import databinding.FragmentPremiumBottomNavPremiumBinding
import app.di4.InjectorHolder
import kotlin.math.roundToInt
import payment.state.CartState
import payment.state.DrameVioState

class BottomNavPremiumContentFragment :
    BaseDrameVioContentChildFragment<FragmentPremiumBottomNavPremiumBinding>() {

    /**
     * Must run before any injected field is read; onCreate calls it right after super.onCreate.
     */
    private fun initDependencies() {
        InjectorHolder.getInjector().inject(this)
    }

    private val layoutRes: Int = R.layout.fragment_premium_bottom_nav_premium
    override fun contentLayoutId(): Int = layoutRes

    /**
     * Sets the status bar style, fills in the toolbar name and wires the list to the adapter with
     * TopSpacingItemDecoration; it needs the binding, so it runs from onViewCreated.
     */
    private fun setupViews() {
        ZalvaraUtils.setDefaultStatusBarStyle(requireActivity())
        binding.toolbar.setMemberName(appPreferenceHelper.getLoggerMemberName())
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@BottomNavPremiumContentFragment.adapter
            addItemDecoration(
                TopSpacingItemDecoration(
                    this@apply
                )
            )
        }
        binding.checkoutButton.setOnClickListener { onCheckoutClicked(it) }
        binding.continueButton.setOnClickListener { onContinueClicked(it) }
    }

    private fun onCheckoutClicked(view: View) {
        return
    }

    private fun onContinueClicked(view: View) {
        // Passing false shows the progress bar and disables continue with blank text while the
        // cart submits; an OpenPp2Page or SubmitCartError event later passes true to restore it.
        setAddonsLoading(false)
        // With no premium data, nothing is tracked or submitted.
        val orderSummaryDetails = premiumData ?: return
        // The referral is built for the Continue button and flagged as coming from an add-on;
        // isOpenedAutomatically false marks this as a user tap.
        val orderSummary =
            orderSummaryDetails.mapToOrderSummaryScreenData(
                paymentReferral = getReferralUseCase.invoke(RequestDTO(null, button = DrameVioCTA.Continue, isFromAddon = true)),
                isOpenedAutomatically = false
            )
        // Tracking runs before submitting, with the same order summary.
        viewModel.trackPPVisit(orderSummary)
        viewModel.submitCart(orderSummary)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDependencies()
    }

    override fun onState(state: DrameVioState) {
        return
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onEvent(event: CartState) {
        // Only these four cart events change this screen; any other event is ignored.
        when (event) {
            is CartState.AddSelectedAddon -> {
                binding.addonsSummaryGroup.visibility = View.VISIBLE
                setTotalText(event.totalFormattedAmount)
            }
            is CartState.RemoveSelectedAddon -> {
                // Removing an add-on hides the summary card only when the event asks for it; the
                // total is refreshed either way.
                binding.addonsSummaryGroup.visibility = if (event.shouldHideAddonsSummaryCard) View.GONE else View.VISIBLE
                setTotalText(event.totalFormattedAmount)
            }
            is CartState.OpenPp2Page -> {
                // Restores the continue button before leaving for the payment flow.
                setAddonsLoading(true)
                // The slide animation is applied in doAfterIntentLaunch, after the payment
                // activity is started.
                with(pp2ActivityIntentProvider) { requireActivity().startPaymentFlowForOrder(
                    orderSummaryDetails = event.orderSummaryDetails,
                    doAfterIntentLaunch = {
                        requireActivity().overridePendingTransition(
                            R.anim.slide_in_right_default, R.anim.slide_out_left_default
                        )
                    }
                ) }
            }
            is CartState.SubmitCartError -> {
                Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
                setAddonsLoading(true)
            }
            else -> {}
        }
    }

    /**
     * true hides the progress bar, enables continue and sets its label; false shows the bar,
     * disables the button and empties its text. If the fragment has no context, the label is set
     * to null.
     */
    private fun setAddonsLoading(isLoaded: Boolean) {
        binding.addonsSummaryProgressBar.visibility = if (isLoaded) View.GONE else View.VISIBLE
        binding.continueButton.isEnabled = isLoaded
        binding.continueButton.text = if (isLoaded) context?.getString(R.string.btn_continue) else ""
    }

    private fun setTotalText(total: String?) {
        // A null total is rendered by the string template as Total null; a total of 499 gives
        // Total 499.
        val text = "Total $total"
        binding.totalText.text = text
    }

    /**
     * Adds vertical gaps around list rows; the given RecyclerView is used only for its resources,
     * to read the gutter dimension.
     */
    class TopSpacingItemDecoration(private val recyclerView: RecyclerView) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)

            // Rows with no adapter position, such as rows being removed, keep whatever offsets
            // super set.
            if (position == RecyclerView.NO_POSITION) {
                return
            }

            // First row: the top is 8dp plus a third of the gutter, rounded first and then
            // integer-divided, so a 31.6px gutter gives 32 / 3 = 10px extra; the bottom is 20dp.
            if (position == 0) {
                outRect.top = parent.dpToPx(
                    8f
                ) + recyclerView.resources.getDimension(R.dimen.one_touch_premium_gutter_size).roundToInt() / 3
                outRect.bottom = parent.dpToPx(
                    20f
                )
            } else {
                // Every other row gets 20dp above and below, so adjacent rows sit 40dp apart.
                outRect.top = parent.dpToPx(
                    20f
                )
                outRect.bottom = parent.dpToPx(
                    20f
                )
            }
        }
    }

    companion object {
        /**
         * The data travels in the arguments bundle under ONE_TOUCH_PREMIUM_DATA, which the
         * platform keeps when the fragment is recreated.
         */
        fun newInstance(drameVioData: DrameVioData): BottomNavPremiumContentFragment {
            val fragment = BottomNavPremiumContentFragment()
            val bundle = Bundle()
            bundle.putParcelable(
                "ONE_TOUCH_PREMIUM_DATA", drameVioData
            )
            fragment.arguments = bundle
            return fragment
        }
    }
}

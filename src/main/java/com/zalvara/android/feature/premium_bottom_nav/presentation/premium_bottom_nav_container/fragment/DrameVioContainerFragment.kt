/*
 * Hosts the premium bottom-nav tab and swaps one child screen into contentContainer according to
 * the state the view model emits. onViewCreated requests membership data with the tab's referral
 * model and binds this fragment as the state listener for the view's lifecycle; loading and error
 * views are toggled until a state picks a child. A loaded result chooses a content fragment by
 * membership and user type, while the other states open the PTP screen, the payments flow or the
 * consumption flow. Retry, the SimpleCallback event and the PTP screen's close or result callback
 * all request the membership data again.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionManager
import app.listeners.SimpleCallback
import com.zalvara.android.data.models.PaymentReferralModel
import com.zalvara.android.data.models.toMap
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.payment.pp1_plans.b_select_plans.UIParams
import com.zalvara.android.feature.payment.presentation.ptp_screen.fragment.NewPTPScreenFragment
import com.zalvara.android.feature.payment.presentation.ptp_screen.fragment.PTPWithTimerFragment
import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.models.DrameVioData
import com.zalvara.android.feature.premium_bottom_nav.presentation.about_lapse.fragment.BottomNavAboutLapsedContentFragment
import com.zalvara.android.feature.premium_bottom_nav.presentation.lapsed.fragment.BottomNavLapsedContentFragment
import com.zalvara.android.feature.premium_bottom_nav.presentation.premium.fragment.BottomNavPremiumContentFragment
import com.zalvara.android.feature.premium_bottom_nav.presentation.vip_case.BottomNavVIPContentFragment
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.payments.screens.consumption_screen.ConsumptionFlowFragment
import com.evvitix.helpers.fragment.BaseFragment
import com.yadavshaadi.android.R
import databinding.FragmentPremiumBottomNavContainerBinding
import app.di4.InjectorHolder
import app.extensions.toBundle
import javax.inject.Inject
import app.state2.StateListener
import ui.binding.ViewBinder
import fragment.transition.navigateWithFade
import app.payment.launch.PaymentFlowLauncher
import paymentsource.PaymentSourceHelper as PaymentPreferenceHelper
import payment.state.CartState
import payment.state.DrameVioState
import payment.state.DrameVioViewModel
import app.family.di.TrackingEventDispatcher

class DrameVioContainerFragment : BaseFragment<FragmentPremiumBottomNavContainerBinding>(),
    StateListener<DrameVioState, CartState>, SimpleCallback {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * viewModels resolves lazily, so the factory injected in onCreate is in place before the first
     * access in onViewCreated.
     */
    private val viewModel: DrameVioViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Lazy, so it is built on first use in onViewCreated, once the view model can be created; it
     * links this fragment, as the state and event listener, to the view model.
     */
    private val mviController: ViewBinder<DrameVioState, CartState> by lazy {
        ViewBinder(
            this,
            this.viewModel
        )
    }

    @Inject
    lateinit var appPreferenceHelper: AppPreferenceHelper

    @Inject
    lateinit var paymentsFlowLauncher: PaymentFlowLauncher

    /**
     * Chooses the PTP variant in showPtpScreen and is read there, so it must be assigned before a
     * LoadPTP state arrives.
     */
    lateinit var ptpWithTimer: ExperimentBucket

    override fun getLayoutId(): Int = R.layout.fragment_premium_bottom_nav_container

    /**
     * Reused for the first fetch, retries, the SimpleCallback event, the PTP callbacks and the
     * consumption screen's arguments, so all of them carry the same referral values.
     */
    val paymentReferralModel = PaymentReferralModel(
        "",
        "",
        "app_premium_bottom_nav",
        "premium_bottom_nav_tab"
    )

    /**
     * Hides the loader, then picks the child in a fixed order: VIP membership wins only for
     * non-PREMIUM users, so VIP with LAPSED shows the VIP screen but VIP with PREMIUM shows the
     * premium screen.
     */
    private fun showBottomNavContent(data: DrameVioData) {
        binding.loadingView.visibility = View.GONE
        val childFragment =
            if (data.membershipType == MembershipType.VIP && data.userType != UserType.PREMIUM) {
                BottomNavVIPContentFragment.newInstance(data)
            } else if (data.userType == UserType.PREMIUM) {
                BottomNavPremiumContentFragment.newInstance(data)
            } else if (data.userType == UserType.LAPSED) {
                BottomNavLapsedContentFragment.newInstance(data)
            } else if (data.userType == UserType.ABOUT_TO_LAPSE) {
                BottomNavAboutLapsedContentFragment.newInstance(data)
            } else {
                // Any other user type adds no child, and the loader is already hidden.
                return
            }
        navigateWithFade(childFragment, binding.contentContainer.id)
    }

    private fun showPtpScreen(source: String) {
        binding.loadingView.visibility = View.GONE
        // The reset happens before the new payment source is recorded, here and in
        // showPaymentsFlow.
        PaymentPreferenceHelper.reset(appPreferenceHelper)
        TrackingEventDispatcher.paymentSource = source
        val ptpFragment: BaseFragment<*>
        // Bucket B uses the timer variant and refetches when it reports a page result; any other
        // bucket uses the plain screen and refetches when it closes. Both are created with false
        // as their second argument.
        if (ptpWithTimer == ExperimentBucket.B) {
            ptpFragment = PTPWithTimerFragment.newInstance(source, false)
            ptpFragment.setOnPageResult {
                viewModel.fetchMembershipData(paymentReferralModel)
            }
        } else {
            ptpFragment = NewPTPScreenFragment.newInstance(source, false)
            ptpFragment.setOnClose {
                viewModel.fetchMembershipData(paymentReferralModel)
            }
        }
        navigateWithFade(ptpFragment, binding.contentContainer.id)
    }

    private fun showPaymentsFlow(source: String) {
        binding.loadingView.visibility = View.GONE
        // This local shadows the field, so the payments flow gets a default-constructed referral
        // model rather than the tab's values.
        val paymentReferralModel = PaymentReferralModel()
        PaymentPreferenceHelper.reset(appPreferenceHelper)
        TrackingEventDispatcher.paymentSource = source
        val fragment = with(paymentsFlowLauncher) { requireContext().getPaymentFragment(
            source,
            paymentReferralModel,
            uiParams = UIParams(true, false)
        ) }
        navigateWithFade(fragment, binding.contentContainer.id)
    }

    private fun showConsumptionFlow(source: String) {
        binding.loadingView.visibility = View.GONE
        val consumptionScreen = ConsumptionFlowFragment()
        // The arguments are the tab's referral model turned into a map and then a Bundle, plus the
        // source and hide_cross_cta set to true.
        consumptionScreen.arguments = paymentReferralModel.toMap().toBundle().apply {
            putString("source", source)
            putBoolean("hide_cross_cta", true)
        }
        navigateWithFade(consumptionScreen, binding.contentContainer.id)
    }

    private fun onRetryClicked(view: View) {
        viewModel.fetchMembershipData(paymentReferralModel)
    }

    private fun initDependencies() {
        InjectorHolder.getInjector()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDependencies()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetch is requested before the binder is attached, and the binder follows
        // viewLifecycleOwner, the view's lifecycle rather than the fragment's.
        viewModel.fetchMembershipData(paymentReferralModel)
        mviController.bind(viewLifecycleOwner)
        binding.retryButton.setOnClickListener {
            onRetryClicked(it)
        }
    }

    /**
     * Cart events need no handling in the container.
     */
    override fun onEvent(event: CartState) {
        return
    }

    /**
     * SimpleCallback entry point; it requests membership data again with the tab's referral model.
     */
    override fun onEvent() {
        viewModel.fetchMembershipData(paymentReferralModel)
    }

    override fun onState(state: DrameVioState) {
        when (state) {
            // Idle is shown as the error view with its retry button, not as an empty screen.
            DrameVioState.Idle -> {
                binding.loadingView.visibility = View.GONE
                binding.viewErrorState.visibility = View.VISIBLE
            }
            is DrameVioState.Loading -> {
                // Animates the swap of the error and loading views within contentContainer.
                TransitionManager.beginDelayedTransition(binding.contentContainer)
                binding.viewErrorState.visibility = View.GONE
                binding.loadingView.visibility = View.VISIBLE
            }
            is DrameVioState.LoadComplete -> showBottomNavContent(state.drameVioData)
            is DrameVioState.LoadPaymentScreen -> showPaymentsFlow(state.referral)
            is DrameVioState.LoadPTP -> showPtpScreen(state.referral)

            is DrameVioState.LoadConsumptionPaymentPage -> showConsumptionFlow(state.referral)

            is DrameVioState.UpdateState -> {}
        }
    }

    override val TAG: String
        get() = "OneTouchPremiumFragment"
}

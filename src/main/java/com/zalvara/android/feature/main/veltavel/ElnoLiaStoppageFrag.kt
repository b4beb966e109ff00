/*
 * Shows the countdown or last-day stoppage page from ElnoLiaViewModel's stoppage info.
 * onCreateView inflates the layout, injects itself and reads a referral from the arguments. It
 * observes the state into a StoppageStateRenderer, wires skip and go-premium, and logs a tracking
 * event. Go-premium starts the payment flow with that referral and then closes the activity. Skip
 * only closes the activity.
 */
package com.zalvara.android.feature.main.veltavel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import com.zalvara.android.feature.base.BaseFragment
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.tracking.FirebaseTracking
import app.payment.launch.PaymentFlowLauncher
import app.veltavel.di.StoppageViewState as CalendarStoppageState
import app.veltavel.di.LastDayStoppageState
import app.veltavel.di.ElnoLiaViewModel
import app.veltavel.di.StoppageState
import app.di4.InjectorHolder
import app.tracking8.EventContext
import com.yadavshaadi.android.R
import javax.inject.Inject

class ElnoLiaStoppageFrag : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var paymentsFlowLauncher: PaymentFlowLauncher

    lateinit var viewModel: ElnoLiaViewModel

    /**
     * Finishes the host activity. The view argument is not read.
     */
    private fun onSkipClicked(view: View?) {
        requireActivity().finish()
    }

    private fun onGoPremiumClicked(referralName: String, view: View?) {
        // The same referral fills two fields of EventContext, next to the fixed page name
        // "pay_to_stay_stop_page". The payment referral model is built with the action
        // "go_premium_now".
        val context = requireContext()
        val eventContext = EventContext(referralName, "pay_to_stay_stop_page", "", "", "", referralName, null, null)
        with(paymentsFlowLauncher) { context.launchPaymentFlow(
            referralName,
            PaymentUtils.getPaymentReferralModel(eventContext, "go_premium_now"),
            null,
            null,
            false,
            false,
            false,
            0
        ) }
        // Finishes right after starting the payment flow, so returning from payment does not land
        // back on this page.
        requireActivity().finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.layout_pay_to_stay_info_page, container, false)
        // Injection must come before the ViewModelProvider call, which needs viewModelFactory.
        InjectorHolder.getInjector().injectElnoLiaStoppageFrag(this)

        // Without arguments or this key, the referral defaults to "elnolia_stop_page", the value
        // ElnoLiaRegStoppageFrag always uses.
        val referral = arguments?.getString("pay_to_Stay_referral") ?: "elnolia_stop_page"

        // Scoped to this fragment, so it is a separate instance from the host activity's view
        // model.
        viewModel = ViewModelProvider(this, viewModelFactory)[ElnoLiaViewModel::class.java]

        // Initialize view renderer
        val stateRenderer = StoppageStateRenderer(view)

        // Observe stoppage state
        viewModel.observeStoppageInfo().observe(viewLifecycleOwner) { state ->
            stateRenderer.renderState(state)
        }

        view.findViewById<AppCompatButton>(R.id.btn_skip).setOnClickListener { v: View? ->
            onSkipClicked(v)
        }
        view.findViewById<AppCompatButton>(R.id.btn_go_premium).setOnClickListener { v: View? ->
            onGoPremiumClicked(referral, v)
        }

        // Logged each time the view is created.
        FirebaseTracking.trackEvent("payment_pay_to_stay_stop")
        return view
    }

    /**
     * Holds the inflated root view and looks up its children again on every render.
     */
    private class StoppageStateRenderer(private val view: View) {
        fun renderState(state: StoppageState) {
            // The countdown state shows the days-left group and hides the last-day group. The
            // last-day state does the opposite and leaves the day count fields untouched. Any
            // other state changes nothing.
            if (state is CalendarStoppageState) {
                view.findViewById<Group>(R.id.last_days_views_group).visibility = View.GONE
                view.findViewById<Group>(R.id.days_left_views_group).visibility = View.VISIBLE
                (view.findViewById<View>(R.id.tv_days_left_count) as AppCompatTextView).text =
                    state.days
                (view.findViewById<View>(R.id.tv_days_left) as AppCompatTextView).text =
                    state.daysLeft
                (view.findViewById<View>(R.id.tv_pay_to_stay_heading) as AppCompatTextView).text =
                    state.title
                (view.findViewById<View>(R.id.tv_pay_to_stay_description) as AppCompatTextView).text =
                    state.description
                (view.findViewById<View>(R.id.btn_go_premium) as AppCompatButton).text =
                    state.ctaText
            } else if (state is LastDayStoppageState) {
                view.findViewById<Group>(R.id.last_days_views_group).visibility = View.VISIBLE
                view.findViewById<Group>(R.id.days_left_views_group).visibility = View.GONE
                (view.findViewById<View>(R.id.tv_pay_to_stay_heading) as AppCompatTextView).text =
                    state.title
                (view.findViewById<View>(R.id.tv_pay_to_stay_description) as AppCompatTextView).text =
                    state.description
                (view.findViewById<View>(R.id.btn_go_premium) as AppCompatButton).text =
                    state.ctaText
            }
        }
    }
}

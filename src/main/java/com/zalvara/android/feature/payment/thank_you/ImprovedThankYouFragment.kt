/*
 * Thank-you page content shown after payment. It builds a ThankYouDataManager, observes its state,
 * and fills a list of order-detail rows and a help phone number from it. The order id arrives
 * through fragment arguments set by createInstance and is passed to loadThankYouDetails. The
 * toolbar close item and the continue button each log a tracking event and then start the main
 * activity in a fresh task. It also exposes two injected experiment buckets through
 * PaymentDependencies.
 */
package com.zalvara.android.feature.payment.thank_you

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import app.databinding.FragmentImprovedThankYouBinding
import app.databinding.ThankYouOrderDetailItemBinding
import app.di4.InjectorHolder
import app.family.di.PaymentScreen
import app.family.di.PaymentTrackingEvent
import app.family.di.TrackingEventDispatcher
import app.home.events.MainActivityIntentSelector
import app.live.stoppage.StoppageStore

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage.OrderDetailsList
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage.ThankYouFooterData
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.main.MainActivityDelegate
import com.zalvara.android.feature.payment.pp2_modes.PaymentDependencies
import com.zalvara.android.feature.payment.pp2_modes.di.createFragmentGraph
import com.zalvara.android.feature.payment.utils.PaymentContants
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.payments.tracking.PPEventType
import com.yadavshaadi.android.R
import payment.thankyou.tracking.ThankYouEventTracker

import javax.inject.Inject

class ImprovedThankYouFragment : Fragment(), PaymentDependencies {
    /**
     * Read from arguments in onCreate; it may stay null.
     */
    private var orderId: String? = null
    /**
     * Valid only between onCreateView and onDestroyView; requireBinding throws outside that
     * window.
     */
    private var binding: FragmentImprovedThankYouBinding? = null

    @Inject
    lateinit var homeActivityIntentSelector: MainActivityIntentSelector

    @Inject
    lateinit var funnelTracker: TrackingEventDispatcher

    @Inject
    lateinit var juspayOtpExperiment: ExperimentBucket

    @Inject
    lateinit var pp2PerformanceExperiment: ExperimentBucket

    @Inject
    lateinit var thankYouPageTracker: ThankYouEventTracker

    @Inject
    lateinit var addonsInThankYouPage: ExperimentBucket

    /**
     * Returns true, consuming the click, only for the close item; every other menu item is left
     * unhandled.
     */
    private val menuItemClickListener: Toolbar.OnMenuItemClickListener = Toolbar.OnMenuItemClickListener { item ->
        if (item.itemId == R.id.close) {
            thankYouPageTracker.trackThankYouEvent("top_arrow_tracking")
            navigateToHome()
            return@OnMenuItemClickListener true
        }
        false
    }

    companion object {
        /**
         * orderId is stored in arguments so that it survives fragment recreation; a null id is
         * stored as null.
         */
        fun createInstance(orderId: String?): ImprovedThankYouFragment {
            val fragment = ImprovedThankYouFragment()
            fragment.arguments = Bundle().apply { putString(PaymentContants.orderIdParam, orderId) }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        InjectorHolder.component().injectThankYouFragment(this)
        super.onCreate(savedInstanceState)
        arguments?.let { orderId = it.getString(PaymentContants.orderIdParam) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentImprovedThankYouBinding.inflate(inflater, container, false)

        // A new manager is built each time the view is created, so coming back to this fragment
        // loads the details again.
        val thankYouDataManager = ThankYouDataManager(
            PreferenceUtil.getInstance(context?.applicationContext),
            createFragmentGraph().paymentFlowTracker,
            addonsInThankYouPage
        ).apply {
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
            // so no state reaches the nulled binding.
            state.observe(
                viewLifecycleOwner,
                Observer { thankYouState ->
                    when (thankYouState) {
                        is ThankYouState.Loaded -> {
                            hideProgressBar()
                            showOrderDetails(
                                thankYouState.orderDetailsList,
                                thankYouState.thankYouFooterData
                            )
                        }

                        // Empty only hides the spinner; no rows are added and the help views keep
                        // their layout visibility.
                        ThankYouState.Empty -> hideProgressBar()
                    }
                }
            )
        }

        // Called after the observer is registered, so the state the load produces is delivered to
        // it.
        thankYouDataManager.loadThankYouDetails(orderId)

        requireBinding().continueButton.setOnClickListener {
            thankYouPageTracker.trackThankYouEvent("continue_button_tracking")
            navigateToHome()
        }

        requireBinding().toolbar.setOnMenuItemClickListener(menuItemClickListener)

        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * primaryBucket maps to juspayOtpExperiment and secondaryBucket to pp2PerformanceExperiment.
     */
    override val primaryBucket: ExperimentBucket
        get() = juspayOtpExperiment
    override val secondaryBucket: ExperimentBucket
        get() = pp2PerformanceExperiment

    private fun requireBinding(): FragmentImprovedThankYouBinding = binding!!

    /**
     * Performs the same hand-over as the activity's navigateToHome: the live flag, the landing
     * panel extra and flags that clear the task.
     */
    private fun navigateToHome() {
        val context = requireContext()
        val createIntent = homeActivityIntentSelector.createMainActivityIntent(context)
        val isLive = StoppageStore.stoppages().get(TrackingEventDispatcher.paymentSource) != null
        createIntent.putExtra(MainActivityDelegate.ZALVARA_LIVE_PAYMENT_COMPLETION_EXTRA, isLive)
        createIntent.putExtra("landing_panel", AppConstants.PANEL_ITEMS.DAILY10.ordinal)
        createIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(createIntent)
    }

    /**
     * Appends one row per custom detail to orderDetailsContainer, so a second call adds rows after
     * those already shown; a null list or null details add none.
     */
    fun showOrderDetails(
        orderDetails: OrderDetailsList?,
        footerData: ThankYouFooterData?
    ) {
        orderDetails?.orderCustomDetails?.forEach { orderDetail ->
            ThankYouOrderDetailItemBinding.inflate(layoutInflater).apply {
                labelTextView.text = orderDetail.label
                valueTextView.text = orderDetail.value

                // Only a label exactly equal to "Discount" gets the discount text colour.
                if (orderDetail.label != null && orderDetail.label == "Discount") {
                    valueTextView.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.thank_you_discount_text
                        )
                    )
                }
            }.run {
                requireBinding().orderDetailsContainer.addView(this.root)
            }
        }

        // The number is shown only when helpNumber is present and not blank; a null footer, a null
        // number or a blank number hides both the help text and the number.
        if (footerData?.helpNumber?.isBlank() == false) {
            requireBinding().salesPhoneNumberTextView.text = footerData.helpNumber
        } else {
            requireBinding().helpTextView.visibility = View.GONE
            requireBinding().salesPhoneNumberTextView.visibility = View.GONE
        }
        // Ends the load-time measurement started by the activity's trackGatewayEvents, and only on
        // the Loaded path.
        funnelTracker.dispatchEvent(
            PaymentTrackingEvent.LoadTimeTrackingEvent(
                PaymentScreen.ThankYouPage,
                PPEventType.EventEnd
            )
        )
    }

    fun hideProgressBar() {
        requireBinding().progressBar.visibility = View.GONE
    }
}

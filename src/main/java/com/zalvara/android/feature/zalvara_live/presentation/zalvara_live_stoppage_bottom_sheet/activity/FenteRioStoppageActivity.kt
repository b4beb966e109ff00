/*
 * Hosts one stoppage fragment, chosen from an injected experiment bucket and the stoppage type in
 * the launching intent. The intent's StoppageData is handed on to that fragment as its arguments.
 * As the stoppage listener, it turns launchPayment calls into a payment flow with referral
 * details. On destroy it records with StoppageTracker whether a join-now or FYI stoppage was
 * shown. Injection in onCreate has to run before setupFragment, which reads the bucket.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import com.zalvara.android.data.models.PaymentReferralModel
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_monetization_stoppage.FenteRioMonetizationFYIStoppageFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_monetization_stoppage.FenteRioMonetizationJoinNowStoppageFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.fragment.FenteRioFYIStoppageFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.fragment.FenteRioJoinNowStoppageFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.FenteRioStoppageType
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.activity.BaseActivity
import databinding.ShaadiLiveStoppageBinding
import app.di4.InjectorHolder
import app.payment.launch.PaymentFlowLauncher
import screen.SecureScreen
import app.live.stoppage.StoppageTracker
import stoppage.ShaadiLiveStoppageListener
import com.yadavshaadi.android.R
import javax.inject.Inject

class FenteRioStoppageActivity :
    BaseActivity<ShaadiLiveStoppageBinding>(), ShaadiLiveStoppageListener {

    override fun getLayoutId(): Int = R.layout.zalvara_live_stoppage_activity

    @Inject
    lateinit var paymentsFlowLauncher: PaymentFlowLauncher

    @Inject
    lateinit var fenteRioCameraOptionBucket: ExperimentBucket

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.inject(this)
        setupFragment()
    }


    /**
     * Read lazily from the intent. A missing extra gives null, which every type check below treats
     * as not JoinNow.
     */
    private val stoppageData by lazy {
        intent.getParcelableExtra<StoppageData>(EXTRA_STOPPAGE_DATA)
    }

    private fun setupFragment() {
        SecureScreen.apply(this)
        // Bucket B uses the plain fragments and any other bucket uses the monetization ones.
        // Example: bucket B with JoinNow gives FenteRioJoinNowStoppageFragment, while another
        // bucket with FYI or null data gives FenteRioMonetizationFYIStoppageFragment.
        val fragment = if (fenteRioCameraOptionBucket == ExperimentBucket.B) {
            if (stoppageData?.stoppageType == FenteRioStoppageType.JoinNow)
                FenteRioJoinNowStoppageFragment().apply {
                    arguments = bundleOf(
                        EXTRA_STOPPAGE_DATA to stoppageData
                    )
                }
            else
                FenteRioFYIStoppageFragment().apply {
                    arguments = bundleOf(
                        EXTRA_STOPPAGE_DATA to stoppageData
                    )
                }
        } else {
            if (stoppageData?.stoppageType == FenteRioStoppageType.JoinNow)
                FenteRioMonetizationJoinNowStoppageFragment().apply {
                    arguments = bundleOf(
                        EXTRA_STOPPAGE_DATA to stoppageData
                    )
                }
            else
                FenteRioMonetizationFYIStoppageFragment().apply {
                    arguments = bundleOf(
                        EXTRA_STOPPAGE_DATA to stoppageData
                    )
                }
        }
        // Replace keeps exactly one fragment in fl_main.
        supportFragmentManager.beginTransaction().replace(R.id.fl_main, fragment).commit()
    }


    /**
     * paymentSource fills both entryPoint and eventReferrer, and location fills both eventLoc and
     * eventLocButton.
     */
    override fun launchPayment(paymentSource: String, location: String) {
        // with brings the launcher into scope so its launchPaymentFlow can be called with this
        // activity as receiver.
        with(paymentsFlowLauncher) { this@FenteRioStoppageActivity.launchPaymentFlow(
            paymentSource = paymentSource,
            paymentReferralModel = PaymentReferralModel(
                entryPoint = paymentSource,
                eventLoc = location,
                eventReferrer = paymentSource,
                eventLocButton = location
            ),
        ) }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Uses the same JoinNow test as setupFragment, so a null or non-JoinNow type is recorded
        // as FYI.
        if (stoppageData?.stoppageType == FenteRioStoppageType.JoinNow) {
            StoppageTracker.addStoppage(StoppageItem.ZALVARA_LIVE_JOIN_NOW)
        } else {
            StoppageTracker.addStoppage(StoppageItem.ZALVARA_LIVE_FYI)
        }
    }

    companion object {
        /**
         * One key serves both the intent extra and each fragment's argument bundle.
         */
        const val EXTRA_STOPPAGE_DATA = "STOPPAGE_DATA"
    }

}

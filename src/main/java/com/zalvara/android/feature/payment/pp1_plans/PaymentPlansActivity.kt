/*
 * Hosts the payment plans screen. It injects its dependencies, records where the user came from,
 * sends opening analytics and fills a single placeholder with one of two plan fragments. The
 * source string is restored from saved state or the intent, published to TrackingEventDispatcher
 * and passed into the chosen fragment. On back press it is checked again to decide whether to
 * return RESULT_CANCELED with a slide transition. Campaign events are sent only when
 * campaignDictionary has campaign info.
 */
package com.zalvara.android.feature.payment.pp1_plans

import app.family.di.TrackingEventDispatcher
import android.app.Activity
import android.os.Bundle
import app.campaign.CampaignDictionary
import ondeck.AnalyticsEvent
import ondeck.OnDeckUseCase
import com.zalvara.android.data.models.PaymentReferralModel
import com.zalvara.android.data.models.toMap
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.matches.revamp.BaseActivity
import com.zalvara.android.feature.payment.pp1_plans.b_select_plans.CMainUpgradePlansFragmentSoa
import com.zalvara.android.feature.payment.pp1_plans.b_select_plans.UIParams
import com.zalvara.android.utils.Utils
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.zalvara.payments.screens.consumption_screen.ConsumptionFlowFragment
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase
import com.yadavshaadi.android.R
import app.di4.InjectorHolder
import bundles.toBundle
import javax.inject.Inject
import preferences.PreferenceInitializer

class PaymentPlansActivity : BaseActivity() {

    companion object

    @Inject
    lateinit var campaignDictionary: CampaignDictionary
    @Inject
    lateinit var onDeckUseCase: OnDeckUseCase
    @Inject
    lateinit var consumptionPaymentFlowUseCase: ConsumptionPaymentFlowUseCase
    @Inject
    lateinit var appPreferenceHelper: AppPreferenceHelper
    private var eventSource: String? = null
    private var paymentReferral = PaymentReferralModel()
    /**
     * Read lazily from the intent on first use. A missing extra or a null intent gives false.
     */
    private val shouldAnimate by lazy {
        intent?.getBooleanExtra("payment_should_animate", false) == true
    }

    private fun trackPlanSelected() {
        val campaign = campaignDictionary.getCampaignInfo()
        // Without campaign info nothing is sent, and the same holds for trackPlanOpened.
        campaign?.let {
            onDeckUseCase.track(
                AnalyticsEvent.ScreenClosed(
                    it,
                    "PaymentPlans"
                )
            )
        }
    }

    private fun trackPlanOpened() {
        val campaign = campaignDictionary.getCampaignInfo()
        campaign?.let {
            onDeckUseCase.track(
                AnalyticsEvent.PromoRequest(
                    it,
                    "PaymentPlans"
                )
            )
        }
    }

    private fun isAnimationEnabled(): Boolean {
        return shouldAnimate
    }

    private fun restoreEventSource(savedInstanceState: Bundle?) {
        // Saved state wins over the intent, so after recreation the value stored by
        // onSaveInstanceState is used. With neither, eventSource keeps its current value, which is
        // null on a fresh instance.
        if (savedInstanceState != null) {
            eventSource = savedInstanceState.getString("event_source")
        } else if (intent.getStringExtra("source") != null) {
            eventSource = intent.getStringExtra("source")
        }
    }

    private fun finishIfOnboardingFlow() {
        // The animation flag is checked only inside this null check, so a null source with
        // payment_should_animate true sets no result. For example, "APP_PREMIUM_BOTTOM_NAV_home"
        // passes the case-insensitive contains test and gets RESULT_CANCELED with the slide
        // animation. "onboarding_matches_bi_x" fails all three string tests and passes only if the
        // animation flag is set.
        if (eventSource != null) {
            if (eventSource?.equals("onboarding_matches_bi", true) == true
                || eventSource?.equals("number_verification_post_reg", true) == true
                || (eventSource?.contains("app_premium_bottom_nav", true) == true || isAnimationEnabled())
            ) {
                setResult(Activity.RESULT_CANCELED)
                overridePendingTransition(R.anim.slide_in_left_default, R.anim.slide_out_right_default)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Each back press reports the campaign ScreenClosed event before the result and transition
        // are decided.
        trackPlanSelected()
        finishIfOnboardingFlow()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upgrade_plan)
        // Injection must run before PreferenceInitializer and any tracking call. Every @Inject
        // field is lateinit, and reading one earlier throws UninitializedPropertyAccessException.
        InjectorHolder.injector.inject(this)

        PreferenceInitializer.initialize(appPreferenceHelper)

        val paymentMesurementBundle = Bundle()
        // A missing source extra is stored as a null string value in the bundle.
        paymentMesurementBundle.putString("payment_source_from", intent.getStringExtra("source"))
        Utils.showLog("PaymentSource ${intent.getStringExtra("source")}")
        if (intent.hasExtra("payment_referral")) {
            // A present but null parcelable falls back to an empty model, so paymentReferral is
            // never null.
            paymentReferral = intent.getParcelableExtra<PaymentReferralModel>("payment_referral") ?: PaymentReferralModel()
            Utils.showLog("PaymentSourceInDetail:- EntryPt${paymentReferral.entryPoint}EventLocation ${paymentReferral.eventLoc} EventReferrer ${paymentReferral.eventReferrer} EventLocButton ${paymentReferral.eventLocButton}")
            paymentMesurementBundle.putString("event_location", paymentReferral.eventLoc)
            paymentMesurementBundle.putString("event_referrer", paymentReferral.eventReferrer)
            paymentMesurementBundle.putString("event_ent_pt", paymentReferral.entryPoint)
            paymentMesurementBundle.putString("event_loc_btn", paymentReferral.eventLocButton)
        }

        trackPlanOpened()

        restoreEventSource(savedInstanceState)
        // Only a non-null source overwrites the shared TrackingEventDispatcher.paymentSource;
        // otherwise any earlier value stays.
        eventSource?.let {
            TrackingEventDispatcher.paymentSource = it
        }

        FirebaseTracking.trackEvent("pp1_payment_source", paymentMesurementBundle)
        FirebaseTracking.trackEvent("PRODUCT_DETAIL_SOA")

        // The consumption page setting picks the fragment: PP1 gets ConsumptionFlowFragment, and
        // any other value gets the plans fragment. Both replace whatever is already in the
        // placeholder.
        if (consumptionPaymentFlowUseCase.consumptionPageName == ConsumptionPaymentFlowUseCase.ConsumptionPageName.PP1) {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.actUpgradePlan_placeHolder, ConsumptionFlowFragment().apply {
                    // The referral fields travel as bundle entries, with the resolved eventSource
                    // added under "source".
                    arguments = paymentReferral.toMap().toBundle().apply {
                        putString("source", eventSource)
                    }
                })
                commit()
            }
        } else {
            supportFragmentManager.beginTransaction().apply {
                // Arguments come straight from intent extras. Missing string extras arrive as
                // null, and the contextual pitch flag defaults to false.
                replace(
                    R.id.actUpgradePlan_placeHolder,
                    CMainUpgradePlansFragmentSoa.newInstance(
                        eventSource,
                        intent.getStringExtra("profile_id"),
                        paymentReferral,
                        intent.getStringExtra("triggerPoint"),
                        intent.getStringExtra("specialpromoname"),
                            intent.getBooleanExtra("should_show_onboarding_contextual_pitch", false),
                            UIParams(false, true)
                        )
                    )
                commit()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the key that restoreEventSource reads first. The value comes from the
        // intent's source extra.
        outState.putString("event_source", intent.getStringExtra("source"))
    }
}

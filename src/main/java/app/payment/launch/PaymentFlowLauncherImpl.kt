/*
 * Chooses between two payment screens by experiment bucket. Bucket B of the migration experiment
 * routes to the products-and-payments screen built by createIntent, or to its
 * ProductDetailFragment; any other bucket routes to the older plans activity or fragment.
 * launchFromParams reduces a parameter map to a launchPaymentFlow call, which builds the intent,
 * starts it and optionally applies a slide transition. The migration bucket is read through a
 * Provider on every call, while the contextual pitch bucket is fixed at injection.
 */
package app.payment.launch

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import bundles.toBundle
import app.tracking8.EventContext
import com.zalvara.android.data.models.PaymentReferralModel
import com.zalvara.android.data.models.toMap
import com.zalvara.android.feature.payment.pp1_plans.PaymentPlansActivity
import com.zalvara.android.feature.payment.pp1_plans.b_select_plans.CMainUpgradePlansFragmentSoa
import com.zalvara.android.feature.payment.pp1_plans.b_select_plans.UIParams
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.payments.screens.pp1.ui.ProductDetailFragment
import com.zalvara.payments.screens.pp1.ui.ProductsAndPaymentsActivity
import com.zalvara.payments.screens.pp1.ui.ProductsAndPaymentsActivity.Companion.createIntent
import com.yadavshaadi.android.R
import javax.inject.Provider
import javax.inject.Inject

class PaymentFlowLauncherImpl @Inject constructor(
    private val ppMigrationExperiment: Provider<ExperimentBucket>,
    private val contextualPitchExperiment: ExperimentBucket
) : PaymentFlowLauncher {
    override fun Context.launchFromParams(
        params: Map<String, String?>,
        prinoVan: EventContext,
        referral: PaymentReferralModel
    ) {
        // A missing or null source falls back to "app_others", and profileId stays null when
        // absent. Any other keys in params are ignored.
        val paymentSource = params["source"] ?: "app_others"
        val profileId = params["profileId"]
        launchPaymentFlow(
            paymentSource = paymentSource, paymentReferralModel = referral, profileId = profileId, specialPromoName = null
        )
    }

    override fun Context.launchPaymentFlow(
        paymentSource: String,
        paymentReferralModel: PaymentReferralModel,
        profileId: String?,
        specialPromoName: String?,
        showBackButton: Boolean,
        shouldAnimate: Boolean,
        startNewTask: Boolean,
        requestCode: Int
    ) {
        // The pitch is shown only when the pitch experiment is in B and the source equals
        // onboarding_matches_bi ignoring case; for example, "ONBOARDING_MATCHES_BI" qualifies.
        val isContextualOnboardingPitch = contextualPitchExperiment == ExperimentBucket.B
                && paymentSource.equals(other = "onboarding_matches_bi", ignoreCase = true)
        val intent = if (ppMigrationExperiment.get() == ExperimentBucket.B) {
            // Matching sources hide the back arrow and show a skip button instead. app_stoppage
            // matches as a case-insensitive prefix, so "APP_STOPPAGE_x" counts, while ptp_promo
            // must appear anywhere in the source with exact case.
            val isThankYouScreenSource = paymentSource.startsWith(prefix = "app_stoppage", ignoreCase = true) ||
                    paymentSource.contains(other = "ptp_promo", ignoreCase = false) ||
                    paymentSource.equals(other = "onboarding_matches_bi", ignoreCase = true) ||
                    paymentSource.equals(other = "number_verification_post_reg", ignoreCase = true)
            createIntent(
                paymentSource = paymentSource,
                profileId = profileId,
                specialPromoName = specialPromoName,
                referral = paymentReferralModel.toMap(),
                showContextualPitch = isContextualOnboardingPitch,
                showBackArrow = showBackButton && !isThankYouScreenSource,
                showSkipButton = isThankYouScreenSource,
                launchWithAnimation = shouldAnimate,
                launchInNewTask = startNewTask
            )
        } else {
            Intent(
                this,
                PaymentPlansActivity::class.java
            ).apply {
                // Null values are dropped before the map becomes a Bundle. Only profileId can be
                // null here, so a missing profile id simply leaves no "profile_id" extra.
                val bundle = mapOf(
                    "source" to paymentSource,
                    "profile_id" to profileId,
                    "payment_referral" to paymentReferralModel,
                    "payment_should_animate" to shouldAnimate,
                    "should_show_onboarding_contextual_pitch" to isContextualOnboardingPitch
                ).filterValues { it != null }.toBundle()

                if (startNewTask) {
                    // Assignment replaces any existing flags rather than adding to them.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                putExtras(bundle)
            }
        }
        // Any Context that is not an AppCompatActivity, or any request code of zero or below,
        // falls through to a plain startActivity.
        if (this is AppCompatActivity && requestCode > 0) {
            this.startActivityForResult(intent, requestCode)
        } else {
            this.startActivity(intent)
        }

        // The transition override comes after the start call so it applies to this launch;
        // non-activity contexts get no animation.
        if (shouldAnimate && this is AppCompatActivity) {
            this.overridePendingTransition(
                R.anim.slide_in_right_default,
                R.anim.slide_out_left_default
            )
        }

    }

    override fun Context.getPaymentFragment(
        paymentSource: String,
        paymentReferralModel: PaymentReferralModel,
        profileId: String?,
        specialPromoName: String?,
        uiParams: UIParams,
    ): Fragment {
        val paymentFragment: Fragment = if (ppMigrationExperiment.get() == ExperimentBucket.B) {
            // Here app_stoppage must equal the source, ignoring case, rather than prefix it as in
            // launchPaymentFlow. So "app_stoppage_x" keeps its back arrow in the fragment but not
            // in the activity.
            val isThankYouScreenSource = paymentSource.equals(other = "app_stoppage", ignoreCase = true) ||
                    paymentSource.contains(other = "ptp_promo", ignoreCase = false) ||
                    paymentSource.equals(other = "onboarding_matches_bi", ignoreCase = true) ||
                    paymentSource.equals(other = "number_verification_post_reg", ignoreCase = true)
            // The fragment's arguments are the extras the products page would get.
            ProductDetailFragment.newInstance(
                createIntent(
                    paymentSource = paymentSource,
                    profileId = profileId,
                    specialPromoName = specialPromoName,
                    referral = paymentReferralModel.toMap(),
                    showContextualPitch = false,
                    showBackArrow = !isThankYouScreenSource && uiParams.showBackButton,
                    showSkipButton = isThankYouScreenSource
                ).extras!!
            )
        } else {
            // The older fragment receives the source, the referral and uiParams. The positional
            // nulls and false fill its remaining arguments, whose meaning is fixed by its
            // newInstance.
            CMainUpgradePlansFragmentSoa.newInstance(
                paymentSource,
                null,
                paymentReferralModel,
                null,
                null,
                false,
                uiParams
            )
        }
        return paymentFragment
    }
}

package app.payment.launch

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.tracking8.EventContext
import com.zalvara.android.data.models.PaymentReferralModel
import com.zalvara.android.data.models.toMap
import com.zalvara.android.feature.payment.pp1_plans.b_select_plans.UIParams
import com.zalvara.payments.screens.pp1.ui.ProductDetailFragment
import com.zalvara.payments.screens.pp1.ui.ProductsAndPaymentsActivity.Companion.createIntent
import com.yadavshaadi.android.R
import javax.inject.Inject

/**
 * Opens the plans and payment flow for a source on the products page (ProductsAndPaymentsActivity,
 * ProductDetailFragment): PaymentFlowLauncherImpl's new flow. The old plans screen that its other
 * bucket opens is not in the build, and the contextual onboarding pitch keeps its control bucket.
 */
class ProductsFlowLauncher @Inject constructor() : PaymentFlowLauncher {

    override fun Context.launchFromParams(
        params: Map<String, String?>,
        prinoVan: EventContext,
        referral: PaymentReferralModel
    ) {
        // A missing or null "source" becomes "app_others"; profileId may stay null.
        launchPaymentFlow(
            paymentSource = params["source"] ?: "app_others",
            paymentReferralModel = referral,
            profileId = params["profileId"],
            specialPromoName = null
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
        // Stoppages ("app_stoppage" as a prefix), promos and the onboarding sources open on the order
        // summary with no back button.
        val isOrderSummary = paymentSource.startsWith(prefix = "app_stoppage", ignoreCase = true) || isOrderSummarySource(paymentSource)
        val intent = createIntent(
            paymentSource = paymentSource,
            profileId = profileId,
            specialPromoName = specialPromoName,
            referral = paymentReferralModel.toMap(),
            showContextualPitch = false,
            showBackArrow = showBackButton && !isOrderSummary,
            showSkipButton = isOrderSummary,
            launchWithAnimation = shouldAnimate,
            launchInNewTask = startNewTask
        )
        // A result is requested only from an activity with a positive code.
        if (this is AppCompatActivity && requestCode > 0) {
            startActivityForResult(intent, requestCode)
        } else {
            startActivity(intent)
        }
        if (shouldAnimate && this is AppCompatActivity) {
            overridePendingTransition(R.anim.slide_in_right_default, R.anim.slide_out_left_default)
        }
    }

    override fun Context.getPaymentFragment(
        paymentSource: String,
        paymentReferralModel: PaymentReferralModel,
        profileId: String?,
        specialPromoName: String?,
        uiParams: UIParams,
    ): Fragment {
        // Here "app_stoppage" must match exactly.
        val isOrderSummary = paymentSource.equals(other = "app_stoppage", ignoreCase = true) || isOrderSummarySource(paymentSource)
        // The fragment's arguments are the extras the products page would get.
        val args = createIntent(
            paymentSource = paymentSource,
            profileId = profileId,
            specialPromoName = specialPromoName,
            referral = paymentReferralModel.toMap(),
            showContextualPitch = false,
            showBackArrow = !isOrderSummary && uiParams.showBackButton,
            showSkipButton = isOrderSummary
        ).extras!!
        return ProductDetailFragment.newInstance(args)
    }

    private fun isOrderSummarySource(paymentSource: String): Boolean =
        paymentSource.contains(other = "ptp_promo", ignoreCase = false) ||
            paymentSource.equals(other = "onboarding_matches_bi", ignoreCase = true) ||
            paymentSource.equals(other = "number_verification_post_reg", ignoreCase = true)
}

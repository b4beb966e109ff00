/*
 * Declares how callers open the payment flow: as an activity started from a Context, from a map of
 * parameters, or as a Fragment to embed. launchFromParams, launchPaymentFlow and
 * getPaymentFragment are Context extensions, so callers need the implementation in scope to call
 * them. launch is a plain wrapper that calls launchPaymentFlow with every optional argument left
 * at its default.
 */
package app.payment.launch

import android.content.Context
import androidx.fragment.app.Fragment
import app.tracking8.EventContext
import com.zalvara.android.data.models.PaymentReferralModel
import com.zalvara.android.feature.payment.pp1_plans.b_select_plans.UIParams
import com.zalvara.android.utils.PaymentUtils

interface PaymentFlowLauncher {
    fun Context.launchFromParams(
        params: Map<String, String?>,
        prinoVan: EventContext,
        referral: PaymentReferralModel = PaymentUtils.getPaymentReferralModel(prinoVan)
    )

    fun Context.launchPaymentFlow(
        paymentSource: String,
        paymentReferralModel: PaymentReferralModel,
        profileId: String? = null,
        specialPromoName: String? = null,
        showBackButton: Boolean = true,
        shouldAnimate: Boolean = false,
        startNewTask: Boolean = false,
        requestCode: Int = -1
    )

    /** Opens the payment flow from a screen (the meet onboarding's upgrade button). */
    fun launch(context: Context, paymentSource: String, paymentReferralModel: PaymentReferralModel) =
        context.launchPaymentFlow(paymentSource, paymentReferralModel)

    fun Context.getPaymentFragment(
        paymentSource: String,
        paymentReferralModel: PaymentReferralModel,
        profileId: String? = null,
        specialPromoName: String? = null,
        uiParams: UIParams = UIParams(),
    ): Fragment
}

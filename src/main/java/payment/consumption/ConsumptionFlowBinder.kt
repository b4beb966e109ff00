/*
 * Fills the consumption payment page for a flow type. It picks a title and a description resource
 * for each member type, puts the domain string into the description, renders the description as
 * HTML and makes the icon finish the hosting Activity.
 */
package payment.consumption

import android.app.Activity
import androidx.core.text.HtmlCompat
import app.payment.ui.ConsumptionPageBinding
import app.resources.StringResources
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase.ConsumptionFlowPageType
import kotlin.Pair as Pair2

fun ConsumptionPageBinding.bindFlowTexts(
    type: ConsumptionFlowPageType
) {
    val domain = root.context.getString(StringResources.domain)
    // The when is an expression, so it must cover every ConsumptionFlowPageType value, and any new
    // value needs its own branch here.
    val (title, subTitle) = when (type) {
        ConsumptionFlowPageType.FOR_FREE_MEMBER -> {
            Pair2(
                root.context.getString(StringResources.upgrade_to_premium_exclamation),
                root.context.getString(
                    StringResources.consumption_flow_description_free_member,
                    domain
                )
            )
        }

        ConsumptionFlowPageType.FOR_LAPSED_MEMBER -> {
            Pair2(
                root.context.getString(StringResources.renew_your_premium_membership_exclamation),
                root.context.getString(
                    StringResources.consumption_flow_description_lapsed_member,
                    domain
                )
            )
        }
    }
    subtitleTextView.text = title
    titleTextView.text = HtmlCompat.fromHtml(subTitle, HtmlCompat.FROM_HTML_MODE_LEGACY)
    // The cast requires that the binding was inflated with an Activity context; any other context
    // throws ClassCastException on tap.
    iconImageView.setOnClickListener {
        (root.context as Activity).finish()
    }
}

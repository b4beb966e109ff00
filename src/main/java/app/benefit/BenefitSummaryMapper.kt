/*
 * Builds a BenefitSummary from a SummaryRequest through the SummaryMapper contract. It keeps only
 * benefits whose applicable flag is false, and picks the title and the CTA-and-details flag from
 * the request's screen, plan name and auto-open flag.
 */
package app.benefit

import app.payout.toPairs
import app.premium.product.BenefitSummary
import com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment.SourceScreenType
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.Benefit

class BenefitSummaryMapper : SummaryMapper {

    override fun map(requestDTO: SummaryRequest): BenefitSummary? {

        // A null benefitsList makes map return null. An empty list still yields a summary, with
        // the flag false and no pairs.
        return requestDTO.benefitsList?.run {

            // All three must hold. For example, source DrameVio, plan "Gold" and one inapplicable
            // benefit give true.
            val showDetailsCll = requestDTO.sourceScreenType == SourceScreenType.DrameVio
                    && any { benefit: Benefit -> !benefit.applicable }
                    && requestDTO.planName.isNotEmpty()

            val title = if (requestDTO.isOpenedAutomatically) "Renew Now to continue ${requestDTO.planName} benefits"
            else "Your ${requestDTO.planName} Benefits"

            BenefitSummary(
                shouldShowCtaAndDetailsList = showDetailsCll,
                title = title,
                pairs = filter { benefit -> !benefit.applicable }.toPairs()
            )
        }

    }

}

/*
 * Contract for turning a SummaryRequest into a nullable BenefitSummary.
 */
package app.benefit

import app.premium.product.BenefitSummary

interface SummaryMapper {
    fun map(requestDTO: SummaryRequest) : BenefitSummary?
}

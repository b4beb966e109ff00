/*
 * Sealed base for financial tiers, each holding an id and display texts.
 */
package financialstatus

sealed class FinancialStatus(
    val name: String,
    val id: Int,
    val background: String,
    val assets: String?,
    val annualIncome: String
)

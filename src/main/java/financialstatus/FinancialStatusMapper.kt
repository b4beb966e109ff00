/*
 * Maps ids 1 to 4 to their status objects; null and any other id yield null.
 */
package financialstatus

fun fromId(id: Int?): FinancialStatus? {
    return when (id) {
        1 -> EliteFinancialStatus
        2 -> HighFinancialStatus
        3 -> MiddleFinancialStatus
        4 -> AspiringFinancialStatus
        else -> null
    }
}

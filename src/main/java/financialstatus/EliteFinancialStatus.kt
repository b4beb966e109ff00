package financialstatus

/**
 * Status with id 1, which fromId returns for that id.
 */
object EliteFinancialStatus : FinancialStatus("Elite", 1, "Exceptional professional or business background", "Property or other assets worth high value", "Annual family income is more than 70 lakhs")

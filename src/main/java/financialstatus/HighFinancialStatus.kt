package financialstatus

/**
 * Status with id 2, which fromId returns for that id.
 */
object HighFinancialStatus :  FinancialStatus("High", 2, "Leadership positions or owns a mid-sized business", "Property or other assets worth high value", "Annual family income is 30-70 lakhs")

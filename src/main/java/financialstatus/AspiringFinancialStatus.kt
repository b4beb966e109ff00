package financialstatus

/**
 * Status with id 4; the only shown status whose assets text is null.
 */
object AspiringFinancialStatus  : FinancialStatus("Aspiring", 4, "Limited means currently, but is working towards a better lifestyle", null, "Annual family income is up to 10 lakhs")

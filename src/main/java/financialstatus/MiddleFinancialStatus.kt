package financialstatus

/**
 * Status with id 3, which fromId returns for that id.
 */
object MiddleFinancialStatus : FinancialStatus("Middle", 3, "Salaried executive/office jobs or a small business", "A vehicle, some assets, owned or rented houses", "Annual family income is 10-30 lakhs")

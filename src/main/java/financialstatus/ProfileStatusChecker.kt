package financialstatus

/**
 * Checks if user has ANY status: financialStatus or familyLocationStatus
 * or non-null and non-placeHolder country/state/city
 */
fun hasAnyStatus(
    financialStatus: FinancialStatus?,
    familyLocationStatus: Boolean?,
    countryStatus: String?,
    stateStatus: String?,
    cityStatus: String?
): Boolean {
    // Because && binds tighter than ||, location counts only when country, state and city are all
    // set and none is "placeHolder".
    return financialStatus != null ||
            familyLocationStatus == true ||
            (countryStatus != null && countryStatus != "placeHolder") &&
            (stateStatus != null && stateStatus != "placeHolder") &&
            (cityStatus != null && cityStatus != "placeHolder")
}

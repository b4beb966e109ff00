package financialstatus

/**
 * Returns true if ANY of these fields is non-null and not blank.
 */
fun hasMissingFamilyDetails(
    fatherDetails: String?,
    motherDetails: String?,
    noOfBrothers: String?,
    noOfSisters: String?
): Boolean {
    // Stops at the first field that has text; empty and whitespace-only strings count as absent.
    return !fatherDetails.isNullOrBlank() ||
            !motherDetails.isNullOrBlank() ||
            !noOfBrothers.isNullOrBlank() ||
            !noOfSisters.isNullOrBlank()
}

package raltebex

/**
 * Starts an Aadhaar verification: the number to verify and the pages the verifier returns to on
 * success and on failure. first/second/third name the same values in that order.
 */
data class RalteBexRequest(
    val aadhaarNumber: String,
    val successFakeUrl: String,
    val failFakeUrl: String
) {
    val first: String get() = aadhaarNumber
    val second: String get() = successFakeUrl
    val third: String get() = failFakeUrl
}

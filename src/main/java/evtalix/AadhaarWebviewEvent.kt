package evtalix

/** Opens the vendor's Aadhaar page at aadhaarUrl; it ends on successFakeUrl or failFakeUrl. */
data class AadhaarWebviewEvent(
    val aadhaarUrl: String,
    val trackingSource: String,
    val successFakeUrl: String,
    val failFakeUrl: String,
    val transactionId: String,
) : NavigationEvent()

package verification

/** The success screen's header and message for the verified member. */
data class IdVerificationSuccessState(val header: String, val message: String)

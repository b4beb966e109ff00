package response

/** The answer to an ID check: whether the ID was taken for verification. */
data class VerifyDigitalIdResponse(val status: Boolean = false)

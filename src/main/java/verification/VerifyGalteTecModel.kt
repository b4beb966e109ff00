package verification

/** The answer to an ID proof sent for verification: whether it verified the member, and the verification's status. */
data class VerifyGalteTecModel(
    val verified: Boolean,
    val status: String,
)

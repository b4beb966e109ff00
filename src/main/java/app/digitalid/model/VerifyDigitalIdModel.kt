package app.digitalid.model

/** The answer to a digital ID verification: the ID type, whether it verified, and the option it verified through. */
data class VerifyDigitalIdModel(
    val type: String,
    val status: Boolean,
    val verified: VerifiedOptionModel,
)

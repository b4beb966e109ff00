package app.digitalid.model

/** The ID option the member's verification went through, by its name. */
data class VerifiedOptionModel(val name: String)

package email.input

/** The input was rejected; [message] tells the member why. */
data class ValidationError(val message: String) : ValidationResult()

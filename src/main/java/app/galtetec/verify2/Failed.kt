package app.galtetec.verify2

/**
 * The message is nullable, but VerifyGalteTec always passes a non-null one.
 */
data class Failed(val message : String?) : VerifyResult()

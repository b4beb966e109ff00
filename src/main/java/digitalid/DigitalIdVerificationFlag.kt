package digitalid

/** Whether the digital ID verification offer may be shown now. */
fun interface DigitalIdVerificationFlag {
    operator fun invoke(): DigitalIdVerificationStatus
}

sealed class DigitalIdVerificationStatus

object DigitalIdVerificationEnabled : DigitalIdVerificationStatus()

object DigitalIdVerificationDisabled : DigitalIdVerificationStatus()

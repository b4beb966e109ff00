/*
 * Sealed result of a registration step: nothing, a finalized record with navigation and status
 * data, or an error message.
 */
package app.registration.professionaldetails

sealed class RegistrationOutcome {
    object EmptyOutcome : RegistrationOutcome()

    /**
     * Only memberlogin and regloggerToken may be null; every other field must be supplied.
     */
    data class FinalizedOutcome(val isROG: String, val nextPage: String, val status: String, val improveFamilyStatus : Boolean, val memberlogin : String?, val regloggerToken : String?) : RegistrationOutcome()

    data class  ErrorOutcome(val message : String)                      : RegistrationOutcome()
}

/*
 * Verification summary fields with defaults; PreferenceVerificationSource sets every field
 * explicitly.
 */
package app.verification2

data class ResponseDTO(
    val updateTxtVerificationBadge: Boolean = false,
    val updateFullDOBFormat: Boolean = false,
    val prevSelectedVerification: Int = 0,
    val prevSelectedDob: Int = 0,
    val contactNumber: String? = null,
    val contactNumberStatus: String? = null,
    val email: String? = null
)

package login

/**
 * What a Truecaller sign-in found out: the number's dial code and local part, the name on the
 * Truecaller profile and whether a member already uses that number. Empty until filled by copy().
 */
data class LoginResult(
    val mobileCountry: String? = null,
    val mobile: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val userExists: Boolean = false,
)

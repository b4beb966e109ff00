package forgotpassword

import javax.inject.Inject

/**
 * Holds the input checks and the shared hint for the forgot-password field.
 */
class InputTypeDetector @Inject constructor() {

    fun isAlphabetic(input: String): Boolean {
        val alphabeticRegex = Regex("[a-zA-Z]+")
        return alphabeticRegex.containsMatchIn(input)
    }

    /** Whether the whole of [input] is an email address (an OTP or phone number is not). */
    fun isEmail(input: String): Boolean = android.util.Patterns.EMAIL_ADDRESS.matcher(input.trim()).matches()

    companion object {
        /**
         * The hint lives in the companion object, so every instance returns the same text.
         */
        private var inputHint = "Enter Email ID or Mobile No."

        fun getInputHint() = inputHint
    }
}

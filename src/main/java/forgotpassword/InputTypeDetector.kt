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

    companion object {
        /**
         * The hint lives in the companion object, so every instance returns the same text.
         */
        private var inputHint = "Enter Email ID or Mobile No."

        fun getInputHint() = inputHint
    }
}

/*
 * Accepts a mobile number only when it has 7 to 12 characters and all of them are ASCII digits.
 */
package forgotpassword

import java.util.regex.Pattern

class MobileNoValidator {

    val mobilePattern: Pattern by lazy {
        Pattern.compile("[0-9]+")
    }

    fun isValidMobile(mobile: String): Boolean {
        return mobile.length in 7..12 && mobilePattern.toRegex().matches(mobile)
    }

    companion object
}

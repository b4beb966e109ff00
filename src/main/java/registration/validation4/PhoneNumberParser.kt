/*
 * Turns a phone-code string into a Long, or null. For example, "+91" becomes 91 and "x|44" becomes
 * 44. A null input, "placeholder" in any letter case, or a non-numeric last part such as "" all
 * give null.
 */
package registration.validation4

fun parsePhone(mobileNumbers: String?): Long? = parsePhoneOrNull(mobileNumbers)

private fun parsePhoneOrNull(mobileNumbers: String?): Long? = if (mobileNumbers != null) {
    val mobile = if (mobileNumbers.startsWith("+")) {
        mobileNumbers.removePrefix("+")
    } else {
        mobileNumbers
    }

    if (mobile.lowercase() == "placeholder") {
        null
    } else {
        try {
            // The numeric code is the last '|'-separated part
            mobile
                .split("|")
                .last()
                .toLong()
        } catch (e: NumberFormatException) {
            // A parse failure is printed and swallowed, so callers only ever see null.
            e.printStackTrace()
            null
        }
    }
} else {
    null
}

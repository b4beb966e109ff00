/*
 * Turns a phone or country-code string into a Long by taking the text after the first plus sign,
 * up to any pipe, and parsing it.
 */
package app.registration.validation4

import java.util.Locale

internal fun String?.parseMobileNumber() = parseMobileNumberOrNull(this)

private fun parseMobileNumberOrNull(mobileNumber: String?): Long? =
    mobileNumber?.let {
        val parse = (if (mobileNumber.contains("+")) {
            mobileNumber.substringAfter("+")
        } else {
            mobileNumber
        })

        if (parse.lowercase(Locale.ROOT) == "placeholder") {
            return null
        } else {
            return try {
                // For example, "+65|SG" gives 65, while null input, "placeholder" in any letter
                // case, or non-numeric text gives null.
                parse.split("|").first().toLong()
            } catch (nfe: NumberFormatException) {
                nfe.printStackTrace()
                null
            }
        }
    }

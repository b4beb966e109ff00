/*
 * Turns a country-code option value into a Long, or null when it cannot.
 */
package registration.validation3

object MobileNumberParser {

    fun parseNumber(rawValue: String?): Long? {
        return parseNumberInternal(rawValue)
    }

    private fun parseNumberInternal(rawValue: String?): Long? {
        if (rawValue == null) return null

        // Example: "+91|IN" becomes "91|IN", then the part before the first "|" gives 91.
        // "placeholder" in any letter case gives null, and so does non-numeric text.
        val num = if (rawValue.contains("+")) {
            rawValue.substringAfter("+")
        } else {
            rawValue
        }

        if (num.lowercase() == "placeholder") return null

        return try {
            num.split("|").first().toLong()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            return null
        }
    }
}

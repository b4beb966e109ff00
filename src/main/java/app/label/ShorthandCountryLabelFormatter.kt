/*
 * Adds a country's short code to a label, using the code a CountryCodeMapper returns. The code
 * goes before the first " since" when the label has one, and at the end otherwise. An empty code
 * returns the label unchanged.
 */
package app.label

import app.country.checks.CountryCodeMapper

class ShorthandCountryLabelFormatter(private val shortHandProvider: CountryCodeMapper) :
    CountryLabelFormatter {
    override fun formatLabel(originalLabel: String, country: String): String {
        val shortCountryName = shortHandProvider.getCountryCode(country)
        if (shortCountryName.isEmpty()) {
            return originalLabel
        }

        // Insert the short country name before " since", keeping the text that follows it
        val firstPart = originalLabel.substringBefore(" since")
        // substringBefore returns the whole label when " since" is missing, so a different result
        // means it was found. For example, "Member since 2010" with code "IN" gives "Member IN
        // since 2010", and "Member" gives "Member IN".
        return if (firstPart != originalLabel) {
            val replacedString = originalLabel.substringAfter(" since", "")
            "$firstPart $shortCountryName since$replacedString"
        } else {
            "$firstPart $shortCountryName"
        }

    }
}

package app.numberverification.state

// Second part of the label split at '(', with blanks and a closing ')' trimmed.
fun extractDialCode(countryCode: String): String {
    val parts = countryCode.split(Regex("\\(")).dropLastWhile { it.isEmpty() }
    // Throws if there is no '('. For example, "India (+91)" gives "+91"; '+' is kept.
    return parts.toTypedArray()[1].trim { it.code <= ')'.code }
}

// First part of the label split at '(', with blanks trimmed.
fun extractCountryName(country: String): String {
    val parts = country.split(Regex("\\(")).dropLastWhile { it.isEmpty() }
    // For example, "India (+91)" gives "India"; a label without '(' is returned whole.
    return parts.toTypedArray()[0].trim { it.code <= ' '.code }
}

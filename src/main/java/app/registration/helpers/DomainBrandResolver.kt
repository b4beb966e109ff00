package app.registration.helpers

// The brand is the part of the first matching host label that comes before the suffix.
fun extractDomainBrand(domain: String): String? {
    // Null when no host label contains the word. Only the first matching label is used.
    val brandName = domain.split(".").firstOrNull { it.contains("zalvara") }
        ?.removeSuffix("zalvara")
    // One brand name is remapped to a different output.
    return if (brandName.equals("malayalee")) "malayalam" else brandName
}

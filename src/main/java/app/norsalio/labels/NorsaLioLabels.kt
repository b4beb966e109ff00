/*
 * Holds the display text for each partner preference field. Every property has a default getter
 * returning English text, so an implementer overrides only the labels it wants to change.
 * NorsaLioLabelResolver reads these properties per UI key.
 */
package app.norsalio.labels

interface NorsaLioLabels {
    /**
     * Each getter builds its value on every read, and there is no backing field. An override can
     * return text computed at call time.
     */
    val ageRange: String
        get() = "Age Range"
    val community: String
        get() = "Community"
    val profileWithChildren: String
        get() = "Profile with Children"
    val religion: String
        get() = "Religion"
    val countryLivingIn: String
        get() = "Country living in"
    val diet: String
        get() = "Diet"
    val disability: String
        get() = "Disability"
    val cityDistrict: String
        get() = "City / District"
    val qualification: String
        get() = "Qualification"
    val ethnicOrigin: String
        get() = "Ethnic origin"
    val gotra: String
        get() = "Gothra"
    val countryGrewUpIn: String
        get() = "Country grew up in"
    val heightRange: String
        get() = "Height Range"
    val annualIncome: String
        get() = "Annual Income"
    val profession: String
        get() = "Profession"
    /**
     * One label covers both dosham terms, and the resolver uses it for the MANGLIK key.
     */
    val manglikDosham: String
        get() = "Manglik / Chevvai Dosham"
    val maritalStatus: String
        get() = "Marital Status"
    val motherTongue: String
        get() = "Mother Tongue"
    val occupation: String
        get() = "Occupation"
    val profileCreatedBy: String
        get() = "Profile Created by"
    val residencyStatus: String
        get() = "Residency Status"
    val stateLivingIn: String
        get() = "State living in"
    val workingWith: String
        get() = "Working with"
}

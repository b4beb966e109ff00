/*
 * Holds the string keys that name fields in search preference payloads, as one shared object so
 * every caller reads the same strings. The public keys can be used by other code. The private ones
 * can be read only inside this object.
 */
package app.search3

/**
 * Field keys used in search preference payloads.
 */
object SearchFieldKeys {
    val ageKey = "age"
    val heightKey = "height"
    private val genderKey = "gender"
    val maritalStatusKey = "marital_status"
    private val ethnicityKey = "ethnicity"
    val childrenKey = "children"
    val religionKey = "religion"
    val motherTongueKey = "mother_tongue"
    val manglikKey = "manglik"
    private val gotraKey = "gotra"
    private val relationshipKey = "relationship"
    val countryKey = "country"
    val residencyStatusKey = "residency_status"
    val educationKey = "education"
    val educationAreaKey = "education_area"
    val workingWithKey = "working_with"
    private val occupationKey = "occupation"
    val industryKey = "industry"
    val dietKey = "diet"
    val smokeKey = "smoke"
    val drinkKey = "drink"
    val bodyTypeKey = "body_type"
    val complexionKey = "complexion"
    private val disabilityKey = "disability"
    private val hivKey = "hiv"
    private val currencyKey = "currency"
    /**
     * These two keys name the lower and upper ends of an income range, alongside the single
     * income_range key below.
     */
    private val incomeRangeFromKey = "income_range_from"
    private val incomeRangeToKey = "income_range_to"
    val photographKey = "photograph"
    val astroProfileKey = "astro_profile"
    private val incomeRangeKey = "income_range"
}

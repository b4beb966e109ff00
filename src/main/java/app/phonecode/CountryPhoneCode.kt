/*
 * Pairs a country name with a numeric code, an id and minimum and maximum length bounds.
 */
package app.phonecode

data class CountryPhoneCode(
    val id: Long,
    val code: Long,
    val minLength: Long,
    val maxLength: Long,
    val country: String
)

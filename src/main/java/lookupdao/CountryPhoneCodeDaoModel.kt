/*
 * Holds one phone code row that pairs a numeric code and a country with minLength and maxLength
 * values; toString lists each field.
 */
package lookupdao

data class CountryPhoneCodeDaoModel(
    val id: Long,
    val code: Long,
    val country: String,
    val minLength: Long,
    val maxLength: Long
) {
    override fun toString(): String = """
  |CountryPhoneCodeDaoModel [
  |  id: $id
  |  code: $code
  |  country: $country
  |  minLength: $minLength
  |  maxLength: $maxLength
  |]
  """.trimMargin()
}

/*
 * Row pairing a display value with a value; toString prints a margin-trimmed block labelling value
 * as value_.
 */
package horoscope.manglik

public data class HoroscopeManglikDaoModel(
    public val displayValue: String,
    public val value: String,
) {
    override fun toString(): kotlin.String = """
  |HoroscopeManglikDaoModel [
  |  displayValue: $displayValue
  |  value_: $value
  |]
  """.trimMargin()
}

/*
 * Contract for producing a list of year labels from a starting year.
 */
package app.birthyear

interface BirthYearSource {

  fun listYears(year: Int): List<String>
}

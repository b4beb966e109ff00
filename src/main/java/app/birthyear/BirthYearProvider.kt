package app.birthyear

import datetime.DateSource

class BirthYearProvider(private val dateProvider: DateSource) : BirthYearSource {

  /**
   * list years from current year (inclusive) down to given [year], preceded by "Birth"
   */
  override fun listYears(year: Int): List<String> {
    val currentYear = dateProvider.currentYear()
    val yearRange = mutableListOf<String>()
    // A year after the current one yields only the "Birth" entry, so the list is never empty.
    if (year <= currentYear) {
      for (listedYear in currentYear downTo year) {
        yearRange.add(listedYear.toString())
      }
    }
    return listOf("Birth") + yearRange
  }
}

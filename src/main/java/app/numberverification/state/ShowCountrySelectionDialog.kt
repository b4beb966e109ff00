/*
 * Verification event carrying country names and an index; equality compares both.
 */
package app.numberverification.state

data class ShowCountrySelectionDialog(val countryList: List<String>, val index: Int) : VerificationEvent()

/*
 * Display side that receives the selected-country text from CountryGrewUpFilter.
 */
package app.search.country

interface CountryView {
    fun showSelectedCountry(country: String)
}

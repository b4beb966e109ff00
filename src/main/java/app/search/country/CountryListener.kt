package app.search.country

/**
 * What the search form shows of the countries lived in, their states and cities: the summaries,
 * whether the state and city pickers show, and the clearing of picks left without a parent.
 */
interface CountryListener {
    fun setCountryLivingInText(truncatedText: String)
    fun setStateText(truncatedText: String)
    fun setCityText(truncatedText: String)
    fun setStateVisible(bool: Boolean)
    fun setCityVisible(bool: Boolean)
    fun clearState()
    fun clearDistricts()
}

package app.search.country

import app.entities.CityEntity
import app.entities.CountryEntity
import app.entities.StateEntity

/**
 * Summarises the picked countries, states and cities for the search form: an empty pick shows
 * "Doesn't Matter", otherwise the display values joined with ", ". States are offered once a
 * country is picked, cities once a state is; a level left without a parent has its picks cleared.
 */
class CountryStatePresenter(private val listener: CountryListener) {

    fun setCountryOptions(countries: List<CountryEntity>?) {
        listener.setCountryLivingInText(summary(countries?.map { it.displayValue }))
    }

    fun setStates(states: List<String>, countries: List<String>) {
        listener.setStateVisible(countries.isNotEmpty())
        if (countries.isEmpty() && states.isNotEmpty()) listener.clearState()
    }

    fun setStateFilter(filters: List<String>, countries: List<String>) {
        val citiesOffered = countries.isNotEmpty() && filters.isNotEmpty()
        listener.setCityVisible(citiesOffered)
        if (!citiesOffered) listener.clearDistricts()
    }

    fun setStateOptions(states: List<StateEntity>?) {
        listener.setStateText(summary(states?.map { it.displayValue }))
    }

    fun setCityOptions(cities: List<CityEntity>?) {
        listener.setCityText(summary(cities?.map { it.displayValue }))
    }

    private fun summary(values: List<String>?): String =
        if (values.isNullOrEmpty()) "Doesn't Matter" else values.joinToString()
}

/*
 * Serves stored countries from CountryDao and rebuilds the country, state and district tables from
 * a fetched list. Reads map rows through toModel. Writes store each state and district with its
 * parent's joinWith() value as the third field.
 */
package app.location.cache

import lookup.network.ppmodel.BaseSelectionViewModel
import lookup.network.ppmodel.ValueCategoryCurrencyWrapper
import partner.preference.dao2.CountryDao
import partner.preference.dao2.DistrictDao
import partner.preference.dao2.DistrictModel
import partner.preference.dao2.StateDao
import partner.preference.dao2.StateModel
import partner.preference.text.joinWith

class LocationRepositoryImpl(
    private val queries: CountryDao,
    private val queriesState: StateDao,
    private val queriesDistrict: DistrictDao
) : LocationRepository {
    override suspend fun fetchAll(): List<ValueCategoryCurrencyWrapper> {
        return queries.getCountries().executeAsList().map { it.toModel() }
    }

    override fun getById(id: String): ValueCategoryCurrencyWrapper? {
        return queries.findCountry(id, id).executeAsOneOrNull()?.toModel()
    }

    override fun find(id: String): ValueCategoryCurrencyWrapper? = getById(id)

    // Clears all cached locations, then stores every country with its states and their districts.
    override suspend fun replaceAll(list: List<BaseSelectionViewModel>) {
        // All three tables are cleared before any insert, inside the same outer transaction. An
        // empty list therefore leaves every table empty.
        queries.transaction {
            queries.deleteAll()
            queriesState.deleteAll()
            queriesDistrict.deleteAll()
            list.forEach { country ->
                queries.insert(country.toEntity())

                queriesState.transaction {
                    // For one country with two states, each holding three districts, this writes
                    // one country row and two state rows keyed to the country's joined value. It
                    // also writes six district rows keyed to their own state's joined value.
                    country.list.forEach {
                        queriesState.insert(
                            StateModel(
                                it.displayValue,
                                it.value.joinWith(),
                                country.value.joinWith()
                            )
                        )

                        queriesDistrict.transaction {
                            // Here it is still the current state from the enclosing forEach, so
                            // it.value gives each district its parent link.
                            it.list.forEach { district ->
                                queriesDistrict.insert(
                                    DistrictModel(
                                        district.displayValue,
                                        district.value.joinWith(),
                                        it.value.joinWith()
                                    )
                                )
                            }
                        }

                    }
                }
            }
        }
    }
}

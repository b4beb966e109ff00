/*
 * Reads StateDao rows and maps each one to a ValueDisplayWrapper. This class only reads;
 * LocationRepositoryImpl.replaceAll inserts the rows.
 */
package app.location.cache

import lookup.network.ppmodel.ValueDisplayWrapper
import partner.preference.dao2.StateDao
import partner.preference.text.splitBy

class DistrictRepositoryImpl(private val queries: StateDao) : DistrictRepository {
    override suspend fun getDistricts(parentValue: String): List<ValueDisplayWrapper> {
        return queries.findStatesByParent(parentValue).executeAsList().map {
            it.toModel()
        }
    }

    override suspend fun fetchAll(): List<ValueDisplayWrapper> {
        return queries.getStates().executeAsList().map {
            it.toModel()
        }
    }

    override fun find(id: String): ValueDisplayWrapper? {
        // The same id goes to both query parameters. No match gives null, and the wrapper built
        // inline equals what toModel returns.
        return queries.findState(id, id).executeAsOneOrNull()?.let {
            ValueDisplayWrapper(it.value.splitBy(), it.displayValue)
        }
    }
}

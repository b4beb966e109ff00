/*
 * Reads DistrictDao rows and maps each one to a ValueDisplayWrapper. This class only reads;
 * LocationRepositoryImpl.replaceAll inserts the rows.
 */
package app.location.cache

import lookup.network.ppmodel.ValueDisplayWrapper
import partner.preference.dao2.DistrictDao
import partner.preference.text.splitBy

class StateRepositoryImpl(private val queries: DistrictDao) : StateRepository {
    override suspend fun getStates(parentValue: String): List<ValueDisplayWrapper> {
        return queries.findDistrictsByParent(parentValue).executeAsList().map {
            it.toModel()
        }
    }

    override suspend fun fetchAll(): List<ValueDisplayWrapper> {
        return queries.getDistricts().executeAsList().map {
            it.toModel()
        }
    }

    override fun find(id: String): ValueDisplayWrapper? {
        // The same id goes to both query parameters. No match gives null, and the inline wrapper
        // equals what DistrictModel.toModel builds.
        return queries.findDistrict(id, id).executeAsOneOrNull()?.let {
            ValueDisplayWrapper(it.value.splitBy(), it.displayValue)
        }
    }
}

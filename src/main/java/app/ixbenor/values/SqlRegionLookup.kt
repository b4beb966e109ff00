/*
 * Reads, without writing, the industry nested table that SqlCountryGroupLookup.save fills, and
 * returns flat ValueDisplayWrapper entries.
 */
package app.ixbenor.values

import lookup.network.ppmodel.ValueDisplayWrapper
import partner.preference.dao.IxbeNorIndustryNestedDao
import partner.preference.dao.IxbeNorIndustryNestedDaoModel
import partner.preference.text.splitBy

class SqlRegionLookup(private val queries:IxbeNorIndustryNestedDao) : RegionLookup{
    override suspend fun listByParent(parentValue: String): List<ValueDisplayWrapper> = queries.findByParentValue(parentValue).executeAsList().map(IxbeNorIndustryNestedDaoModel::mapToValue)
    override suspend fun fetchAll(): List<ValueDisplayWrapper> = queries.findAll().executeAsList().map { it.mapToValue() }

    /**
     * Builds the wrapper inline with the same splitBy conversion as mapToValue, and id fills both
     * query arguments.
     */
    override fun find(id: String): ValueDisplayWrapper? = queries.findByValues(id,id).executeAsOneOrNull()?.let{ ValueDisplayWrapper(value = it.value.splitBy(),displayValue=it.displayValue)}
}

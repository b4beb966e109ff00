/*
 * Serves city lookups by reading the income-range-to nested table that
 * SqlCountryGroupLookupImpl.save fills, and maps each row with mapToValue.
 */
package app.ixbenor.values

import lookup.network.ppmodel.ValueDisplayWrapper
import partner.preference.dao.IxbeNorIncomeRangeToNestedDao

class SqlCityLookup(private val queries:IxbeNorIncomeRangeToNestedDao) : CityLookup{

    override suspend fun listByParent(parentValue: String): List<ValueDisplayWrapper> = queries.findByParentValue(parentValue).executeAsList().map { it.mapToValue() }
    /**
     * The same string is bound to both value_ and displayValue, and executeAsOneOrNull yields null
     * when no row matches.
     */
    override fun findByValue(value:String, parentValue: String): ValueDisplayWrapper?  = queries.findByAllValues(parentValue = parentValue, value_ = value, displayValue = value).executeAsOneOrNull()?.mapToValue()
}

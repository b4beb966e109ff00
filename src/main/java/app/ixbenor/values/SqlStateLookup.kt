/*
 * Reads the children that SqlCountryLookupRoot.save writes into the income-range-from nested
 * table, either all children under one parent or a single match.
 */
package app.ixbenor.values

import lookup.network.ppmodel.ValueDisplayWrapper
import partner.preference.dao.IxbeNorIncomeRangeFromNestedDao
import partner.preference.dao.IxbeNorIncomeRangeFromNestedDaoModel

class SqlStateLookup(private val queries:IxbeNorIncomeRangeFromNestedDao) :StateLookup{
    override suspend fun listByParent(parentValue: String): List<ValueDisplayWrapper> = queries.findByParentValue(parentValue).executeAsList().map(IxbeNorIncomeRangeFromNestedDaoModel::mapToValue)
    /**
     * value is bound to both value_ and displayValue, and a lookup with no match returns null.
     */
    override fun findByValue(value: String, parentValue: String): ValueDisplayWrapper?  = queries.findByAllValues(parentValue = parentValue, value_ = value, displayValue = value).executeAsOneOrNull()?.mapToValue()
}

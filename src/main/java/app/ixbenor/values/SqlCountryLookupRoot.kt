/*
 * Writes a two-level list into the income-range-from tables, with one parent row per
 * ValueWithChildList and one nested row per child. Only save is overridden here.
 */
package app.ixbenor.values

import lookup.network.ppmodel.ValueWithChildList
import partner.preference.dao.IxbeNorIncomeRangeFromDao
import partner.preference.dao.IxbeNorIncomeRangeFromDaoModel
import partner.preference.dao.IxbeNorIncomeRangeFromNestedDao
import partner.preference.dao.IxbeNorIncomeRangeFromNestedDaoModel
import partner.preference.text.joinWith

class SqlCountryLookupRoot(private val queries:IxbeNorIncomeRangeFromDao, private val queriesNested:IxbeNorIncomeRangeFromNestedDao) :
    CountryLookupRoot {
    override suspend fun save(list: List<ValueWithChildList>):Unit=queries.transaction {
        queries.deleteAll()
        queriesNested.deleteAll()
        list.forEach { wth->
            queries.insert(IxbeNorIncomeRangeFromDaoModel(wth.displayValue, wth.value.joinWith()))
            wth.list.forEach {
                // The third argument is the parent's joined value, which
                // SqlStateLookup.listByParent queries by.
                queriesNested.insert(IxbeNorIncomeRangeFromNestedDaoModel(it.displayValue,it.value.joinWith(),wth.value.joinWith()))
            }
        }


    }
}

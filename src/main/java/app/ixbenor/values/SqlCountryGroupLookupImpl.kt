/*
 * Writes a two-level list into the income-range-to tables, with one parent row per
 * ValueWithChildList and one nested row per child. Each child row carries its parent's joined
 * value, which SqlCityLookup later queries by. Only save is overridden here.
 */
package app.ixbenor.values

import lookup.network.ppmodel.ValueWithChildList
import partner.preference.dao.IxbeNorIncomeRangeToDao
import partner.preference.dao.IxbeNorIncomeRangeToDaoModel
import partner.preference.dao.IxbeNorIncomeRangeToNestedDao
import partner.preference.dao.IxbeNorIncomeRangeToNestedDaoModel
import partner.preference.text.joinWith

class SqlCountryGroupLookupImpl(private val queries:IxbeNorIncomeRangeToDao, private val queriesNested:IxbeNorIncomeRangeToNestedDao) :
    CountryQuery {
    override suspend fun save(list: List<ValueWithChildList>):Unit=queries.transaction {
        // Clearing both tables inside the transaction makes every save replace all earlier
        // contents.
        queries.deleteAll()
        queriesNested.deleteAll()
        list.forEach { wth->
            queries.insert(IxbeNorIncomeRangeToDaoModel(wth.displayValue, wth.value.joinWith()))
            wth.list.forEach {
                queriesNested.insert(IxbeNorIncomeRangeToNestedDaoModel(it.displayValue,it.value.joinWith(),wth.value.joinWith()))
            }
        }

    }
}

/*
 * Stores and reads a two-level list: parent rows go through IxbeNorIndustryDao and child rows
 * through IxbeNorIndustryNestedDao, and each child is linked to its parent by the parent's joined
 * value. fetchAll and find rebuild each ValueWithChildList by querying the children of every
 * parent. save replaces both tables inside one transaction.
 */
package app.ixbenor.values

import lookup.network.ppmodel.ValueWithChildList
import partner.preference.dao.IxbeNorIndustryDao
import partner.preference.dao.IxbeNorIndustryDaoModel
import partner.preference.dao.IxbeNorIndustryNestedDao
import partner.preference.dao.IxbeNorIndustryNestedDaoModel
import partner.preference.text.joinWith
import partner.preference.text.splitBy

class SqlCountryGroupLookup(private val queries:IxbeNorIndustryDao, private val queriesNested:IxbeNorIndustryNestedDao) : CountryGroupLookup{

    
    override suspend fun fetchAll(): List<ValueWithChildList> {
        return queries.findAll().executeAsList().map {
            // One child query runs for each parent row, so n parents cost n+1 queries.
            ValueWithChildList(list=queriesNested.findByParentValue(it.value).executeAsList().map {it.mapToValue()},value = it.value.splitBy(),displayValue=it.displayValue)
        }
    }

    override fun find(id: String): ValueWithChildList? {
        // id fills both query arguments, and a missing row gives null without querying children.
        return queries.findByValues(id,id).executeAsOneOrNull()?.let {
            ValueWithChildList(list=queriesNested.findByParentValue(it.value).executeAsList().map {it.mapToValue()},value = it.value.splitBy(),displayValue = it.displayValue)
        }
    }


    override suspend fun save(list: List<ValueWithChildList>):Unit=queries.transaction {

        // Both tables are cleared first, so each save is a full replacement, and an empty list
        // leaves both empty.
        queries.deleteAll()
        queriesNested.deleteAll()
        list.forEach { wth->
            queries.insert(IxbeNorIndustryDaoModel(wth.displayValue, wth.value.joinWith()))
            wth.list.forEach {
                queriesNested.insert(IxbeNorIndustryNestedDaoModel(it.displayValue,it.value.joinWith(),wth.value.joinWith()))
            }
        }


    }
}

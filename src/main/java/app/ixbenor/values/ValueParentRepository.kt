/*
 * Stores parent values with their child values in two tables and reads them back together. Values
 * are kept as joined text and split on read, and each child row points at its parent through the
 * parent's joined value.
 */
package app.ixbenor.values

import lookup.network.ppmodel.ValueWithChildList
import partner.preference.dao.IxbeNorReligionDao
import partner.preference.dao.IxbeNorReligionDaoModel
import partner.preference.dao.IxbeNorReligionNestedDao
import partner.preference.dao.IxbeNorReligionNestedDaoModel
import partner.preference.text.joinWith
import partner.preference.text.splitBy

class ValueParentRepository(
    private val queries: IxbeNorReligionDao,
    private val queriesNested: IxbeNorReligionNestedDao
) : ContinentLookup {

    /**
     * Fetch all the parent values together with their child values.
     *
     * @return List of parent values with their children.
     */
    override suspend fun fetchAll(): List<ValueWithChildList> {
        // Filled inside the map below, and each parent costs one extra child query keyed by its
        // stored joined value.
        val list = mutableListOf<ValueWithChildList>()
        val children = queries.findAll().executeAsList()
            .map { parent ->

                list.add(
                    ValueWithChildList(
                        parent.value.splitBy(),
                        parent.displayValue,
                        queriesNested.findByParentValue(parent.value).executeAsList()
                            .map(IxbeNorReligionNestedDaoModel::toValueDisplay)
                    )
                )
            }

        return list
    }

    /**
     * Replace all stored parent values and their children with the given ones.
     *
     * @param data List of parent values with their children.
     */
    override suspend fun save(data: List<ValueWithChildList>) {
        // Both wipes and all inserts run as one transaction, so an exception rolls everything back
        // instead of leaving the tables emptied.
        queries.transaction {
            queries.deleteAll()

            queriesNested.deleteAll()

            // Empty data leaves both tables empty.
            data.forEach { parent ->
                queries.insert(
                    IxbeNorReligionDaoModel(parent.displayValue, parent.value.joinWith())
                )

                // Children store the parent's joined value, which is the same key fetchAll passes
                // to findByParentValue.
                parent.list.forEach { child ->
                    queriesNested.insert(
                        IxbeNorReligionNestedDaoModel(
                            child.displayValue, child.value.joinWith(),
                            parent.value.joinWith()
                        )
                    )
                }
            }

        }
    }
}

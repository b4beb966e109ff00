package app.ixbenor.values

import partner.preference.dao.IxbeNorReligionNestedDao
import partner.preference.dao.IxbeNorReligionNestedDaoModel

/**
 * Each lookup runs on the call thread and its result is mapped out before returning; no query
 * result is held between calls.
 */
class ValueDisplayDataSource(
    private val queries: IxbeNorReligionNestedDao
) : CityLookupWithValues {


    /**
     * List the values stored under the provided parent value.
     *
     * @param parentValue Parent value to list the children of.
     * @return List of values under the parent value.
     */
    override suspend fun listByParent(parentValue: String) =
        queries.findByParentValue(parentValue).executeAsList()
            .map(IxbeNorReligionNestedDaoModel::toValueDisplay)

    /**
     * Find the stored value matching the given value and parent value.
     *
     * @param value Value to look up.
     * @param parentValue Value of the parent.
     * @return The matching value, or null if none is stored.
     */
    override fun findByValue(value: String, parentValue: String) =
        queries.findByAllValues(parentValue, value, value).executeAsOneOrNull()?.toValueDisplay()

    override suspend fun fetchAll() =
        queries.findAll().executeAsList()
            .map(IxbeNorReligionNestedDaoModel::toValueDisplay)

    /**
     * Unlike fetchAll, the stored value is kept unsplit and the parent value is carried along.
     */
    override fun find(id: String) =
        queries.findByValues(id, id).executeAsOneOrNull()?.toValueDisplay()


    override suspend fun listWrappers() = queries.findAll().executeAsList()
    .map(IxbeNorReligionNestedDaoModel::toValueDisplayWrapper)
}

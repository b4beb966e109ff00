/*
 * getProjection returns one shared array of the _id, attribute_name and attribute_value columns.
 */
package app.data.columns

object AttributeColumns {
    private val ATTRIBUTE_COLUMNS: Array<String> = arrayOf(
        "_id",
        "attribute_name",
        "attribute_value"
    )

    @JvmStatic
    fun getProjection(): Array<String> {
        return ATTRIBUTE_COLUMNS
    }
}

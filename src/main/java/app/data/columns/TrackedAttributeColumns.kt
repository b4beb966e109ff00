package app.data.columns

/**
 * Stores column names for columns in the tracked attribute table
 */
object TrackedAttributeColumns {
    /**
     * Array order gives each column's index in a cursor queried with this projection.
     */
    private val TRACKED_ATTRIBUTE_COLUMNS: Array<String> = arrayOf(
        "_id",
        "name",
        "value",
        "last_tracked_time",
        "datatype"
    )

    @JvmStatic
    fun getProjection(): Array<String> {
        // Returns the shared array itself, so a caller's change affects every later query.
        return TRACKED_ATTRIBUTE_COLUMNS
    }
}

package app.data.columns

/**
 * Stores column names for columns in the timed details table
 */
object TimedDetailsColumns {
    private val TIMED_DETAILS_COLUMNS: Array<String> = arrayOf(
        "_id",
        "gtime",
        "details"
    )

    @JvmStatic
    fun getProjection(): Array<String> {
        // Returns the shared array itself. Cursor indices follow the declared order.
        return TIMED_DETAILS_COLUMNS
    }
}

package app.data.columns

/**
 * Stores column names for columns in the batch data table
 */
object BatchDataColumns {
    private val BATCH_DATA_COLUMNS: Array<String> = arrayOf(
        "_id",
        "batch_data"
    )

    @JvmStatic
    fun getProjection(): Array<String> {
        // Returns the shared array itself. Index 0 is _id and index 1 is batch_data.
        return BATCH_DATA_COLUMNS
    }
}

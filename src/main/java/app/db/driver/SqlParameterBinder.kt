package app.db.driver

/**
 * Binds the parameter values of a statement run through [SqlDriver].
 */
public interface SqlParameterBinder {
    /**
     * Binds the string [value] to the parameter at [index].
     */
    public fun bindString(
        @Suppress("UNUSED_PARAMETER") index: Int,
        value: String?
    )

    /**
     * Binds the long [value] to the parameter at [index].
     */
    public fun bindLong(
        @Suppress("UNUSED_PARAMETER") index: Int,
        value: Long?
    )

}

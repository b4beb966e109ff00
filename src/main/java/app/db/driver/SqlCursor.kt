package app.db.driver

import java.io.Closeable

/**
 * Iterator-like interface for accessing the results of a database query.
 */
public interface SqlCursor : Closeable {
    /**
     * Advances the iterator one row. Returns `true` if there is a row to read with
     * [getString] and [getLong], `false` if all the data has been iterated through.
     */
    public fun next(): Boolean

    /**
     * Returns the string in column [index] of the current row, or null for a NULL value.
     */
    public fun getString(index: Int): String?

    /**
     * Returns the long in column [index] of the current row, or null for a NULL value.
     */
    public fun getLong(index: Int): Long?
}

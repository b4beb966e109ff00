package app.db.driver

import java.io.Closeable
import com.squareup.sqldelight.Transacter

/**
 * Runs statements and queries against a database.
 */
public interface SqlDriver : Closeable {
    /**
     * Runs [sql] as a query, binding its [parameters] through [binders], and returns a cursor
     * over the results.
     */
    public fun executeQuery(
        @Suppress("UNUSED_PARAMETER") identifier: Int?,
        sql: String,
        parameters: Int,
        binders: (SqlParameterBinder.() -> Unit)? = null
    ): SqlCursor

    /**
     * Runs [sql] as a statement, binding its [parameters] through [binders].
     */
    public fun execute(
        @Suppress("UNUSED_PARAMETER") identifier: Int?,
        sql: String,
        parameters: Int,
        binders: (SqlParameterBinder.() -> Unit)? = null
    )

    /**
     * Interface to work with migrations when opening a database.
     */
    public interface SchemaCallbacks {
        /**
         * Current version of the database schema.
         */
        public val version: Int

        /**
         * Creates the database schema.
         */
        public fun onCreate(driver: SqlDriver)

        /**
         * Upgrades the database from [oldVersion] to [newVersion].
         */
        public fun onUpgrade(driver: SqlDriver, oldVersion: Int, newVersion: Int)
    }
    public fun currentTransaction(): Transacter.Transaction
    public fun newTransaction(): Transacter.Transaction
}

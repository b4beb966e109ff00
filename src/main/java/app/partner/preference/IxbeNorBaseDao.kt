/*
 * Extends TransacterImpl over the given driver for transaction support, and keeps the database and
 * two private copy-on-write query lists.
 */
package app.partner.preference

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class IxbeNorBaseDao(
    private val database: AppDatabase,
    private val driver: SqlDriver,
) : TransacterImpl(driver) {

    private val queries: MutableList<Query<*>> = copyOnWriteList()

    private val tables: MutableList<Query<*>> = copyOnWriteList()
}

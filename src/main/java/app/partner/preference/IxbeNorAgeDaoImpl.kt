/*
 * Serves the IxbeNorAgeDaoModel table behind IxbeNorAgeDao using SQLDelight. query builds a
 * SelectForValueQuery that finds one row by value or display value. insert and deleteAll run SQL
 * on the driver, then call notifyQueries so that listening queries re-run. Those writes notify the
 * lists held by whatever DAO database.getAgeDaoImpl returns.
 */
package app.partner.preference

import app.ixbenor.dao.IxbeNorAgeDao
import app.ixbenor.dao.IxbeNorAgeDaoModel
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class IxbeNorAgeDaoImpl(
    database: AppDatabase,
    private val driver: SqlDriver,
) : IxbeNorAgeDao,
    TransacterImpl(driver = driver) {

    val selectForValue: MutableList<Query<*>> = copyOnWriteList()

    val tables: MutableList<Query<*>> = copyOnWriteList()
    /**
     * Kept as a property because the notification lambdas in the write methods read it each time
     * they run.
     */
    private val database = database

    private inner class SelectForValueQuery<out T : Any>(
        val value: String,
        val displayValue: String,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(
        queries = selectForValue,
        mapper = mapper,
    ) {
        /**
         * The first placeholder gets value and the second gets displayValue. Because both tests
         * use LIKE, a percent sign or underscore in either acts as a wildcard. LIMIT 1 returns at
         * most one row.
         */
        override fun execute(): SqlCursor = driver.executeQuery(
            identifier = 2112069403,
            sql = """
                |SELECT *
                |FROM IxbeNorAgeDaoModel
                |WHERE value LIKE ? OR displayValue LIKE ? LIMIT 1
                """.trimMargin(),
            parameters = 2,
        ) {
            bindString(1, value)
            bindString(2, displayValue)
        }

        override fun toString(): String =
            "IxbeNorAgeDaoModel.sq:selectForValue"
    }

    /**
     * Column 0 goes to displayValue and column 1 goes to value. The !! calls throw if either
     * column is NULL.
     */
    fun <T : Any> createSelectForValue(
        value: String,
        displayValue: String,
        mapper: (displayValue: String, value: String) -> T,
    ): Query<T> = SelectForValueQuery(value, displayValue) { cursor ->
      mapper(
        cursor.getString(0)!!,
        cursor.getString(1)!!
      )
    }

    override fun query(value: String, displayValue: String): Query<IxbeNorAgeDaoModel> =
        createSelectForValue(value, displayValue) { displayValue, value ->
          IxbeNorAgeDaoModel(
            displayValue, 
            value
          )
        }

    override fun deleteAll() {
      driver.execute(-1625082433, """DELETE FROM IxbeNorAgeDaoModel""", 0)
      // Notification comes after the delete, so re-run queries read the emptied table.
      notifyQueries(-1625082433) { database.getAgeDaoImpl().tables +
              database.getAgeDaoImpl().selectForValue }
    }

    override fun insert(model: IxbeNorAgeDaoModel) {
      // INSERT OR REPLACE replaces an existing row that clashes on a uniqueness constraint instead
      // of failing.
      driver.execute(1557701008,
          """INSERT OR REPLACE INTO IxbeNorAgeDaoModel(displayValue, value)
            |VALUES (?, ?)""".trimMargin(), 2) {
            bindString(1, model.displayValue)
            bindString(2, model.value)
          }
      notifyQueries(1557701008) { database.getAgeDaoImpl().tables +
              database.getAgeDaoImpl().selectForValue }
    }
}

/*
 * Stores and reads IxbeNorWorkingWithDaoModel rows, which have two non-null text columns, through
 * SQLDelight. getAll returns a live query over the whole table that is tracked in allQueries.
 * query builds a single-row lookup, tracked in valueQueries, that matches either column with LIKE.
 * insert and deleteAll write through the driver and then pass notifyQueries the lists of
 * database.ixbeNorWorkingDao, so they reach this instance's queries only when that property holds
 * this same object.
 */
package app.partner.preference

import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.Query as LiveQuery
import com.squareup.sqldelight.TransacterImpl as QueryBase
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.internal.copyOnWriteList
import app.ixbenor.dao.IxbeNorWorkingWithDao
import app.ixbenor.dao.IxbeNorWorkingWithDaoModel

/**
 * Reads and writes IxbeNorWorkingWithDaoModel. Every write notifies both query lists, so
 * open live queries run again.
 */
internal class IxbeNorWorkingDao(
    private val database: AppDatabase,
    private val driver: SqlDriver,
) : QueryBase(driver), IxbeNorWorkingWithDao {

    val allQueries = copyOnWriteList()

    val valueQueries = copyOnWriteList()

    /**
     * Column 0 becomes displayValue and column 1 becomes value in getAll's lambda, so the mapping
     * follows the table's column order under SELECT *. A null in either column throws at the !!.
     */
    fun <T : Any> selectAllQuery(mapper: (String, String) -> T): LiveQuery<T> {
        return Query(
            identifier = 326669366,
            queries = allQueries,
            driver = driver,
            fileName = "IxbeNorWorkingWithDaoModel.sq",
            label = "selectAll",
            query = "SELECT *\nFROM IxbeNorWorkingWithDaoModel",
            mapper = { cursor ->
                mapper(
                    cursor.getString(0)!!,
                    cursor.getString(1)!!
                )
            }
        )
    }

    override fun getAll(): LiveQuery<IxbeNorWorkingWithDaoModel> {
        return selectAllQuery { displayValue, value ->
            IxbeNorWorkingWithDaoModel(
                displayValue = displayValue
                , value = value
            )
        }
    }

    fun <T : Any> selectForValueQuery(
        value: String
        , displayValue: String
        , mapper: (String, String) -> T,
    ): LiveQuery<T> {
        return WorkingSelectForValueQuery(
            value = value
            , displayValue = displayValue
        ) { cursor ->
            mapper(
                cursor.getString(0)!!
                , cursor.getString(1)!!
            )
        }
    }

    override fun query(
        value: String
        , displayValue: String
    ): LiveQuery<IxbeNorWorkingWithDaoModel> {
        return selectForValueQuery(
            value = value
            , displayValue = displayValue
        ) { displayValue, value ->
            IxbeNorWorkingWithDaoModel(
                displayValue = displayValue
                , value = value
            )
        }
    }

    /**
     * Keeps the two search strings as fields, so each run after a notification binds the same
     * values. They are bound value first and displayValue second, matching the order of the two
     * placeholders.
     */
    private inner class WorkingSelectForValueQuery<out T : Any>(
        value: String,
        displayValue: String,
        mapper: (SqlCursor) -> T,
    ) : LiveQuery<T>(valueQueries, mapper) {
        val value = value
        val displayValue = displayValue


        /**
         * For example, query("%Remote%", "") matches any row whose value contains "remote" in any
         * ASCII case. The empty displayValue pattern matches only an empty display value. When
         * several rows match, LIMIT 1 returns one of them in no set order.
         */
        override fun execute(): SqlCursor =
            driver.executeQuery(
                identifier = -165092173,
                sql =
                """
      |SELECT *
      |FROM IxbeNorWorkingWithDaoModel
      |WHERE value LIKE ? OR displayValue LIKE ? LIMIT 1
      """.trimMargin(),
                parameters = 2,
                binders = {
                    bindString(1, value)
                    bindString(2, displayValue)
                })

        override fun toString(): String = "IxbeNorWorkingWithDaoModel.sq:selectForValue"
    }

    /**
     * OR REPLACE turns a clash on a unique key into a replacement of the old row rather than an
     * error. The notify call reuses this statement's identifier.
     */
    override fun insert(model: IxbeNorWorkingWithDaoModel) {
        driver.execute(
            identifier = 1076428584,
            sql =
            """
      |INSERT OR REPLACE INTO IxbeNorWorkingWithDaoModel(displayValue, value)
      |VALUES (?, ?)
      """.trimMargin(),
            parameters = 2,
            binders = {
                bindString(1, model.displayValue)
                bindString(2, model.value)
            }
        )
        notifyQueries(1076428584) {
            database.ixbeNorWorkingDao.valueQueries +
                database.ixbeNorWorkingDao.allQueries
        }
    }

    override fun deleteAll() {
        // Passes the identifier, SQL and parameter count by position with no binders, because the
        // statement has no placeholders.
        driver.execute(1683935527, "DELETE FROM IxbeNorWorkingWithDaoModel", 0)
        notifyQueries(1683935527) {
            database.ixbeNorWorkingDao.valueQueries +
                database.ixbeNorWorkingDao.allQueries
        }
    }
}

/*
 * Keeps district rows, each a display value, a value and a parent value, in one table and hands
 * out live queries over them. The three public finders wrap a mapper that builds DistrictModel and
 * pass it to one of three query builders. Each builder ties its query to a copy-on-write listener
 * list. insert and deleteAll write through the driver first, then call notifyQueries over the four
 * lists, reached through database.ixbeNorDistrictDao(), so the queries listening there re-run. The
 * mappers read columns 0 to 2 by position with non-null assertions, so they depend on the table's
 * column order and on no nulls being stored.
 */
package app.partner.preference

import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.Query as LiveQuery
import com.squareup.sqldelight.TransacterImpl as QueryBase
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.internal.copyOnWriteList
import partner.preference.dao2.DistrictDao
import partner.preference.dao2.DistrictModel

/**
 * District DAO implementation for Partner Preference
 */
internal class IxbeNorDistrictDao(
    private val database: AppDatabase,
    private val driver: SqlDriver,
) : DistrictDao, QueryBase(driver) {

    /**
     * Select for value query implementation
     */
    private inner class SelectForValueQuery<out T : Any>(
        val value_: String,
        val displayValue: String,
        mapper: (SqlCursor) -> T,
    ) : LiveQuery<T>(selectForValueQueries, mapper) {
        /**
         * Runs each time results are fetched. LIKE treats % and _ in the bound strings as
         * wildcards, OR accepts a match on either column, and LIMIT 1 yields at most one row.
         */
        override fun execute(): SqlCursor =
            driver.executeQuery(
                identifier = -1555034359,
                sql = """
          |SELECT *
          |FROM IxbeNorDistrictDaoModel
          |WHERE value LIKE ? OR displayValue LIKE ? LIMIT 1
          """.trimMargin(),
                parameters = 2
            ) {
                // Parameter indices are 1-based and follow the order of the ? marks in the SQL.
                bindString(1, value_)
                bindString(2, displayValue)
            }

        /**
         * Gives the query a readable string form naming its source file and label.
         */
        override fun toString(): String = "IxbeNorDistrictDaoModel.sq:selectForValue"
    }

    /**
     * Select for parent query implementation
     */
    private inner class SelectForParentQuery<out T : Any>(
        val parentValue: String,
        mapper: (SqlCursor) -> T,
    ) : LiveQuery<T>(selectForParentQueries, mapper) {
        /**
         * With no wildcard in parentValue, SQLite's LIKE acts as an equality test that ignores
         * ASCII case, so "north" also matches "North".
         */
        override fun execute(): SqlCursor =
            driver.executeQuery(
                identifier = 149970837,
                sql = """
          |SELECT *
          |FROM IxbeNorDistrictDaoModel
          |WHERE parentValue LIKE ?
          """.trimMargin(),
                parameters = 1
            ) {
                // Binds the single placeholder, as declared by parameters = 1.
                bindString(1, parentValue)
            }

        /**
         * The label differs from the class name, so it is what shows when this query is printed.
         */
        override fun toString(): String = "IxbeNorDistrictDaoModel.sq:selectAllListForParent"
    }

    val selectAllQueries: MutableList<LiveQuery<*>> =
        copyOnWriteList()

    /**
     * Passed to every SelectForParentQuery, so insert and deleteAll notify its listeners.
     */
    val selectForParentQueries: MutableList<LiveQuery<*>> =
        copyOnWriteList()

    /**
     * Passed to every SelectForValueQuery, which keeps lookups by value current after writes.
     */
    val selectForValueQueries: MutableList<LiveQuery<*>> =
        copyOnWriteList()

    val allListQueries: MutableList<LiveQuery<*>> =
        copyOnWriteList()

    /**
     * Clears every row. Queries built earlier stay valid and re-run with empty results.
     */
    override fun deleteAll() {
        driver.execute(
            identifier = 196086033,
            sql = "DELETE FROM IxbeNorDistrictDaoModel",
            parameters = 0
        )
        // Uses the same identifier as the write above, and the list concatenation is built when
        // notifyQueries runs.
        notifyQueries(196086033) {
            database.ixbeNorDistrictDao().selectForValueQueries +
                database.ixbeNorDistrictDao().selectAllQueries +
                database.ixbeNorDistrictDao().selectForParentQueries +
                database.ixbeNorDistrictDao().allListQueries
        }
    }

    /**
     * INSERT OR REPLACE swaps a conflicting row for the new one instead of failing, so repeating
     * an insert does not raise an error.
     */
    override fun insert(model: DistrictModel) {
        driver.execute(
            identifier = 1446174590,
            sql = """
          |INSERT OR REPLACE INTO IxbeNorDistrictDaoModel(displayValue, value, parentValue)
          |VALUES (?, ?, ?)
          """.trimMargin(),
            parameters = 3
        ) {
            // Binding order follows the column list: displayValue, value, parentValue.
            bindString(1, model.displayValue)
            bindString(2, model.value)
            bindString(3, model.parentValue)
        }
        // Runs after the write so that re-run queries see the new row.
        notifyQueries(1446174590) {
            database.ixbeNorDistrictDao().selectForValueQueries +
                database.ixbeNorDistrictDao().selectAllQueries +
                database.ixbeNorDistrictDao().selectForParentQueries +
                database.ixbeNorDistrictDao().allListQueries
        }
    }

    /**
     * Get all districts
     */
    override fun getDistricts(): LiveQuery<DistrictModel> =
        selectAllMapped { displayValue, value, parentValue ->
            DistrictModel(displayValue, value, parentValue)
        }

    /**
     * Find district by value or display value
     */
    override fun findDistrict(
        value_: String,
        displayValue: String,
    ): LiveQuery<DistrictModel> =
        selectForValueQuery(value_, displayValue) { displayValue, value, parentValue ->
            DistrictModel(displayValue, value, parentValue)
        }

    /**
     * Find districts by parent value
     */
    override fun findDistrictsByParent(parentValue: String): LiveQuery<DistrictModel> =
        selectForParentQuery(parentValue) { displayValue, value, parentValue ->
            DistrictModel(displayValue, value, parentValue)
        }

    /**
     * Select all queries implementation
     */
    fun <T : Any> selectAllMapped(mapper: (String, String, String) -> T): LiveQuery<T> =
        Query(
            identifier = -1161180128,
            queries = selectAllQueries,
            driver = driver,
            fileName = "IxbeNorDistrictDaoModel.sq",
            label = "selectAll",
            query = """
        |SELECT *
        |FROM IxbeNorDistrictDaoModel
      """.trimMargin()
        ) { cursor ->
            mapper(cursor.getString(0)!!, cursor.getString(1)!!, cursor.getString(2)!!)
        }

    /**
     * Select by parent queries implementation
     */
    fun <T : Any> selectForParentQuery(
        parentValue: String,
        mapper: (String, String, String) -> T,
    ): LiveQuery<T> =
        SelectForParentQuery(parentValue) { cursor ->
            mapper(cursor.getString(0)!!, cursor.getString(1)!!, cursor.getString(2)!!)
        }

    /**
     * Select by value queries implementation
     */
    fun <T : Any> selectForValueQuery(
        value_: String,
        displayValue: String,
        mapper: (String, String, String) -> T,
    ): LiveQuery<T> =
        SelectForValueQuery(
            value_,
            displayValue
        ) { cursor ->
            mapper(cursor.getString(0)!!, cursor.getString(1)!!, cursor.getString(2)!!)
        }
}

/*
 * Gives access to IxbeNorCountryDaoModel rows through SQLDelight: a live list of all countries, a
 * live single-row lookup by value or display value, and insert and delete-all writes. The
 * select-all query is tracked in allQueries, and each lookup built through findCountry is tracked
 * in valueQueries. Both writes run their SQL and then notify the union of the two lists taken from
 * database.ixbeNorCountryDao, so open queries of either kind run again. Rows map by position:
 * columns 0 and 1 must be non-null, while columns 2 and 3 may be null.
 */
package app.partner.preference

import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.Query as LiveQuery
import com.squareup.sqldelight.TransacterImpl as QueryBase
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.internal.copyOnWriteList
import partner.preference.dao2.CountryDao
import partner.preference.dao2.IxbeNorCountryDaoModel

internal class IxbeNorCountryDao(
    private val database: AppDatabase,
    private val driver: SqlDriver,
) : QueryBase(driver), CountryDao {

    val allQueries = copyOnWriteList()

    val valueQueries = copyOnWriteList()

    fun <T : Any> selectAllQuery(mapper: (String, String, String?, String?) -> T): LiveQuery<T> {
        return Query(
            640627388,
            allQueries,
            driver,
            "IxbeNorCountryDaoModel.sq",
            "selectAll",
            "SELECT *\nFROM IxbeNorCountryDaoModel",
            { cursor ->
                mapper(cursor.getString(0)!!, cursor.getString(1)!!,
                    cursor.getString(2), cursor.getString(3))
            })
    }

    override fun getCountries(): LiveQuery<IxbeNorCountryDaoModel> {
        return selectAllQuery { displayValue, value, category, currency ->
            IxbeNorCountryDaoModel(displayValue, value, category,
                currency)
        }
    }

    /**
     * Each call makes a new query object that holds the two search strings and is tied to
     * valueQueries, the list that the writes notify.
     */
    fun <T : Any> selectForValueQuery(
        value: String
        , displayValue: String
        , mapper: (String, String, String?, String?) -> T,
    ): LiveQuery<T> {
        return CountrySelectForValueQuery(
            value = value
            , displayValue = displayValue
        ) { cursor ->
            mapper(cursor.getString(0)!!
                , cursor.getString(1)!!
                , cursor.getString(2)
                , cursor.getString(3)
            )
        }
    }

    override fun findCountry(
        value: String
        , displayValue: String
    ): LiveQuery<IxbeNorCountryDaoModel> {
        return selectForValueQuery(
            value = value
            , displayValue = displayValue
        ) { displayValue, value, category, currency ->
            IxbeNorCountryDaoModel(displayValue, value, category,
                currency)
        }
    }

    private inner class CountrySelectForValueQuery<out T : Any>(
        value: String,
        displayValue: String,
        mapper: (SqlCursor) -> T,
    ) : LiveQuery<T>(valueQueries, mapper) {
        val value = value
        val displayValue = displayValue

        /**
         * Both arguments are LIKE patterns, so % and _ inside them act as wildcards, and without
         * wildcards a match covers the whole string. SQLite's LIKE ignores case for ASCII letters,
         * so value "de" also finds a row whose value is "DE". Because of the OR, a match on either
         * column is enough, and LIMIT 1 without ORDER BY leaves it unspecified which row is
         * returned when several match.
         */
        override fun execute(): SqlCursor = driver.executeQuery(
            identifier = -1483838995,
            sql =
            """
      |SELECT *
      |FROM IxbeNorCountryDaoModel
      |WHERE value LIKE ? OR displayValue LIKE ? LIMIT 1
      """.trimMargin(),
            parameters = 2,
            binders = {
                bindString(1, value)
                bindString(2, displayValue)
            })

        override fun toString(): String =
            "IxbeNorCountryDaoModel.sq:selectForValue"
    }

    override fun deleteAll() {
        driver.execute(identifier = 1997893549, sql = """
      |DELETE FROM IxbeNorCountryDaoModel
      """.trimMargin(), parameters = 0)
        // Both lists are notified because deleting rows changes the results of the select-all
        // query and of any open lookup.
        notifyQueries(1997893549) {
            database.ixbeNorCountryDao.valueQueries +
                database.ixbeNorCountryDao.allQueries
        }
    }

    /**
     * OR REPLACE lets a row that clashes with an existing one on a unique constraint replace it
     * instead of failing the insert. Binding order follows the column list: displayValue, value,
     * category, currency.
     */
    override fun insert(model: IxbeNorCountryDaoModel) {
        driver.execute(
            identifier = 1474059874,
            sql =
            """
      |INSERT OR REPLACE INTO IxbeNorCountryDaoModel(displayValue, value, category, currency)
      |VALUES (?, ?, ?, ?)
      """.trimMargin(),
            parameters = 4,
            binders = {
                bindString(1, model.displayValue)
                bindString(2, model.value)
                bindString(3, model.category)
                bindString(4, model.currency)
            })
        notifyQueries(1474059874) {
            database.ixbeNorCountryDao.valueQueries +
                database.ixbeNorCountryDao.allQueries
        }
    }
}

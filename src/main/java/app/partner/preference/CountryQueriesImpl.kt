/*
 * Implements CountryDao over a SqlDriver for the CountryDaoModel table. getAll builds a reusable
 * Query through selectAllMapped, and that query registers in selectAllQueries. deleteAll and
 * insert run plain statements and then call notifyQueries with both lists, read through
 * database.countryQueries, so registered listeners re-run their query.
 */
package app.partner.preference

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import lookupdao.CountryDao
import lookupdao.CountryDaoModel

internal class CountryQueriesImpl(
  private val database: AppDatabase,
  private val driver: SqlDriver
) : TransacterImpl(driver), CountryDao {
  /**
   * Writes in this class pass this list to notifyQueries, so any query registered here is told to
   * re-execute after a delete or insert.
   */
  internal val selectAllQueries: MutableList<Query<*>> = copyOnWriteList()

  internal val observedQueries: MutableList<Query<*>> = copyOnWriteList()

  fun <T : Any> selectAllMapped(mapper: (
    id: kotlin.Long,
    displayValue: kotlin.String,
    value: kotlin.String?,
    category: kotlin.String?
  ) -> T): Query<T> {
    return Query(
        -1777326815,
        selectAllQueries,
        driver,
        "CountryDaoModel.sq",
        "selectAll",
        "SELECT *\nFROM CountryDaoModel") { cursor ->
      mapper(
        cursor.getLong(0)!!,
        cursor.getString(1)!!,
        cursor.getString(2),
        cursor.getString(3)
      )
    }
  }

  override fun getAll(): Query<CountryDaoModel> = selectAllMapped { id, displayValue, value, category ->
    CountryDaoModel(
      id,
      displayValue,
      value,
      category
    )
  }

  override fun deleteAll() {
    // The same identifier is passed to notifyQueries, tying the notification to this statement.
    driver.execute(-420060654, """DELETE FROM CountryDaoModel""", 0)
    // Every query reading this table has to be refreshed after a write.
    notifyQueries(-420060654, { database.countryQueries.selectAllQueries +
        database.countryQueries.observedQueries })
  }

  override fun insert(model: CountryDaoModel) {
    // id is left out of the column list, so the table supplies it; INSERT OR REPLACE deletes any
    // row that clashes on a unique or primary key before inserting.
    driver.execute(1346244125,
        """
        |INSERT OR REPLACE INTO CountryDaoModel(displayValue,value,category)
        |VALUES (?, ?, ?)
        """.trimMargin(), 3) {
      bindString(1, model.displayValue)
      // value and category may be null, matching the nullable columns read at positions 2 and 3.
      bindString(2, model.value)
      bindString(3, model.category)
    }
    notifyQueries(1346244125, { database.countryQueries.selectAllQueries +
        database.countryQueries.observedQueries })
  }
}

/*
 * Reads and writes displayValue/value pairs in the IxbeNorGotraDaoModel table through the
 * SqlDriver, and keeps live queries in step with writes. Read queries register their listeners in
 * allQueries or valueQueries. insert and deleteAll run their SQL and then notify both lists, so
 * registered queries can re-run. The overloads without a mapper build IxbeNorGotraDaoModel objects
 * from the generic versions.
 */
package app.partner.preference

import app.ixbenor.dao.IxbeNorGotraDao
import app.ixbenor.dao.IxbeNorGotraDaoModel
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.`internal`.copyOnWriteList
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver

internal class IxbeNorGotraQueries(
  private val database: AppDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver), IxbeNorGotraDao {
  /**
   * Listeners of queries built by getAll, notified after every insert and deleteAll; a
   * copy-on-write list lets listeners be added or removed while a notification iterates.
   */
  internal val allQueries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listeners of findByValues queries, notified by the same writes.
   */
  internal val valueQueries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Column 0 is read as displayValue and column 1 as value, which relies on SELECT * returning the
   * table's columns in that order; a null in either column throws NullPointerException at the !!.
   */
  public fun <T : Any> getAll(mapper: (displayValue: String, value: String) -> T): Query<T> =
      Query(1_877_005_394, allQueries, driver,
      "IxbeNorGotraDaoModel.sq", "selectAll", """
  |SELECT *
  |FROM IxbeNorGotraDaoModel
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!
    )
  }

  override fun getAll(): Query<IxbeNorGotraDaoModel> = getAll { displayValue, value ->
    IxbeNorGotraDaoModel(
      displayValue,
      value
    )
  }

  /**
   * Matches with SQL LIKE, so % and _ in an argument act as wildcards; for example value_ "5%"
   * matches a stored "5ft". A row qualifies if either column matches, and at most one row is
   * returned.
   */
  public fun <T : Any> findByValues(
    value_: String,
    displayValue: String,
    mapper: (displayValue: String, value: String) -> T,
  ): Query<T> = GotraSelectForValueQuery(value_, displayValue) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!
    )
  }

  override fun findByValues(value_: String, displayValue: String):
      Query<IxbeNorGotraDaoModel> = findByValues(value_,
      displayValue) { displayValue_, value ->
    IxbeNorGotraDaoModel(
      displayValue_,
      value
    )
  }

  override fun insert(model: IxbeNorGotraDaoModel) {
    // If the table has a unique or primary key, a conflicting row is replaced instead of the
    // insert failing.
    driver.execute(- 2_082_859_892, """
        |INSERT OR REPLACE INTO IxbeNorGotraDaoModel(displayValue, value)
        |VALUES (?, ?)
        """.trimMargin(), 2) {
      bindString(1, model.displayValue)
      bindString(2, model.value)
    }
    // Runs after the write with the statement's own identifier, so lookups and full-list queries
    // re-query and see the new row.
    notifyQueries(- 2_082_859_892) {
      database.ixbeNorGotraQueries.valueQueries +
          database.ixbeNorGotraQueries.allQueries
    }
  }

  override fun deleteAll() {
    driver.execute(- 1_060_695_741, """DELETE FROM IxbeNorGotraDaoModel""", 0)
    notifyQueries(- 1_060_695_741) {
      database.ixbeNorGotraQueries.valueQueries +
          database.ixbeNorGotraQueries.allQueries
    }
  }

  /**
   * Holds the bound arguments as properties so each re-execution triggered by a notification
   * reuses the same values.
   */
  private inner class GotraSelectForValueQuery<out T : Any>(
    public val value_: String,
    public val displayValue: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(valueQueries, mapper) {
    /**
     * Without ORDER BY, the query does not fix which of several matching rows LIMIT 1 returns.
     */
    override fun execute(): SqlCursor = driver.executeQuery(- 2_135_927_273, """
    |SELECT *
    |FROM IxbeNorGotraDaoModel
    |WHERE value LIKE ? OR displayValue LIKE ? LIMIT 1
    """.trimMargin(), 2) {
      bindString(1, value_)
      bindString(2, displayValue)
    }

    override fun toString(): String = "IxbeNorGotraDaoModel.sq:selectForValue"
  }
}

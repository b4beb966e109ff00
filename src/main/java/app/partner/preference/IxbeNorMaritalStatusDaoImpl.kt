/*
 * Reads and writes the marital status table of displayValue and value pairs through a SQLDelight
 * driver. Each read returns a Query that registers its listeners in one of two lists. Each write
 * runs its SQL and then notifies both lists, so every live query runs again. A mapper turns rows
 * into models, reading column 0 as displayValue and column 1 as value.
 */
package app.partner.preference

import app.ixbenor.dao.IxbeNorMaritalStatusDao
import app.ixbenor.dao.IxbeNorMaritalStatusDaoModel
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class IxbeNorMaritalStatusDaoImpl(
  private val database: AppDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver), IxbeNorMaritalStatusDao {
  /**
   * Listeners of queries built by selectAllMapped, notified after every delete or insert.
   */
  internal val selectAllQueries: MutableList<Query<*>> = copyOnWriteList()

  internal val selectForValueQueries: MutableList<Query<*>> = copyOnWriteList()

  public override fun getAll(): Query<IxbeNorMaritalStatusDaoModel> = selectAllMapped { displayValue, value ->
    IxbeNorMaritalStatusDaoModel(
      displayValue = displayValue,
      value = value
    )
  }

  /**
   * Both columns are read with !!, so a null in either column throws while mapping.
   */
  public fun <T : Any> selectAllMapped(mapper: (displayValue: String, value: String) -> T):
      Query<T> = Query(-1693247001, selectAllQueries, driver,
      "IxbeNorMaritalStatusDaoModel.sq",
      "selectAll",
      """
      |SELECT *
      |FROM IxbeNorMaritalStatusDaoModel
      """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!
    )
  }

  public override fun findByValues(value: String, displayValue: String):
      Query<IxbeNorMaritalStatusDaoModel> = selectForValueMapped(value,
      displayValue) { displayValue_, value_ ->
    IxbeNorMaritalStatusDaoModel(
      displayValue = displayValue_,
      value = value_
    )
  }

  public fun <T : Any> selectForValueMapped(
    value: String,
    displayValue: String,
    mapper: (displayValue: String, value: String) -> T
  ): Query<T> = SelectForValueQuery(value, displayValue) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!
    )
  }

  override fun deleteAll() {
    driver.execute(identifier = -335980840, sql = """DELETE FROM IxbeNorMaritalStatusDaoModel""", parameters = 0)
    // Both lists are notified because removing rows changes the results of either query.
    notifyQueries(-335980840) { database.ixbeNorMaritalStatus.selectAllQueries +
    		database.ixbeNorMaritalStatus.selectForValueQueries }
  }

  override fun insert(model: IxbeNorMaritalStatusDaoModel): Unit {
    // A row that conflicts on a uniqueness constraint is replaced rather than rejected.
    driver.execute(identifier = 1705950999, sql = """
        |INSERT OR REPLACE INTO IxbeNorMaritalStatusDaoModel(displayValue, value)
        |VALUES (?, ?)
        """.trimMargin(), parameters = 2) {
          bindString(1, model.displayValue)
          bindString(2, model.value)
        }
    notifyQueries(1705950999) { database.ixbeNorMaritalStatus.selectAllQueries +
    		database.ixbeNorMaritalStatus.selectForValueQueries }
  }

  /**
   * Keeps its arguments so that execute can bind them again on each run triggered by a
   * notification.
   */
  private inner class SelectForValueQuery<out T : Any>(
    public val value: String,
    public val displayValue: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectForValueQueries, mapper) {
    /**
     * LIKE treats % and _ in the arguments as wildcards, so value "a%" matches "abc". A row
     * matching either column qualifies, and at most one row is returned.
     */
    override fun execute(): SqlCursor = driver.executeQuery(identifier = 1097024930, sql = """
    |SELECT *
    |FROM IxbeNorMaritalStatusDaoModel
    |WHERE value LIKE ? OR displayValue LIKE ? LIMIT 1
    """.trimMargin(), parameters = 2) {
      bindString(1, value)
      bindString(2, displayValue)
    }

    override fun toString(): String = "IxbeNorMaritalStatusDaoModel.sq:selectForValue"
  }
}

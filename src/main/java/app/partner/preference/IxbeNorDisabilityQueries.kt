/*
 * Stores and reads IxbeNorDisabilityDaoModel rows through SQLDelight. getAll and query build live
 * Query objects that register their listeners in selectAllQueries or selectForValueQueries. insert
 * and deleteAll write through the driver and then notify both lists, so every listening query
 * re-runs. Both read paths turn columns 0 and 1 into a model through a mapper that assigns the
 * first string to displayValue and the second to value.
 */
package app.partner.preference

import app.ixbenor.dao.IxbeNorDisabilityDao
import app.ixbenor.dao.IxbeNorDisabilityDaoModel
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class IxbeNorDisabilityQueries(
  private val database: AppDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver), IxbeNorDisabilityDao {
  /**
   * These are the listeners of queries built by selectAllMapped; a copy-on-write list can be
   * iterated during notification while listeners are added or removed.
   */
  public val selectAllQueries: MutableList<Query<*>> = copyOnWriteList()

  public val selectForValueQueries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by position and asserted non-null with !!, so a NULL in either of the first
   * two columns throws when that row is mapped.
   */
  public fun <T : Any> selectAllMapped(mapper: (String, String) -> T): Query<T> =
      Query(
      1082801367,
      selectAllQueries,
      driver,
      "IxbeNorDisabilityDaoModel.sq",
      "selectAll",
      """
      |SELECT *
      |FROM IxbeNorDisabilityDaoModel
      """.trimMargin()
  ) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!
    )
  }

  /**
   * The SQL only runs when the returned query executes, and value and displayValue are kept on it
   * so every execution binds them again.
   */
  public fun <T : Any> selectForValueMapped(
    value: String,
    displayValue: String,
    mapper: (String, String) -> T,
  ): Query<T> = SelectForValueQuery(value, displayValue) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!
    )
  }

  override fun getAll(): Query<IxbeNorDisabilityDaoModel> = selectAllMapped(ValueItemFactory)

  override fun query(value: String, displayValue: String): Query<IxbeNorDisabilityDaoModel> =
      selectForValueMapped(value, displayValue, ValueItemBinderFactory)

  override fun deleteAll() {
    driver.execute(-1854899768, """DELETE FROM IxbeNorDisabilityDaoModel""", 0)
    // Both lists are notified because removing rows changes the results of getAll and of every
    // lookup made through query.
    notifyQueries(-1854899768) { database.ixbeNorDisabilityQueries.selectForValueQueries + database.ixbeNorDisabilityQueries.selectAllQueries }
  }

  override fun insert(model: IxbeNorDisabilityDaoModel) {
    // With OR REPLACE, a row that conflicts with a table constraint replaces the existing one
    // instead of failing.
    driver.execute(-1198259673, """
        |INSERT OR REPLACE INTO IxbeNorDisabilityDaoModel(displayValue, value)
        |VALUES (?, ?)
        """.trimMargin(), 2) {
          bindString(1, model.displayValue)
          bindString(2, model.value)
        }
    notifyQueries(-1198259673) { database.ixbeNorDisabilityQueries.selectForValueQueries + database.ixbeNorDisabilityQueries.selectAllQueries }
  }

  private inner class SelectForValueQuery<out T : Any>(
    public val value: String,
    public val displayValue: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectForValueQueries, mapper) {
    /**
     * The LIKE patterns are used as given, so callers decide on wildcards, and a row matches if
     * either column matches; for example, value "a%" with displayValue "zzz" yields one row whose
     * value starts with a, and LIMIT 1 caps the result at one row.
     */
    override fun execute(): SqlCursor = driver.executeQuery(211581106, """
    |SELECT *
    |FROM IxbeNorDisabilityDaoModel
    |WHERE value LIKE ? OR displayValue LIKE ? LIMIT 1
    """.trimMargin(), 2) {
      bindString(1, value)
      bindString(2, displayValue)
    }

    override fun toString(): String = "IxbeNorDisabilityDaoModel.sq:selectForValue"
  }

  /**
   * Both factories assign p1 to displayValue and p2 to value, matching the positional column reads
   * above.
   */
  private object ValueItemFactory : (String, String) -> IxbeNorDisabilityDaoModel {
    override fun invoke(p1: String, p2: String): IxbeNorDisabilityDaoModel =
        IxbeNorDisabilityDaoModel(
    displayValue = p1,
    value = p2
    )
  }

  private object ValueItemBinderFactory : (String, String) -> IxbeNorDisabilityDaoModel {
    override fun invoke(p1: String, p2: String): IxbeNorDisabilityDaoModel =
        IxbeNorDisabilityDaoModel(
    displayValue = p1,
    value = p2
    )
  }
}

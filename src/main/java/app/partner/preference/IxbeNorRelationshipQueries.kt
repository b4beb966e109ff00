/*
 * Maps the IxbeNorRelationshipDaoModel table for IxbeNorRelationshipDao. getAll lists every row
 * and query finds one row by pattern; both return lazy Query objects built from positional cursor
 * columns. insert and deleteAll notify both listener lists, so either kind of live query re-runs
 * after a write.
 */
package app.partner.preference

import app.ixbenor.dao.IxbeNorRelationshipDao
import app.ixbenor.dao.IxbeNorRelationshipDaoModel
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class IxbeNorRelationshipQueries(
  private val database: AppDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver), IxbeNorRelationshipDao {
  public val selectAllQueries: MutableList<Query<*>> = copyOnWriteList()

  public val valueQueries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Column 0 is passed as displayValue and column 1 as value, so the table's column order must
   * match.
   */
  public fun <T : Any> selectAllMapped(mapper: (displayValue: String, `value`: String) ->
      T): Query<T> = Query(-460983237, selectAllQueries, driver, "IxbeNorRelationshipDaoModel.sq",
      "selectAll", """
      |SELECT *
      |FROM IxbeNorRelationshipDaoModel
      """.trimMargin(), IxbeNorListMapper(mapper))

  override fun getAll(): Query<IxbeNorRelationshipDaoModel> =
      selectAllMapped(IxbeNorFactory::create)

  public fun <T : Any> selectForValueMapped(
    value_: String,
    displayValue: String,
    mapper: (displayValue: String, `value`: String) -> T,
  ): Query<T> = SelectForValueQuery(value_, displayValue) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!
    )
  }

  /**
   * Both arguments are LIKE patterns, so % and _ act as wildcards, and a row matches if either
   * column fits its pattern. For example, query("a%", "x") can return a row whose value is "abc".
   */
  override fun query(value_: String, displayValue: String) =
      selectForValueMapped(value_, displayValue, IxbeNorValueFactory::create)

  /**
   * OR REPLACE replaces a row that clashes on a unique key instead of failing.
   */
  override fun insert(ixbeNorRelationshipDaoModel: IxbeNorRelationshipDaoModel): Unit = driver.execute(307111235,
      """
  |INSERT OR REPLACE INTO IxbeNorRelationshipDaoModel(displayValue, value)
  |VALUES (?, ?)
  """.trimMargin(), 2) {
    bindString(1, ixbeNorRelationshipDaoModel.displayValue)
    bindString(2, ixbeNorRelationshipDaoModel.`value`)
  }.also {
    notifyQueries(307111235, {
      database.ixbeNorRelationshipQueries.valueQueries +
          database.ixbeNorRelationshipQueries.selectAllQueries
    })
  }

  override fun deleteAll(): Unit = driver.execute(896282924, """DELETE FROM IxbeNorRelationshipDaoModel""",
      0).also {
    notifyQueries(896282924, {
      database.ixbeNorRelationshipQueries.valueQueries +
          database.ixbeNorRelationshipQueries.selectAllQueries
    })
  }

  private inner class SelectForValueQuery<out T : Any>(
    public val value: String,
    public val displayValue: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(valueQueries, mapper) {
    /**
     * There is no ORDER BY, so when several rows match, the SQL does not fix which one LIMIT 1
     * returns.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-1627406386, """
    |SELECT *
    |FROM IxbeNorRelationshipDaoModel
    |WHERE value LIKE ? OR displayValue LIKE ? LIMIT 1
    """.trimMargin(), 2) {
      bindString(1, value)
      bindString(2, displayValue)
    }

    override fun toString(): String = "IxbeNorRelationshipDaoModel.sq:selectForValue"
  }

  private class IxbeNorListMapper<T : Any>(
    private val mapper: (String, String) -> T,
  ) : Function1<SqlCursor, T> {
    override operator fun invoke(cursor: SqlCursor): T = mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!
    )
  }

  /**
   * This factory and IxbeNorValueFactory build the same model. getAll uses this one and query uses
   * the other.
   */
  private object IxbeNorFactory {
    public fun create(displayValue: String, `value`: String): IxbeNorRelationshipDaoModel =
        IxbeNorRelationshipDaoModel(displayValue, value)
  }

  private object IxbeNorValueFactory {
    public fun create(displayValue: String, `value`: String): IxbeNorRelationshipDaoModel =
        IxbeNorRelationshipDaoModel(displayValue, value)
  }
}

/*
 * Implements the manglik DAO on a SQLDelight driver for a two-column table. selectAll and value
 * lookups build Query objects that map columns 0 and 1 through a creator object. insert and
 * deleteAll run SQL directly, then notify both listener lists taken from
 * database.manglikQueries(), so observed queries run again.
 */
package app.partner.preference

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import app.ixbenor.dao.IxbeNorManglikDao
import app.ixbenor.dao.IxbeNorManglikDaoModel

internal class IxbeNorManglikQueriesImpl(
  private val database: AppDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver), IxbeNorManglikDao {
  public val selectAllQueries: MutableList<Query<*>> = copyOnWriteList()

  public val selectForValueQueries: MutableList<Query<*>> =
      copyOnWriteList()

  /**
   * Columns 0 and 1 go to mapper as displayValue and value. Each !! means a NULL column throws
   * while that row is mapped.
   */
  public fun <T : Any> newSelectAllQuery(mapper: Function2<String, String, T>): Query<T> =
      Query(
    identifier = 170012524,
    selectAllQueries,
    driver,
    fileName = "IxbeNorManglikDaoModel.sq",
    label = "selectAll",
    query = """
    |SELECT *
    |FROM IxbeNorManglikDaoModel
    """.trimMargin(),
  ) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!
    )
  }

  override fun getAll(): Query<IxbeNorManglikDaoModel> =
      newSelectAllQuery(mapper = ManglikSelectAllModelCreator)

  /**
   * With INSERT OR REPLACE, a conflict on a unique key overwrites the existing row instead of
   * raising an error.
   */
  override fun insert(model: IxbeNorManglikDaoModel) {
    driver.execute(2091524018, """
          |INSERT OR REPLACE INTO IxbeNorManglikDaoModel(displayValue, value)
          |VALUES (?, ?)
          """.trimMargin(), 2) {
      bindString(1, model.displayValue)
      bindString(2, model.value)
    }
    // Refresh every query that reads this table.
    notifyQueries(2091524018) { database.manglikQueries().selectForValueQueries + database.manglikQueries().selectAllQueries }
  }

  public fun <T : Any> newSelectForValueQuery(
    value: String,
    displayValue: String,
    mapper: Function2<String, String, T>,
  ): Query<T> = ManglikValueQuery(value, displayValue) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!
    )
  }

  override fun findByValues(value: String, displayValue: String):
      Query<IxbeNorManglikDaoModel> = newSelectForValueQuery(value, displayValue,
        ManglikValueModelCreator)

  override fun deleteAll() {
    driver.execute(1527278685, """DELETE FROM IxbeNorManglikDaoModel""", 0)
    // Refresh every query that reads this table.
    notifyQueries(1527278685) { database.manglikQueries().selectForValueQueries + database.manglikQueries().selectAllQueries }
  }

  /**
   * Keeps both arguments so each run after a notification binds the same patterns, and registers
   * in selectForValueQueries so it refreshes after writes.
   */
  private inner  class ManglikValueQuery<out T : Any> constructor(
    public val value: String,
    public val displayValue: String,
    mapper: Function1<SqlCursor, T>,
  ) : Query<T>(selectForValueQueries, mapper) {
    /**
     * Either column may match. LIKE ignores ASCII case and treats % and _ as wildcards, and LIMIT
     * 1 with no ORDER BY returns whichever matching row SQLite finds first.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-1670522051, """
        |SELECT *
        |FROM IxbeNorManglikDaoModel
        |WHERE value LIKE ? OR displayValue LIKE ? LIMIT 1
        """.trimMargin(), 2) {
      bindString(1, value)
      bindString(2, displayValue)
    }

    override fun toString(): String = "IxbeNorManglikDaoModel.sq:selectForValue"
  }
}

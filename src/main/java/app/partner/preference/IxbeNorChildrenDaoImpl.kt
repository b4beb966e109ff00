/*
 * Stores and reads IxbeNorChildrenDaoModel rows through SQLDelight. Reads return lazy Query
 * objects: one for all rows, and one single-row lookup by value or displayValue. Each query runs
 * its SQL every time it executes, and its listeners are kept in selectAllQueries or
 * selectForValueQueries. The two writes, insert-or-replace and delete-all, run through the shared
 * SqlDriver and then notify the listener lists held by database.ixbeNorChildrenQueries(), so
 * observed queries re-execute and see the change.
 */
package app.partner.preference

import app.ixbenor.dao.IxbeNorChildrenDao
import app.ixbenor.dao.IxbeNorChildrenDaoModel
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class IxbeNorChildrenDaoImpl(
  private val database: AppDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver), IxbeNorChildrenDao {
  /**
   * Copy-on-write list, so notifying writers can iterate it while listeners are being added or
   * removed.
   */
  public val selectAllQueries: MutableList<Query<*>> = copyOnWriteList()

  public val selectForValueQueries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns 0 and 1 are handed to mapper by position, and the !! assertions throw if either column
   * is NULL.
   */
  public fun <T : Any> selectAllMapped(mapper: (String, String) -> T): Query<T> =
      Query(
        identifier = 915005524,
        queries = selectAllQueries,
        driver = driver,
        fileName = "IxbeNorChildrenDaoModel.sq",
        label = "selectAll",
        "SELECT *\nFROM IxbeNorChildrenDaoModel"
      ) { cursor ->
        mapper(
          cursor.getString(0)!!,
          cursor.getString(1)!!
        )
      }

  /**
   * Each call creates a new query object that captures both search strings; they are bound only
   * when execute runs.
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

  override fun getAll(): Query<IxbeNorChildrenDaoModel> = selectAllMapped(::IxbeNorChildrenDaoModel)

  override fun query(value: String, displayValue: String): Query<IxbeNorChildrenDaoModel>
      = selectForValueMapped(value, displayValue, ::IxbeNorChildrenDaoModel)

  /**
   * INSERT OR REPLACE overwrites a row that collides on a uniqueness constraint instead of
   * failing.
   */
  override fun insert(model: IxbeNorChildrenDaoModel) {
    driver.execute(
      identifier = -1832757302,
      sql = """
          |INSERT OR REPLACE INTO IxbeNorChildrenDaoModel(displayValue, value)
          |VALUES (?, ?)
          """.trimMargin(),
      parameters = 2
    ) {
      bindString(1, model.displayValue)
      bindString(2, model.value)
    }
    // Both listener lists are notified, so any observed selectAll or selectForValue query re-runs
    // after the write.
    notifyQueries(-1832757302) {
      database.ixbeNorChildrenQueries().selectForValueQueries +
          database.ixbeNorChildrenQueries().selectAllQueries
    }
  }

  override fun deleteAll() {
    driver.execute(
      identifier = -2022695611,
      sql = """DELETE FROM IxbeNorChildrenDaoModel""",
      parameters = 0,
      binders = null
    )
    notifyQueries(-2022695611) {
      database.ixbeNorChildrenQueries().selectForValueQueries +
          database.ixbeNorChildrenQueries().selectAllQueries
    }
  }

  private inner class SelectForValueQuery<out T : Any>(
    public val value: String,
    public val displayValue: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectForValueQueries, mapper) {
    /**
     * Both arguments are LIKE patterns, so % and _ in them act as wildcards; for example, value
     * "a%" matches "abc". A row qualifies if either column matches, and LIMIT 1 returns at most
     * one of the matches.
     */
    override fun execute(): SqlCursor = driver.executeQuery(
      identifier = -113738923,
      sql = """
          |SELECT *
          |FROM IxbeNorChildrenDaoModel
          |WHERE value LIKE ? OR displayValue LIKE ? LIMIT 1
          """.trimMargin(),
      parameters = 2
    ) {
      bindString(1, value)
      bindString(2, displayValue)
    }

    override fun toString(): String = "IxbeNorChildrenDaoModel.sq:selectForValue"
  }
}

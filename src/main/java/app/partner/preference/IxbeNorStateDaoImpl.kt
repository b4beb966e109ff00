/*
 * Implements StateDao over SQLDelight for rows of displayValue, value and parentValue. Lookups
 * cover all rows, the rows whose parentValue matches a pattern, and one row matched by value or
 * displayValue. Read methods build lazy Query objects, and each kind keeps its listeners in its
 * own copy-on-write list. insert and deleteAll execute through the shared SqlDriver and then
 * notify all four lists obtained from database.ixbeNorStateQueries(). Every observed state query
 * therefore re-executes after a write.
 */
package app.partner.preference

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import partner.preference.dao2.StateDao
import partner.preference.dao2.StateModel

internal class IxbeNorStateDaoImpl(
  private val database: AppDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver), StateDao {
  public val selectAllQueries: MutableList<Query<*>> = copyOnWriteList()

  public val selectAllListForParentQueries: MutableList<Query<*>> = copyOnWriteList()

  public val selectForValueQueries: MutableList<Query<*>> = copyOnWriteList()

  public val allListQueries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * The three columns are passed to mapper by position, and each !! throws if its column holds
   * NULL.
   */
  public fun <T : Any> selectAllMapped(mapper: (String, String, String) -> T): Query<T> =
      Query(
        identifier = 1014961441,
        queries = selectAllQueries,
        driver = driver,
        fileName = "IxbeNorStateDaoModel.sq",
        label = "selectAll",
        "SELECT *\nFROM IxbeNorStateDaoModel"
      ) { cursor ->
        mapper(
          cursor.getString(0)!!,
          cursor.getString(1)!!,
          cursor.getString(2)!!
        )
      }

  /**
   * parentValue is captured here and bound only when the returned query executes, so one query
   * object always filters by the same parent.
   */
  public fun <T : Any> selectAllListForParentMapped(parentValue: String, mapper: (String,
      String, String) -> T): Query<T> = SelectAllListForParentQuery(parentValue) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!
    )
  }

  /**
   * Creates a new query object on every call, capturing both search strings for later binding.
   */
  public fun <T : Any> selectForValueMapped(
    value: String,
    displayValue: String,
    mapper: (String, String, String) -> T,
  ): Query<T> = SelectForValueQuery(value, displayValue) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!
    )
  }

  override fun getStates(): Query<StateModel> = selectAllMapped(::StateModel)

  override fun findState(value: String, displayValue: String): Query<StateModel> =
      selectForValueMapped(value, displayValue, ::StateModel)

  override fun findStatesByParent(parentValue: String): Query<StateModel> =
      selectAllListForParentMapped(parentValue, ::StateModel)

  /**
   * Clears the whole table, then notifies listeners so that observers re-run against the empty
   * table.
   */
  override fun deleteAll() {
    driver.execute(
      identifier = -1922739694,
      sql = """DELETE FROM IxbeNorStateDaoModel""",
      parameters = 0,
      binders = null
    )
    // All four listener lists are notified because any state query's result may change when rows
    // are removed.
    notifyQueries(-1922739694) {
      database.ixbeNorStateQueries().selectAllListForParentQueries +
          database.ixbeNorStateQueries().allListQueries +
          database.ixbeNorStateQueries().selectAllQueries +
          database.ixbeNorStateQueries().selectForValueQueries
    }
  }

  /**
   * The three bind indexes follow the column list order: displayValue, value, parentValue. A row
   * that collides on a uniqueness constraint is replaced instead of rejected.
   */
  override fun insert(stateModel: StateModel) {
    driver.execute(
      identifier = 699735581,
      sql = """
          |INSERT OR REPLACE INTO IxbeNorStateDaoModel(displayValue, value, parentValue)
          |VALUES (?, ?, ?)
          """.trimMargin(),
      parameters = 3
    ) {
      bindString(1, stateModel.displayValue)
      bindString(2, stateModel.value)
      bindString(3, stateModel.parentValue)
    }
    // Same set of lists as deleteAll, so parent-filtered and single-value observers also refresh
    // after an insert.
    notifyQueries(699735581) {
      database.ixbeNorStateQueries().selectAllListForParentQueries +
          database.ixbeNorStateQueries().allListQueries +
          database.ixbeNorStateQueries().selectAllQueries +
          database.ixbeNorStateQueries().selectForValueQueries
    }
  }

  private inner class SelectAllListForParentQuery<out T : Any>(
    public val parentValue: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectAllListForParentQueries, mapper) {
    /**
     * parentValue is a LIKE pattern, not an exact key: "CA" matches only "CA" (case-insensitively
     * for ASCII), while "C%" matches every parent starting with C.
     */
    override fun execute(): SqlCursor = driver.executeQuery(
      identifier = -709394380,
      sql = """
          |SELECT *
          |FROM IxbeNorStateDaoModel
          |WHERE parentValue LIKE ?
          """.trimMargin(),
      parameters = 1
    ) {
      bindString(1, parentValue)
    }

    override fun toString(): String = "IxbeNorStateDaoModel.sq:selectAllListForParent"
  }

  private inner class SelectForValueQuery<out T : Any>(
    public val value: String,
    public val displayValue: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectForValueQueries, mapper) {
    /**
     * A row qualifies when either column matches its pattern, and LIMIT 1 returns at most one row.
     * With no match the cursor is empty, and executeAsOneOrNull-style callers receive null.
     */
    override fun execute(): SqlCursor = driver.executeQuery(
      identifier = 2117418664,
      sql = """
          |SELECT *
          |FROM IxbeNorStateDaoModel
          |WHERE value LIKE ? OR displayValue LIKE ? LIMIT 1
          """.trimMargin(),
      parameters = 2
    ) {
      bindString(1, value)
      bindString(2, displayValue)
    }

    override fun toString(): String = "IxbeNorStateDaoModel.sq:selectForValue"
  }
}

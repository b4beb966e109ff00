/*
 * Implements the industry DAO on a SQLDelight driver. Each read method returns a Query that runs
 * its SQL only when executed, and maps each cursor row's three string columns through a creator
 * object into a model. Each kind of query registers in its own listener list. insert and deleteAll
 * run SQL directly, then notify every list taken from database.industryNestedQueries(), so
 * observed queries run again and see the change. Lookup arguments are bound to LIKE, so any % or _
 * in them acts as a wildcard.
 */
package app.partner.preference

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import partner.preference.dao.IxbeNorIndustryNestedDao
import partner.preference.dao.IxbeNorIndustryNestedDaoModel

internal class IxbeNorIndustryNestedQueriesImpl(
  private val database: AppDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver), IxbeNorIndustryNestedDao {
  /**
   * A Query adds itself to its list while it is observed, and notifyQueries walks these lists
   * after a write. Copy-on-write lists let queries be added or removed while a notification is
   * iterating.
   */
  public val selectAllQueries: MutableList<Query<*>> = copyOnWriteList()

  public val selectForParentQueries: MutableList<Query<*>> =
      copyOnWriteList()

  public val selectForValueQueries: MutableList<Query<*>> =
      copyOnWriteList()

  public val otherQueries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns 0, 1 and 2 are passed to mapper in that order. Each !! means a NULL column throws when
   * that row is mapped.
   */
  public fun <T : Any> newSelectAllQuery(mapper: Function3<String, String, String, T>):
      Query<T> = Query(
    identifier = 532099903,
    selectAllQueries,
    driver,
    fileName = "IxbeNorIndustryNestedDaoModel.sq",
    label = "selectAll",
    query = """
    |SELECT *
    |FROM IxbeNorIndustryNestedDaoModel
    """.trimMargin(),
  ) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!
    )
  }

  /**
   * The SQL lives in IndustryParentValueQuery so that parentValue can be bound again each time the
   * query runs.
   */
  public fun <T : Any> newSelectForParentQuery(parentValue: String, mapper: Function3<String, String, String, T>):
      Query<T> = IndustryParentValueQuery(parentValue) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!
    )
  }

  public fun <T : Any> newSelectForValueQuery(
    value: String,
    displayValue: String,
    mapper: Function3<String, String, String, T>,
  ): Query<T> = IndustryValueQuery(value, displayValue) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!
    )
  }

  override fun findAll(): Query<IxbeNorIndustryNestedDaoModel> =
      newSelectAllQuery(mapper = IndustrySelectAllModelCreator)

  override fun findByValues(value: String, displayValue: String):
      Query<IxbeNorIndustryNestedDaoModel> = newSelectForValueQuery(
    value,
    displayValue,
    IndustryValueModelCreator
  )

  override fun findByParentValue(parentValue: String):
      Query<IxbeNorIndustryNestedDaoModel> =
      newSelectForParentQuery(parentValue, IndustryParentModelCreator)

  /**
   * With no WHERE clause, this deletes every row in the table, so the notified queries return
   * empty results afterwards.
   */
  override fun deleteAll() {
    driver.execute(
      identifier = 1889366064,
      sql = """DELETE FROM IxbeNorIndustryNestedDaoModel""",
      parameters = 0,
    )
    // Refresh every query that reads this table.
    notifyQueries(1889366064) {
        // The four lists are joined, so a delete makes every registered industry query run again,
        // filtered ones included.
        database.industryNestedQueries().otherQueries +
        database.industryNestedQueries().selectAllQueries + database.industryNestedQueries().selectForValueQueries +
        database.industryNestedQueries().selectForParentQueries
  }
  }

  /**
   * With INSERT OR REPLACE, a row that conflicts on a unique key of the table replaces the
   * existing row instead of failing.
   */
  override fun insert(model: IxbeNorIndustryNestedDaoModel) {
    driver.execute(
      identifier = 266921151,
      sql = """
          |INSERT OR REPLACE INTO IxbeNorIndustryNestedDaoModel(displayValue, value, parentValue)
          |VALUES (?, ?, ?)
          """.trimMargin(),
      parameters = 3,
      binders = {
        bindString(1, model.displayValue)
        bindString(2, model.value)
        bindString(3, model.parentValue)
      },
    )
    // Refresh every query that reads this table.
    notifyQueries(266921151) {
        database.industryNestedQueries().otherQueries +
        database.industryNestedQueries().selectAllQueries + database.industryNestedQueries().selectForValueQueries +
        database.industryNestedQueries().selectForParentQueries
  }
  }

  /**
   * Keeps parentValue, so each run after a notification binds the same filter. It registers in
   * selectForParentQueries, which is why parent lookups refresh after an insert or delete.
   */
  private inner  class IndustryParentValueQuery<out T : Any> constructor(
    public val parentValue: String,
    mapper: Function1<SqlCursor, T>,
  ) : Query<T>(selectForParentQueries, mapper) {
    /**
     * No wildcards are added, so the pattern is the caller's string as given. For example, 'IT'
     * matches a parentValue of 'IT', and also 'it', because SQLite's LIKE ignores ASCII case.
     */
    override fun execute(): SqlCursor = driver.executeQuery(
      identifier = 1662894806,
      sql = """
          |SELECT *
          |FROM IxbeNorIndustryNestedDaoModel
          |WHERE parentValue LIKE ?
          """.trimMargin(),
      parameters = 1,
      binders = {
        bindString(1, parentValue)
      },
    )

    override fun toString(): String = "IxbeNorIndustryNestedDaoModel.sq:selectAllListForParent"
  }

  private inner  class IndustryValueQuery<out T : Any> constructor(
    public val value: String,
    public val displayValue: String,
    mapper: Function1<SqlCursor, T>,
  ) : Query<T>(selectForValueQueries, mapper) {
    /**
     * A row matches if either column fits its pattern. LIMIT 1 keeps at most one row, and since
     * there is no ORDER BY, which row is returned among several matches is left to SQLite.
     */
    override fun execute(): SqlCursor = driver.executeQuery(
      identifier = 1116816202,
      sql = """
          |SELECT *
          |FROM IxbeNorIndustryNestedDaoModel
          |WHERE value LIKE ? OR displayValue LIKE ? LIMIT 1
          """.trimMargin(),
      parameters = 2,
      binders = {
        bindString(1, value)
        bindString(2, displayValue)
      },
    )

    override fun toString(): String = "IxbeNorIndustryNestedDaoModel.sq:selectForValue"
  }
}

/*
 * Stores pairs of strings in the IxbeNorDietDaoModel table and offers two reads: every row, or at
 * most one row matched by pattern. Queries from selectAll use selectQueries as their listener
 * list, and queries from selectForValue use notifyQueries. insert and deleteAll run their
 * statement and then notify both lists, so readers of either kind are told to run again. The two
 * lists are read through the database's own ixbeNorDietQueries.
 */
package app.partner.preference

import app.ixbenor.dao.IxbeNorDietDaoModel as IxbeNorDietModel
import app.ixbenor.dao.IxbeNorDietDao as IxbeNorDietQueriesContract
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class IxbeNorDietQueries(
  private val database: AppDatabase,
  private val driver: SqlDriver
) : TransacterImpl(driver), IxbeNorDietQueriesContract {
  /**
   * Listener list for queries built by selectAll; it is passed to each of them.
   */
  public val selectQueries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list for SelectForValueQuery instances, which hand it to the Query base class.
   */
  public val notifyQueries: MutableList<Query<*>> = copyOnWriteList()

  override fun insert(model: IxbeNorDietModel): Unit {
    driver.execute(1_442_357_503, """
        |INSERT OR REPLACE INTO IxbeNorDietDaoModel(displayValue, value)
        |VALUES (?, ?)
        """.trimMargin(), 2) {
      bindString(1, model.displayValue)
      bindString(2, model.value)
    }
    // Both lists are notified because the two kinds of read keep their listeners in different
    // lists; notifying only one would leave the other kind out of date.
    notifyQueries(1_442_357_503) {
      database.ixbeNorDietQueries.selectQueries + 
          database.ixbeNorDietQueries.notifyQueries
    }
  }

  override fun getAll(): Query<IxbeNorDietModel> = selectAll(::IxbeNorDietModel)

  /**
   * Both arguments are used as LIKE patterns, so % and _ in them act as wildcards; the lambda
   * builds the model from column 0 and column 1 of the matched row.
   */
  override fun query(value: String, displayValue: String): Query<IxbeNorDietModel>
      = selectForValue(value, displayValue) { displayValue_, value_ ->
                                          IxbeNorDietModel(displayValue_, value_)
                                        }

  override fun deleteAll(): Unit {
    driver.execute(-1849603088, """DELETE FROM IxbeNorDietDaoModel""", 0)
    notifyQueries(-1849603088) {
      database.ixbeNorDietQueries.selectQueries + 
          database.ixbeNorDietQueries.notifyQueries
    }
  }

  public fun <T : Any> selectAll(mapper: (kotlin.String, kotlin.String) -> T): Query<T> =
      Query(1_088_098_047, selectQueries, driver, "IxbeNorDietDaoModel.sq", "selectAll",
      """
      |SELECT *
      |FROM IxbeNorDietDaoModel
      """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!
    )
  }

  public fun <T : Any> selectForValue(
    value: String,
    displayValue: String,
    mapper: (kotlin.String, kotlin.String) -> T
  ): Query<T> = SelectForValueQuery(value, displayValue) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!
    )
  }

  /**
   * Each instance keeps its own arguments and binds them again on every execute, so a run after a
   * notification uses the same filter.
   */
  private inner class SelectForValueQuery<out T : Any>(
    public val value: String,
    public val displayValue: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(notifyQueries, mapper) {
    /**
     * A row matches if either column matches its pattern. LIMIT 1 with no ORDER BY returns at most
     * one row, and which of several matches comes back is not fixed. For example, with value "a%"
     * and displayValue "zzz", any row whose value starts with a (either case, for ASCII in SQLite)
     * can be the one returned.
     */
    override fun execute(): SqlCursor = driver.executeQuery(1_547_747_210, """
        |SELECT *
        |FROM IxbeNorDietDaoModel
        |WHERE value LIKE ? OR displayValue LIKE ? LIMIT 1
        """.trimMargin(), 2) {
            bindString(1, value)
            bindString(2, displayValue)
          }

    override fun toString(): String = "IxbeNorDietDaoModel.sq:selectForValue"
  }
}

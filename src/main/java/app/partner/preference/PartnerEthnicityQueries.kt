/*
 * Reads and writes rows of the IxbeNorEthnicityDaoModel table through the SQL driver and exposes
 * them as live queries behind the IxbeNorEthnicityDao interface. getAll and findByValues pass a
 * factory to the mapper-based builders, which convert each cursor row into a model. The selectAll
 * query registers in selectQueries and the value lookup registers in allQueries. insert and
 * deleteAll run their statement first. They then notify both lists of
 * database.partnerEthnicityQueries, so registered live queries re-execute and emit current rows.
 */
package app.partner.preference

import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.Query as LiveQuery
import com.squareup.sqldelight.TransacterImpl as QueryBase
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.internal.copyOnWriteList
import app.ixbenor.dao.IxbeNorEthnicityDao
import app.ixbenor.dao.IxbeNorEthnicityDaoModel

internal class PartnerEthnicityQueries(
  private val database: AppDatabase,
  private val driver: SqlDriver,
) : QueryBase(driver), IxbeNorEthnicityDao {
  /**
   * Holds the live queries created by selectAllWithMapper. Each write in this class notifies this
   * list so that those queries refresh.
   */
  public val selectQueries: MutableList<LiveQuery<*>> = copyOnWriteList()

  /**
   * Holds the live queries built on PartnerEthnicitySelectForValueQuery. Writes notify this list
   * alongside selectQueries.
   */
  public val allQueries: MutableList<LiveQuery<*>> = copyOnWriteList()

  /**
   * Columns are read by position, so SELECT * must yield displayValue at index 0 and value at
   * index 1. The !! throws if either column is NULL.
   */
  public fun <T : Any> selectAllWithMapper(mapper: (displayValue: String, `value`: String) ->
      T): LiveQuery<T> = Query(-390672498, selectQueries, driver,
      "IxbeNorEthnicityDaoModel.sq", "selectAll", """SELECT *
      |FROM IxbeNorEthnicityDaoModel""".trimMargin()) { cursor ->
        mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!
    )
      }

  /**
   * Both strings are bound as LIKE patterns, so % and _ inside them act as wildcards. For example,
   * a displayValue of "%x" matches any displayValue ending in x.
   */
  public fun <T : Any> selectForValueWithMapper(
    `value`: String,
    displayValue: String,
    mapper: (displayValue: String, `value`: String) -> T,
  ): LiveQuery<T> = PartnerEthnicitySelectForValueQuery(`value`, displayValue) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!
    )
  }

  override fun getAll(): LiveQuery<IxbeNorEthnicityDaoModel> =
      selectAllWithMapper(PartnerEthnicityFactory::create)

  /**
   * Yields at most one model, the first row where value or displayValue matches. An empty result
   * means no match.
   */
  override fun findByValues(`value`: String, displayValue: String):
      LiveQuery<IxbeNorEthnicityDaoModel> =
      selectForValueWithMapper(`value`, displayValue, PartnerEthnicityValueFactory::create)

  override fun deleteAll() {
    driver.execute(966593663, """DELETE FROM IxbeNorEthnicityDaoModel""", 0)
    // Notification follows the statement, so listeners re-query a table that is already empty.
    notifyQueries(966593663) {
      database.partnerEthnicityQueries.selectQueries +
          database.partnerEthnicityQueries.allQueries
    }
  }

  override fun insert(model: IxbeNorEthnicityDaoModel) {
    // With INSERT OR REPLACE, a row conflicting with a uniqueness constraint on the table is
    // replaced by this one instead of the insert failing.
    driver.execute(1657553616, """INSERT OR REPLACE INTO IxbeNorEthnicityDaoModel(displayValue, value)
        |VALUES (?, ?)""".trimMargin(), 2) {
          // Binding is 1-based, so displayValue fills the first ? and value the second, in the
          // same order as the column list.
          var parameterIndex = 1
          bindString(parameterIndex++, model.displayValue)
          bindString(parameterIndex++, model.value)
        }
    notifyQueries(1657553616) {
      database.partnerEthnicityQueries.selectQueries +
          database.partnerEthnicityQueries.allQueries
    }
  }

  private inner class PartnerEthnicitySelectForValueQuery<out T : Any>(
    public val `value`: String,
    public val displayValue: String,
    mapper: (SqlCursor) -> T,
  ) : LiveQuery<T>(allQueries, mapper) {
    /**
     * Executes on every run of the live query, including re-runs after notification, binding the
     * current value and displayValue.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-71172005,
        """SELECT *
        |FROM IxbeNorEthnicityDaoModel
        |WHERE value LIKE ? OR displayValue LIKE ? LIMIT 1""".trimMargin(), 2) {
          var parameterIndex = 1
          bindString(parameterIndex++, value)
          bindString(parameterIndex++, displayValue)
        }

    override fun toString(): String = "IxbeNorEthnicityDaoModel.sq:selectForValue"
  }

  public object PartnerEthnicityFactory {
    public fun create(displayValue: String, `value`: String): IxbeNorEthnicityDaoModel =
        IxbeNorEthnicityDaoModel(
      displayValue,
      `value`
    )
  }

  /**
   * Builds the model the same way as PartnerEthnicityFactory. findByValues uses this factory and
   * getAll uses the other one.
   */
  public object PartnerEthnicityValueFactory {
    public fun create(displayValue: String, `value`: String): IxbeNorEthnicityDaoModel =
        IxbeNorEthnicityDaoModel(
      displayValue,
      `value`
    )
  }
}

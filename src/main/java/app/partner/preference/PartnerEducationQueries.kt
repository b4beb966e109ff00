/*
 * Reads and writes rows of the IxbeNorEducationDaoModel table through the SQL driver and exposes
 * them as live queries behind the IxbeNorEducationDao interface. getAll and findByValues pass a
 * factory to the mapper-based builders, which turn each cursor row into a model. The selectAll
 * query registers in selectQueries and the lookup query registers in allQueries. insert and
 * deleteAll run their statement first. They then notify both lists reached through
 * database.partnerEducationQueries, so the live queries registered there re-run and emit fresh
 * rows.
 */
package app.partner.preference

import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.Query as LiveQuery
import com.squareup.sqldelight.TransacterImpl as QueryBase
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.internal.copyOnWriteList
import app.ixbenor.dao.IxbeNorEducationDao
import app.ixbenor.dao.IxbeNorEducationDaoModel

internal class PartnerEducationQueries(
  private val database: AppDatabase,
  private val driver: SqlDriver,
) : QueryBase(driver), IxbeNorEducationDao {
  /**
   * Holds the live queries created by selectAllWithMapper. Each write in this class notifies this
   * list so that those queries refresh.
   */
  public val selectQueries: MutableList<LiveQuery<*>> = copyOnWriteList()

  /**
   * Holds the live queries built on PartnerEducationSelectForValueQuery. Writes notify this list
   * together with selectQueries.
   */
  public val allQueries: MutableList<LiveQuery<*>> = copyOnWriteList()

  /**
   * Columns are mapped by position, so SELECT * must return displayValue at index 0 and value at
   * index 1. The !! makes a NULL in either column throw instead of reaching the mapper.
   */
  public fun <T : Any> selectAllWithMapper(mapper: (displayValue: String, `value`: String) ->
      T): LiveQuery<T> = Query(-1785876475, selectQueries, driver,
      "IxbeNorEducationDaoModel.sq", "selectAll", """SELECT *
      |FROM IxbeNorEducationDaoModel""".trimMargin()) { cursor ->
        mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!
    )
      }

  /**
   * Both arguments are bound as LIKE patterns, so % and _ inside them act as wildcards. For
   * example, a value of "a%" matches any value that starts with a.
   */
  public fun <T : Any> selectForValueWithMapper(
    `value`: String,
    displayValue: String,
    mapper: (displayValue: String, `value`: String) -> T,
  ): LiveQuery<T> = PartnerEducationSelectForValueQuery(`value`, displayValue) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!
    )
  }

  override fun getAll(): LiveQuery<IxbeNorEducationDaoModel> =
      selectAllWithMapper(PartnerEducationFactory::create)

  /**
   * Returns at most one model: the first row whose value or displayValue matches. An empty result
   * means that nothing matched.
   */
  override fun findByValues(`value`: String, displayValue: String):
      LiveQuery<IxbeNorEducationDaoModel> =
      selectForValueWithMapper(`value`, displayValue, PartnerEducationValueFactory::create)

  override fun deleteAll() {
    driver.execute(-428610314, """DELETE FROM IxbeNorEducationDaoModel""", 0)
    // Notification comes after the statement has run, so listeners re-query a table that already
    // reflects the delete.
    notifyQueries(-428610314) {
      database.partnerEducationQueries.selectQueries + database.partnerEducationQueries.allQueries
    }
  }

  override fun insert(model: IxbeNorEducationDaoModel) {
    // With INSERT OR REPLACE, a row that conflicts with a uniqueness constraint on the table is
    // removed and replaced by this one, so the insert does not fail.
    driver.execute(1752370617, """INSERT OR REPLACE INTO IxbeNorEducationDaoModel(displayValue, value)
        |VALUES (?, ?)""".trimMargin(), 2) {
          // Bind indexes are 1-based, so displayValue goes to the first ? and value to the second,
          // matching the column list.
          var parameterIndex = 1
          bindString(parameterIndex++, model.displayValue)
          bindString(parameterIndex++, model.value)
        }
    notifyQueries(1752370617) {
      database.partnerEducationQueries.selectQueries + database.partnerEducationQueries.allQueries
    }
  }

  private inner class PartnerEducationSelectForValueQuery<out T : Any>(
    public val `value`: String,
    public val displayValue: String,
    mapper: (SqlCursor) -> T,
  ) : LiveQuery<T>(allQueries, mapper) {
    /**
     * Runs each time the live query executes, including re-runs after a notification, and binds
     * the current value and displayValue properties.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-314060220,
        """SELECT *
        |FROM IxbeNorEducationDaoModel
        |WHERE value LIKE ? OR displayValue LIKE ? LIMIT 1""".trimMargin(), 2) {
          var parameterIndex = 1
          bindString(parameterIndex++, value)
          bindString(parameterIndex++, displayValue)
        }

    override fun toString(): String = "IxbeNorEducationDaoModel.sq:selectForValue"
  }

  public object PartnerEducationFactory {
    public fun create(displayValue: String, `value`: String): IxbeNorEducationDaoModel =
        IxbeNorEducationDaoModel(
      displayValue,
      `value`
    )
  }

  /**
   * Builds the model the same way as PartnerEducationFactory. findByValues uses this factory and
   * getAll uses the other one.
   */
  public object PartnerEducationValueFactory {
    public fun create(displayValue: String, `value`: String): IxbeNorEducationDaoModel =
        IxbeNorEducationDaoModel(
      displayValue,
      `value`
    )
  }
}

/*
 * Stores and reads rows of the ReligionDaoModel table through the SQL driver behind the
 * ReligionDao interface. getAll wraps selectAllMapped with ReligionFactory, which registers a live
 * query in selectQueries. insert and deleteAll execute their statement and then notify the
 * selectQueries and allQueries lists of database.religionQueries, so registered queries re-run
 * against the changed table.
 */
package app.partner.preference

import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.Query as LiveQuery
import com.squareup.sqldelight.TransacterImpl as QueryBase
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.internal.copyOnWriteList
import lookupdao.ReligionDao
import lookupdao.ReligionDaoModel

internal class ReligionQueries(
  private val database: AppDatabase,
  private val driver: SqlDriver,
) : QueryBase(driver), ReligionDao {
  public val selectQueries: MutableList<LiveQuery<*>> = copyOnWriteList()

  public val allQueries: MutableList<LiveQuery<*>> = copyOnWriteList()

  override fun insert(model: ReligionDaoModel) {
    // The id column is not bound here, so each inserted row gets its id from the table's own
    // definition. A row that conflicts with a uniqueness constraint is replaced instead of the
    // insert failing.
    driver.execute(-1596670458, """INSERT OR REPLACE INTO ReligionDaoModel(displayValue,value,category)
        |VALUES (?, ?, ?)""".trimMargin(), 3) {
          var parameterIndex = 1
          bindString(parameterIndex++, model.displayValue)
          bindString(parameterIndex++, model.value)
          bindString(parameterIndex++, model.category)
        }
    notifyQueries(-1596670458) {
      database.religionQueries.selectQueries + database.religionQueries.allQueries
    }
  }

  /**
   * Columns are read by position: id, displayValue, value, category. id and displayValue are
   * asserted non-null and throw on NULL, while value and category may come back null.
   */
  public fun <T : Any> selectAllMapped(mapper: (
    id: Long,
    displayValue: String,
    value: String?,
    category: String?,
  ) -> T): LiveQuery<T> = Query(-978255720, selectQueries, driver, "ReligionDaoModel.sq", "selectAll", """SELECT *
      |FROM ReligionDaoModel""".trimMargin()) { cursor ->
        mapper(
            cursor.getLong(0)!!,
            cursor.getString(1)!!,
            cursor.getString(2),
            cursor.getString(3)
        )
      }

  override fun getAll(): LiveQuery<ReligionDaoModel> =
      selectAllMapped(ReligionFactory::create)

  override fun deleteAll() {
    driver.execute(379010441, """DELETE FROM ReligionDaoModel""", 0)
    // Notification runs after the delete, so listeners re-query an already emptied table.
    notifyQueries(379010441) {
      database.religionQueries.selectQueries + database.religionQueries.allQueries
    }
  }

  /**
   * The argument order matches the column order in selectAllMapped, so ReligionFactory::create can
   * be passed directly as the mapper.
   */
  public object ReligionFactory {
    public fun create(
      id: Long,
      displayValue: String,
      `value`: String?,
      category: String?,
    ): ReligionDaoModel = ReligionDaoModel(
        id,
      displayValue,
        `value`,
        category
    )
  }
}

/*
 * Stores and lists pairs of display and value strings in IxbeNorReligionDaoModel for
 * IxbeNorReligionDao. findAll builds a live Query that registers in selectAllQueries. After each
 * write, insert and deleteAll notify both selectAllQueries and tableListeners on the database's
 * ixbeNorReligionQueries, so registered reads run again.
 */
package app.partner.preference

import partner.preference.dao.IxbeNorReligionDao
import partner.preference.dao.IxbeNorReligionDaoModel
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class IxbeNorReligionQueries(
  private val database: AppDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver), IxbeNorReligionDao {
  val selectAllQueries: MutableList<Query<*>> = copyOnWriteList()

  val tableListeners: MutableList<Query<*>> = copyOnWriteList()

  /**
   * With INSERT OR REPLACE, a row that would break a unique constraint replaces the old row
   * instead of failing the insert.
   */
  override fun insert(model: IxbeNorReligionDaoModel) {
    driver.execute(-1_306_385_541,
        """
    |INSERT OR REPLACE INTO IxbeNorReligionDaoModel(displayValue, value)
    |VALUES (?, ?)
    """.trimMargin(), 2) {
  		bindString(1, model.displayValue)
  		bindString(2, model.value)
  	}
    // Re-run the queries that read this table
    notifyQueries(-1_306_385_541) { database.ixbeNorReligionQueries.tableListeners + database.ixbeNorReligionQueries.selectAllQueries}
  }

  /**
   * Columns 0 and 1 of SELECT * reach the mapper by position, and findAll treats them as
   * displayValue, then value. A NULL in either column throws through the non-null assertion.
   */
  fun <T : Any> selectAllMapped(mapper: (String, String) -> T): Query<T> = Query(1_130_539_779, selectAllQueries, driver, "IxbeNorReligionDaoModel.sq", "selectAll",
      """
      |SELECT *
      |FROM IxbeNorReligionDaoModel
      """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!
    )
  }

  override fun findAll(): Query<IxbeNorReligionDaoModel> = selectAllMapped {
      displayValue_, value_ ->
    IxbeNorReligionDaoModel(
      displayValue = displayValue_,
      value = value_,
    )
  }

  /**
   * Every row is removed, and the notified queries then run again against an empty table.
   */
  override fun deleteAll() {
    driver.execute(-1_807_161_356, """DELETE FROM IxbeNorReligionDaoModel""", 0)
    // Re-run the queries that read this table
    notifyQueries(-1_807_161_356) { database.ixbeNorReligionQueries.tableListeners + database.ixbeNorReligionQueries.selectAllQueries}
  }
}

package app.partner.preference

import partner.preference.dao.IxbeNorReligionDao
import partner.preference.dao.IxbeNorReligionDaoModel
import sx0.a_2
import sx0.f_2
import app.db.driver.c_2

internal class IxbeNorReligionQueries(
  private val database: AppDatabase,
  private val driver: c_2,
) : f_2(driver), IxbeNorReligionDao {
  val selectAllQueries: MutableList<a_2<*>> = vx0.a_2.a()

  val tableListeners: MutableList<a_2<*>> = vx0.a_2.a()

  /**
   * INSERT OR REPLACE replaces a row that clashes on a unique key instead of failing. Placeholders
   * 1 and 2 follow the column list: displayValue, then value.
   */
  override fun insert(model: IxbeNorReligionDaoModel) {
    driver.h1(-1_306_385_541,
        """
    |INSERT OR REPLACE INTO IxbeNorReligionDaoModel(displayValue, value)
    |VALUES (?, ?)
    """.trimMargin(), 2) {
  		d(1, model.displayValue)
  		d(2, model.value)
  	}
    // Re-run the queries that read this table
    E0(-1_306_385_541) { database.ixbeNorReligionQueries.tableListeners + database.ixbeNorReligionQueries.selectAllQueries}
  }

  /**
   * SELECT * relies on the table's column order. Index 0 reaches findAll as displayValue and index
   * 1 as value. A NULL in either column throws through !!.
   */
  fun <T : Any> selectAllMapped(mapper: (String, String) -> T): a_2<T> = sx0.b_2.a(1_130_539_779, selectAllQueries, driver, "IxbeNorReligionDaoModel.sq", "selectAll",
      """
      |SELECT *
      |FROM IxbeNorReligionDaoModel
      """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!
    )
  }

  override fun findAll(): a_2<IxbeNorReligionDaoModel> = selectAllMapped {
      displayValue_, value_ ->
    IxbeNorReligionDaoModel(
      displayValue = displayValue_,
      value = value_,
    )
  }

  override fun deleteAll() {
    driver.h1(-1_807_161_356, """DELETE FROM IxbeNorReligionDaoModel""", 0)
    // Re-run the queries that read this table
    E0(-1_807_161_356) { database.ixbeNorReligionQueries.tableListeners + database.ixbeNorReligionQueries.selectAllQueries}
  }
}

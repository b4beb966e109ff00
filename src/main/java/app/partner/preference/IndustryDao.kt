/*
 * Stores displayValue/value pairs in the IxbeNorIndustryDaoModel table through a SQLDelight driver
 * and returns them as observable queries. findAll lists every row, and findByValues returns at
 * most one row that matches either column by LIKE. Each read path registers its queries in its own
 * listener list. insert and deleteAll write first and then notify both lists, so every live query
 * re-runs after a change.
 */
package app.partner.preference

import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.Query as LiveQuery
import com.squareup.sqldelight.TransacterImpl as QueryBase
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.internal.copyOnWriteList as newQueryList
import partner.preference.dao.IxbeNorIndustryDao
import partner.preference.dao.IxbeNorIndustryDaoModel

@Suppress("EXPERIMENTAL_API_USAGE")
internal class IndustryDao(
  private val database: AppDatabase,
  private val driver: SqlDriver,
) : QueryBase(driver), IxbeNorIndustryDao {
  val tableQueries: MutableList<LiveQuery<*>> = newQueryList()

  val valueQueries: MutableList<LiveQuery<*>> = newQueryList()

  /**
   * Column 0 is read as displayValue and column 1 as value, so this relies on the table's declared
   * column order under SELECT *; a null column makes the !! throw.
   */
  fun <T : Any> selectAll(mapper: (displayValue: String, value: String) -> T):
      LiveQuery<T> = Query(1060951158, tableQueries, driver,
      "IxbeNorIndustryDaoModel.sq", "selectAll", """
      |SELECT *
      |FROM IxbeNorIndustryDaoModel
      """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!
    )
  }

  /**
   * Each call builds a new IndustryValueQuery holding its two arguments, which are bound again
   * every time the query executes.
   */
  fun <T : Any> selectForValue(
    value: String,
    displayValue: String,
    mapper: (displayValue: String, value: String) -> T
  ): LiveQuery<T> = IndustryValueQuery(value, displayValue) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!
    )
  }

  override fun findAll(): LiveQuery<IxbeNorIndustryDaoModel>
      = selectAll(IndustryFactory)

  override fun findByValues(value: String, displayValue: String):
      LiveQuery<IxbeNorIndustryDaoModel>
      = selectForValue(value, displayValue, IndustryValueFactory)

  override fun deleteAll() {
    // The integer identifies the statement to the driver, which may cache the compiled statement
    // under it; the same integer goes to notifyQueries.
    driver.execute(-1876749977, """DELETE FROM IxbeNorIndustryDaoModel""", 0)
    notifyQueries(-1876749977, {database.industryDao().valueQueries + database.industryDao().tableQueries})
  }

  /**
   * INSERT OR REPLACE means a row that clashes with an existing one on a unique constraint
   * replaces it instead of failing.
   */
  override fun insert(model: IxbeNorIndustryDaoModel) {
    driver.execute(1200006888, """
        |INSERT OR REPLACE INTO IxbeNorIndustryDaoModel(displayValue, value)
        |VALUES (?, ?)
        """.trimMargin(), 2) {
      this.bindString(1, model.displayValue)
      this.bindString(2, model.value)
    }
    notifyQueries(1200006888, {database.industryDao().valueQueries + database.industryDao().tableQueries})
  }

  private inner class IndustryValueQuery<out T : Any>(
    private val value: String,
    private val displayValue: String,
    mapper: (SqlCursor) -> T
  ) : LiveQuery<T>(valueQueries, mapper) {
    /**
     * Both arguments go through LIKE, so % and _ act as wildcards and ASCII letters match
     * regardless of case; with no ORDER BY, which row LIMIT 1 keeps among several matches is not
     * fixed.
     */
    override fun execute(): SqlCursor = driver.executeQuery(675466355, """
    |SELECT *
    |FROM IxbeNorIndustryDaoModel
    |WHERE value LIKE ? OR displayValue LIKE ? LIMIT 1
    """.trimMargin(), 2) {
      this.bindString(1, value)
      this.bindString(2, displayValue)
    }

    override fun toString(): String = "IxbeNorIndustryDaoModel.sq:selectForValue"
  }

  private object IndustryFactory : Function2<String, String, IxbeNorIndustryDaoModel> {
    override fun invoke(displayValue: String, value: String): IxbeNorIndustryDaoModel =
        IxbeNorIndustryDaoModel(
      displayValue,
      value
    )
  }

  private object IndustryValueFactory : Function2<String, String, IxbeNorIndustryDaoModel> {
    override fun invoke(displayValue: String, value: String): IxbeNorIndustryDaoModel =
        IxbeNorIndustryDaoModel(
      displayValue,
      value
    )
  }
}

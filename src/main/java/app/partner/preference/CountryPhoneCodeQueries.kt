/*
 * Reads and writes the CountryPhoneCodeDaoModel table through a SqlDriver for CountryPhoneCodeDao.
 * Reads return lazy Query objects that map each cursor row to a model by column position. Writes
 * run a statement, then pass this class's listener lists to notifyQueries so that live queries
 * re-run.
 */
package app.partner.preference

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import lookupdao.CountryPhoneCodeDao
import lookupdao.CountryPhoneCodeDaoModel

internal class CountryPhoneCodeQueries(
  private val database: AppDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver), CountryPhoneCodeDao {
  /**
   * Both insert and deleteAll notify all three lists, so a Query registered in any of them re-runs
   * after either write.
   */
  public val selectAllQueries: MutableList<Query<*>> = copyOnWriteList()

  public val findQueries: MutableList<Query<*>> = copyOnWriteList()

  public val insertQueries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * The mapper takes columns by index 0 to 4, so SELECT * must yield id, code, country, minLength
   * and maxLength in that order.
   */
  public fun <T : Any> selectAllMapped(mapper: (
    id: Long,
    code: Long,
    country: String,
    minLength: Long,
    maxLength: Long,
  ) -> T): Query<T> = Query(-268171324, selectAllQueries, driver, "CountryPhoneCodeDaoModel.sq",
      "selectAll", """
      |SELECT *
      |FROM CountryPhoneCodeDaoModel
      """.trimMargin(), CountryPhoneCodeListMapper(mapper))

  override fun getAll(): Query<CountryPhoneCodeDaoModel> = selectAllMapped(CountryPhoneCodeAllFactory::create)

  /**
   * Returns a Query, not a row; because of LIMIT 1, running it yields at most one model.
   */
  override fun getByCode(code: Long) = findByCode(code, CountryPhoneCodeFactory::create)

  override fun deleteAll(): Unit = driver.execute(1089094837, """DELETE FROM CountryPhoneCodeDaoModel""", 0).also {
    notifyQueries(1089094837, {
      database.countryPhoneCodeQueries.selectAllQueries +
          database.countryPhoneCodeQueries.insertQueries + database.countryPhoneCodeQueries.findQueries
    })
  }

  /**
   * Each column is read with !!, so a NULL in any column throws NullPointerException during
   * mapping.
   */
  public fun <T : Any> findByCode(code: Long, mapper: (
    id: Long,
    code: Long,
    country: String,
    minLength: Long,
    maxLength: Long,
  ) -> T): Query<T> = FindByCodeQuery(code) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!
    )
  }

  /**
   * id is not bound, so the table supplies it. OR REPLACE deletes any row that clashes on a unique
   * key and writes the new one instead of failing.
   */
  override fun insert(countryPhoneCode: CountryPhoneCodeDaoModel): Unit = driver.execute(-1181292966,
      """
  |INSERT OR REPLACE INTO CountryPhoneCodeDaoModel(code,country,minLength,maxLength)
  |VALUES (?, ?, ?, ?)
  """.trimMargin(), 4) {
    bindLong(1, countryPhoneCode.code)
    bindString(2, countryPhoneCode.country)
    bindLong(3, countryPhoneCode.minLength)
    bindLong(4, countryPhoneCode.maxLength)
  }.also {
    notifyQueries(-1181292966, {
      database.countryPhoneCodeQueries.selectAllQueries +
          database.countryPhoneCodeQueries.insertQueries + database.countryPhoneCodeQueries.findQueries
    })
  }

  /**
   * Registers in insertQueries, which insert and deleteAll both notify, so a code lookup re-runs
   * after either write. code is fixed per instance.
   */
  private inner class FindByCodeQuery<out T : Any>(
    public val code: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(insertQueries, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(1554483486,
        """SELECT * FROM CountryPhoneCodeDaoModel WHERE code = ? LIMIT 1""", 1) {
      bindLong(1, code)
    }

    override fun toString(): String = "CountryPhoneCodeDaoModel.sq:findByCode"
  }

  private class CountryPhoneCodeListMapper<T : Any>(
    private val mapper: (Long, Long, String, Long, Long) -> T,
  ) : Function1<SqlCursor, T> {
    override operator fun invoke(cursor: SqlCursor): T = mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!
    )
  }

  /**
   * This factory and CountryPhoneCodeFactory build identical models. getAll references this one
   * and getByCode the other.
   */
  private object CountryPhoneCodeAllFactory {
    public fun create(
      id: Long,
      code: Long,
      country: String,
      minLength: Long,
      maxLength: Long,
    ): CountryPhoneCodeDaoModel = CountryPhoneCodeDaoModel(id, code, country, minLength, maxLength)
  }

  private object CountryPhoneCodeFactory {
    public fun create(
      id: Long,
      code: Long,
      country: String,
      minLength: Long,
      maxLength: Long,
    ): CountryPhoneCodeDaoModel = CountryPhoneCodeDaoModel(id, code, country, minLength, maxLength)
  }
}

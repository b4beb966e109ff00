/*
 * Writes HoroscopeManglikDaoModel rows through a SqlDriver and defines no reads. After each insert
 * or deleteAll it passes both listener lists to notifyQueries, so any Query registered there
 * re-runs.
 */
package app.partner.preference

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import horoscope.manglik.HoroscopeManglikDao
import horoscope.manglik.HoroscopeManglikDaoModel

internal class HoroscopeManglikQueries(
  private val database: AppDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver), HoroscopeManglikDao {
  public val selectAllQueries: MutableList<Query<*>> = copyOnWriteList()

  public val dependentQueries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * OR REPLACE turns a clash on a unique key into a replacement rather than an error. Only
   * displayValue and value are bound.
   */
  override fun insert(horoscopeManglikDaoModel: HoroscopeManglikDaoModel): Unit = driver.execute(869897454, """
  |INSERT OR REPLACE INTO HoroscopeManglikDaoModel(displayValue, value)
  |VALUES (?, ?)
  """.trimMargin(), 2) {
    bindString(1, horoscopeManglikDaoModel.displayValue)
    bindString(2, horoscopeManglikDaoModel.`value`)
  }.also {
    notifyQueries(869897454, {
      database.horoscopeManglikQueries.selectAllQueries +
          database.horoscopeManglikQueries.dependentQueries
    })
  }

  /**
   * Removes every row and notifies the same two lists as insert.
   */
  override fun deleteAll(): Unit = driver.execute(-691790431, """DELETE FROM HoroscopeManglikDaoModel""", 0).also {
    notifyQueries(-691790431, {
      database.horoscopeManglikQueries.selectAllQueries +
          database.horoscopeManglikQueries.dependentQueries
    })
  }
}

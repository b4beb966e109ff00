/*
 * Stores and reads pairs of strings in the IxbeNorCurrencyDaoModel table through the SQLDelight
 * driver, and keeps live queries up to date. insert and deleteAll run their statement first. They
 * then call notifyQueries with the same identifier, so every query held in selectQueries or
 * notifyQueries runs again for its listeners. getAll builds a Query over selectAll, and that Query
 * uses selectQueries as its listener list.
 */
package app.partner.preference

import app.ixbenor.dao.IxbeNorCurrencyDaoModel as IxbeNorCurrencyModel
import app.ixbenor.dao.IxbeNorCurrencyDao as IxbeNorCurrencyQueriesContract
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class IxbeNorCurrencyQueries(
  private val database: AppDatabase,
  private val driver: SqlDriver
) : TransacterImpl(driver), IxbeNorCurrencyQueriesContract {
  /**
   * Copy-on-write lists let queries be added or removed while a notification is walking through
   * them.
   */
  public val selectQueries: MutableList<Query<*>> = copyOnWriteList()

  public val notifyQueries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * INSERT OR REPLACE replaces an existing row that clashes on a unique or primary key instead of
   * failing, so inserting the same key twice leaves one row.
   */
  override fun insert(model: IxbeNorCurrencyModel): Unit {
    driver.execute(1_033_783_644, """
        |INSERT OR REPLACE INTO IxbeNorCurrencyDaoModel(displayValue, value)
        |VALUES (?, ?)
        """.trimMargin(), 2) {
      bindString(1, model.displayValue)
      bindString(2, model.value)
    }
    notifyQueries(1_033_783_644) {
      database.ixbeNorCurrencyQueries.notifyQueries + 
          database.ixbeNorCurrencyQueries.selectQueries
    }
  }

  override fun getAll(): Query<IxbeNorCurrencyModel> = selectAll(::IxbeNorCurrencyModel)

  override fun deleteAll(): Unit {
    driver.execute(-1736119693, """DELETE FROM IxbeNorCurrencyDaoModel""", 0)
    notifyQueries(-1736119693) {
      database.ixbeNorCurrencyQueries.notifyQueries + 
          database.ixbeNorCurrencyQueries.selectQueries
    }
  }

  /**
   * The mapper gets columns by position, column 0 and then column 1, so getAll's constructor
   * receives them in table order; a NULL in either column makes the !! throw NullPointerException.
   */
  public fun <T : Any> selectAll(mapper: (kotlin.String, kotlin.String) -> T): Query<T> =
      Query(1_201_581_442, selectQueries, driver, "IxbeNorCurrencyDaoModel.sq", "selectAll",
      """
      |SELECT *
      |FROM IxbeNorCurrencyDaoModel
      """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!
    )
  }
}

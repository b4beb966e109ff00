/*
 * Writes rows of the IxbeNorIncomeRangeToDaoModel table through a SqlDriver to implement
 * IxbeNorIncomeRangeToDao with delete-all and insert-or-replace. After each write it notifies both
 * of its listener lists, though no query in this class registers in them.
 */
package app.partner.preference

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import partner.preference.dao.IxbeNorIncomeRangeToDao
import partner.preference.dao.IxbeNorIncomeRangeToDaoModel

internal class IncomeRangeToQueries(
  private val database: AppDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver),
    IxbeNorIncomeRangeToDao {

  internal val rangeQueryListeners: MutableList<Query<*>> = copyOnWriteList()

  internal val allQueryListeners: MutableList<Query<*>> = copyOnWriteList()

  override fun deleteAll() {
    driver.execute(2003449806, """DELETE FROM IxbeNorIncomeRangeToDaoModel""", 0)
    // Notifying after the delete lets any query observing either list re-read the emptied table.
    notifyQueries(2003449806, {database.incomeRangeToQueries.rangeQueryListeners + database.incomeRangeToQueries.allQueryListeners})
  }

  override fun insert(model: IxbeNorIncomeRangeToDaoModel) {
    // Only displayValue and value are bound, at placeholders 1 and 2; a row conflicting on a
    // unique key is replaced.
    driver.execute(1399091681, """
    |INSERT OR REPLACE INTO IxbeNorIncomeRangeToDaoModel(displayValue, value)
    |VALUES (?, ?)
    """.trimMargin(), 2) {
      bindString(1, model.displayValue)
      bindString(2, model.value)
    }
    notifyQueries(1399091681, {database.incomeRangeToQueries.rangeQueryListeners + database.incomeRangeToQueries.allQueryListeners})
  }
}

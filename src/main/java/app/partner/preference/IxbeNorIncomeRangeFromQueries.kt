/*
 * Writes displayValue/value rows to the IxbeNorIncomeRangeFromDaoModel table and clears it. After
 * each write it notifies the listeners in allQueries and valueQueries. This class defines no read
 * queries, so it registers nothing in those lists itself.
 */
package app.partner.preference

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.`internal`.copyOnWriteList
import com.squareup.sqldelight.db.SqlDriver
import partner.preference.dao.IxbeNorIncomeRangeFromDao
import partner.preference.dao.IxbeNorIncomeRangeFromDaoModel

internal class IxbeNorIncomeRangeFromQueries(
  private val database: AppDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver), IxbeNorIncomeRangeFromDao {
  internal val allQueries: MutableList<Query<*>> = copyOnWriteList()

  internal val valueQueries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * If the table has a unique or primary key, a conflicting row is replaced rather than the insert
   * failing.
   */
  override fun insert(model: IxbeNorIncomeRangeFromDaoModel) {
    driver.execute(267_846_480, """
        |INSERT OR REPLACE INTO IxbeNorIncomeRangeFromDaoModel(displayValue, value)
        |VALUES (?, ?)
        """.trimMargin(), 2) {
      bindString(1, model.displayValue)
      bindString(2, model.value)
    }
    // Runs after the statement so any listener registered in either list sees the new row.
    notifyQueries(267_846_480) {
      database.ixbeNorIncomeRangeFromQueries.allQueries +
          database.ixbeNorIncomeRangeFromQueries.valueQueries
    }
  }

  /**
   * Removes every row; on an empty table it changes nothing but still notifies both lists.
   */
  override fun deleteAll() {
    driver.execute(- 608_928_769,
        """DELETE FROM IxbeNorIncomeRangeFromDaoModel""", 0)
    notifyQueries(- 608_928_769) {
      database.ixbeNorIncomeRangeFromQueries.allQueries +
          database.ixbeNorIncomeRangeFromQueries.valueQueries
    }
  }
}

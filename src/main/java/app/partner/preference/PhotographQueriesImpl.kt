/*
 * Implements the write side of IxbeNorPhotographDao for the IxbeNorPhotographDaoModel table.
 * deleteAll and insert run their statements on the driver, then call notifyQueries with
 * observedQueries and photographQueries, both read through database.photographQueries. Any query
 * that registered in either list re-runs after a write.
 */
package app.partner.preference

import app.ixbenor.dao.IxbeNorPhotographDao
import app.ixbenor.dao.IxbeNorPhotographDaoModel
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class PhotographQueriesImpl(
  private val database: AppDatabase,
  private val driver: SqlDriver
) : TransacterImpl(driver), IxbeNorPhotographDao {
  /**
   * Both lists are passed to every notifyQueries call below.
   */
  internal val photographQueries: MutableList<Query<*>> = copyOnWriteList()

  internal val observedQueries: MutableList<Query<*>> = copyOnWriteList()

  override fun deleteAll() {
    driver.execute(-859182008, """DELETE FROM IxbeNorPhotographDaoModel""", 0)
    // Every query reading this table has to be refreshed after a write.
    notifyQueries(-859182008, { database.photographQueries.observedQueries +
        database.photographQueries.photographQueries })
  }

  override fun insert(photoGraph: IxbeNorPhotographDaoModel) {
    // The photograph table is written with only two columns, displayValue and value; with OR
    // REPLACE, a clash on a unique or primary key replaces the old row.
    driver.execute(1148428199,
        """
        |INSERT OR REPLACE INTO IxbeNorPhotographDaoModel(displayValue, value)
        |VALUES (?, ?)
        """.trimMargin(), 2) {
      bindString(1, photoGraph.displayValue)
      bindString(2, photoGraph.value)
    }
    notifyQueries(1148428199, { database.photographQueries.observedQueries +
        database.photographQueries.photographQueries })
  }
}

/*
 * Writes pairs of strings to the PrivacyOptionsPhotoDaoModel table: insert adds a row or replaces
 * a clashing one, and deleteAll empties the table. After each write, notifyQueries is called with
 * that statement's identifier, which tells the listeners of every query in this instance's
 * selectQueries and notifyQueries lists to run again.
 */
package app.partner.preference

import app.privacy.options.PrivacyOptionsPhotoDaoModel as PrivacyOptionsPhotoModel
import app.privacy.options.PrivacyOptionsPhotoDao as PrivacyOptionsPhotoQueriesContract
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class PrivacyOptionsPhotoQueries(
  private val database: AppDatabase,
  private val driver: SqlDriver
) : TransacterImpl(driver), PrivacyOptionsPhotoQueriesContract {
  /**
   * Copy-on-write lists let registrations change while a notification walks through them.
   */
  public val selectQueries: MutableList<Query<*>> = copyOnWriteList()

  public val notifyQueries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Removes every row. Listeners are notified even when the table was already empty.
   */
  override fun deleteAll(): Unit {
    driver.execute(1_425_062_735, """DELETE FROM PrivacyOptionsPhotoDaoModel""", 0)
    notifyQueries(1_425_062_735) {
      database.privacyOptionsPhotoQueries.selectQueries + 
          database.privacyOptionsPhotoQueries.notifyQueries
    }
  }

  /**
   * A row that clashes with an existing one on a unique or primary key replaces it, so the write
   * does not fail on duplicates.
   */
  override fun insert(model: PrivacyOptionsPhotoModel): Unit {
    driver.execute(-1_029_470_720, """
        |INSERT OR REPLACE INTO PrivacyOptionsPhotoDaoModel(displayValue, value)
        |VALUES (?, ?)
        """.trimMargin(), 2) {
      bindString(1, model.displayValue)
      bindString(2, model.value)
    }
    notifyQueries(-1_029_470_720) {
      database.privacyOptionsPhotoQueries.selectQueries + 
          database.privacyOptionsPhotoQueries.notifyQueries
    }
  }
}

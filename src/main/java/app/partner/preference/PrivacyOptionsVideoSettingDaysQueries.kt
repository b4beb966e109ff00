/*
 * Writes pairs of strings to the PrivacyOptionsVideoSettingDaysDaoModel table. deleteAll clears
 * the table, and insert adds a row or replaces one that clashes on a key. Each write is followed
 * by notifyQueries with the same identifier as its statement. That call collects notifyQueries and
 * selectQueries from the database's privacyOptionsVideoSettingDaysQueries and tells the listeners
 * of those queries to run again.
 */
package app.partner.preference

import app.privacy.options.PrivacyOptionsVideoSettingDaysDaoModel as PrivacyOptionsVideoSettingDaysModel
import app.privacy.options.PrivacyOptionsVideoSettingDaysDao as PrivacyOptionsVideoSettingDaysQueriesContract
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class PrivacyOptionsVideoSettingDaysQueries(
  private val database: AppDatabase,
  private val driver: SqlDriver
) : TransacterImpl(driver), PrivacyOptionsVideoSettingDaysQueriesContract {
  /**
   * Listener lists are copy-on-write, so they can change safely during a notification pass.
   */
  public val selectQueries: MutableList<Query<*>> = copyOnWriteList()

  public val notifyQueries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Deletes all rows with no WHERE clause; listeners are notified afterward whether or not any
   * rows existed.
   */
  override fun deleteAll(): Unit {
    driver.execute(1_087_194_901, """DELETE FROM PrivacyOptionsVideoSettingDaysDaoModel""", 0)
    notifyQueries(1_087_194_901) {
      database.privacyOptionsVideoSettingDaysQueries.notifyQueries + 
          database.privacyOptionsVideoSettingDaysQueries.selectQueries
    }
  }

  /**
   * OR REPLACE turns a key clash into a replacement, so the table keeps one row per key instead of
   * the insert failing.
   */
  override fun insert(model: PrivacyOptionsVideoSettingDaysModel): Unit {
    driver.execute(1_987_706_874, """
        |INSERT OR REPLACE INTO PrivacyOptionsVideoSettingDaysDaoModel(displayValue, value)
        |VALUES (?, ?)
        """.trimMargin(), 2) {
      bindString(1, model.displayValue)
      bindString(2, model.value)
    }
    notifyQueries(1_987_706_874) {
      database.privacyOptionsVideoSettingDaysQueries.notifyQueries + 
          database.privacyOptionsVideoSettingDaysQueries.selectQueries
    }
  }
}

/*
 * Writes PrivacyOptionsVideoSettingSettingsDaoModel rows through the SQLDelight driver and keeps
 * two listener lists, selectCountQueries and selectAllQueries. insert and deleteAll each run one
 * statement and then notify both lists, so any query registered there re-runs after the table
 * changes.
 */
package app.partner.preference

import app.privacy.options.PrivacyOptionsVideoSettingSettingsDao
import app.privacy.options.PrivacyOptionsVideoSettingSettingsDaoModel
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class PrivacyOptionsVideoSettingSettingsQueries(
  private val database: AppDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver), PrivacyOptionsVideoSettingSettingsDao {
  public val selectAllQueries: MutableList<Query<*>> = copyOnWriteList()

  public val selectCountQueries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * displayValue and value are bound as strings and the two flags as nullable integers; with OR
   * REPLACE, a row that conflicts with a table constraint replaces the existing one rather than
   * being rejected.
   */
  public override fun insert(model: PrivacyOptionsVideoSettingSettingsDaoModel) {
    driver.execute(2034054726, """
        |INSERT OR REPLACE INTO PrivacyOptionsVideoSettingSettingsDaoModel(displayValue, value, isRecommended, showWarning)
        |VALUES (?, ?, ?, ?)
        """.trimMargin(), 4) {
          bindString(1, model.displayValue)
          bindString(2, model.value)
          // Booleans are stored as 1/0, null stays null
          bindLong(3, model.isRecommended?.let { if (it) 1L else 0L })
          bindLong(4, model.showWarning?.let { if (it) 1L else 0L })
        }
    notifyQueries(2034054726) { database.privacyOptionsVideoSettingSettingsQueries.selectCountQueries + database.privacyOptionsVideoSettingSettingsQueries.selectAllQueries }
  }

  public override fun deleteAll() {
    driver.execute(-1143415479, """DELETE FROM PrivacyOptionsVideoSettingSettingsDaoModel""", 0)
    // The notification fires after every delete, even when the table was already empty, so
    // registered count and list queries always refresh.
    notifyQueries(-1143415479) { database.privacyOptionsVideoSettingSettingsQueries.selectCountQueries + database.privacyOptionsVideoSettingSettingsQueries.selectAllQueries }
  }
}

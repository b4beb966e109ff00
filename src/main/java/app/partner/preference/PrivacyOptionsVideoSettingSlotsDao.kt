package app.partner.preference

import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.Query as LiveQuery
import com.squareup.sqldelight.TransacterImpl as QueryBase
import com.squareup.sqldelight.internal.copyOnWriteList
import app.privacy.options.PrivacyOptionsVideoSettingSlotsDaoModel

/**
 * Data Access Object for Privacy Options Video Setting Slots.
 *
 * This class provides database operations for managing video setting slots,
 * including insertion and deletion of records.
 *
 * @property database The database instance
 * @property driver The SQL driver for database operations
 */
internal class PrivacyOptionsVideoSettingSlotsDao(
    private val database: AppDatabase,
    private val driver: SqlDriver,
) : app.privacy.options.PrivacyOptionsVideoSettingSlotsDao, QueryBase(driver) {

    /**
     * List of queries for selecting all records.
     */
    val selectAllQueries: MutableList<LiveQuery<*>> = copyOnWriteList()

    /**
     * List of queries for selecting all records as a list.
     */
    val selectAllListQueries: MutableList<LiveQuery<*>> = copyOnWriteList()

    /**
     * Inserts or replaces a video setting slot record in the database.
     *
     * @param model The PrivacyOptionsVideoSettingSlotsDaoModel to be inserted or replaced
     */
    override fun insert(model: PrivacyOptionsVideoSettingSlotsDaoModel) {
        // A row that clashes on a unique key is replaced whole, so every field of the slot comes
        // from the new model.
        driver.execute(
            identifier = -2140876242,
            sql = """
          |INSERT OR REPLACE INTO PrivacyOptionsVideoSettingSlotsDaoModel(displayValue, value, fromHour, fromMin, toHour, toMin)
          |VALUES (?, ?, ?, ?, ?, ?)
        """.trimMargin(),
            parameters = 6) {
            bindString(1, model.displayValue)
            bindString(2, model.value)
            // Hours and minutes are stored as integers. Indexes 3 to 6 follow the column order
            // fromHour, fromMin, toHour, toMin.
            bindLong(3, model.fromHour)
            bindLong(4, model.fromMin)
            bindLong(5, model.toHour)
            bindLong(6, model.toMin)
        }
        // This notifies after the write, under the INSERT's identifier, so both select lists
        // re-run.
        notifyQueries(-2140876242) {
            database.privacyOptionsVideoSettingSlotsDao().selectAllListQueries +
                database.privacyOptionsVideoSettingSlotsDao().selectAllQueries
        }
    }

    /**
     * Deletes all records from the PrivacyOptionsVideoSettingSlotsDaoModel table.
     */
    override fun deleteAll() {
        driver.execute(
            identifier = 1446041697,
            sql = "DELETE FROM PrivacyOptionsVideoSettingSlotsDaoModel",
            parameters = 0
        )
        // This runs even when the table was already empty, so observers still get a refresh.
        notifyQueries(1446041697) {
            database.privacyOptionsVideoSettingSlotsDao().selectAllListQueries +
                database.privacyOptionsVideoSettingSlotsDao().selectAllQueries
        }
    }
}

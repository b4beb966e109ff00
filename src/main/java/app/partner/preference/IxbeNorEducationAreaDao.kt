package app.partner.preference

import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.Query as LiveQuery
import com.squareup.sqldelight.TransacterImpl as QueryBase
import com.squareup.sqldelight.internal.copyOnWriteList
import app.ixbenor.dao.IxbeNorEducationAreaDaoModel

/**
 * Data Access Object for handling education area related database operations.
 *
 * This DAO provides methods to manage educational area data in the local database,
 * supporting insertion and deletion of education area records.
 *
 * @property database The application database instance
 * @property driver The SQL driver for database operations
 */
internal class IxbeNorEducationAreaDao(
    private val database: AppDatabase,
    private val driver: SqlDriver
) : app.ixbenor.dao.IxbeNorEducationAreaDao, QueryBase(driver) {

    /**
     * List of queries for selecting all education areas
     */
    val selectAllQueries: MutableList<LiveQuery<*>> = copyOnWriteList()

    /**
     * List of queries for selecting all education areas as a list
     */
    val selectAllListQueries: MutableList<LiveQuery<*>> = copyOnWriteList()

    /**
     * Deletes all education area data from the database
     */
    override fun deleteAll() {
        // With no WHERE clause every row goes, and an already empty table is not an error.
        driver.execute(
            identifier = 1820396521,
            sql = "DELETE FROM IxbeNorEducationAreaDaoModel",
            parameters = 0
        )
        // The notification follows the DELETE so both select lists re-run against the emptied
        // table.
        notifyQueries(1820396521) {
            database.ixbeNorEducationAreaDao().selectAllListQueries +
                database.ixbeNorEducationAreaDao().selectAllQueries
        }
    }

    /**
     * Inserts or replaces an education area model in the database
     *
     * @param model The education area model to insert or replace
     */
    override fun insert(model: IxbeNorEducationAreaDaoModel) {
        // INSERT OR REPLACE swaps out a row that clashes on a unique key instead of failing.
        driver.execute(
            identifier = -435909722,
            sql = """
          |INSERT OR REPLACE INTO IxbeNorEducationAreaDaoModel(displayValue, value)
          |VALUES (?, ?)
          """.trimMargin(),
            parameters = 2
        ) {
            // The indexes follow the column list: 1 is displayValue and 2 is value.
            bindString(1, model.displayValue)
            bindString(2, model.value)
        }
        // This uses the INSERT's own identifier, the same pairing as in deleteAll.
        notifyQueries(-435909722) {
            database.ixbeNorEducationAreaDao().selectAllListQueries +
                database.ixbeNorEducationAreaDao().selectAllQueries
        }
    }
}

/*
 * Exposes the IxbeNorResidencyStatusDaoModel table through IxbeNorResidencyStatusDao using
 * SQLDelight. getAll and query turn rows into models through the generic selectAll and
 * selectForValue builders. While they have listeners, those queries register in the matching
 * copy-on-write lists. insert and deleteAll run their statement on the driver, then notify both
 * lists taken from database.getResidencyStatusDaoImpl, so observers of either read refresh after
 * each write.
 */
package app.partner.preference

import app.ixbenor.dao.IxbeNorResidencyStatusDao
import app.ixbenor.dao.IxbeNorResidencyStatusDaoModel
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class IxbeNorResidencyStatusDaoImpl(
    database: AppDatabase,
    private val driver: SqlDriver,
) : app.ixbenor.dao.IxbeNorResidencyStatusDao,
    TransacterImpl(driver = driver) {

    val selectAll: MutableList<Query<*>> = copyOnWriteList()

    val selectForValue: MutableList<Query<*>> = copyOnWriteList()

    private val database = database

    private inner class SelectForValueQuery<out T : Any>(
        val value: String,
        val displayValue: String,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(
        queries = selectForValue,
        mapper = mapper,
    ) {
        /**
         * The first placeholder gets value and the second gets displayValue. LIKE treats a percent
         * sign or underscore as a wildcard. LIMIT 1 caps the result at one row, so an empty cursor
         * means nothing matched.
         */
        override fun execute(): SqlCursor = driver.executeQuery(
            identifier = -2018840824,
            sql = """
                |SELECT *
                |FROM IxbeNorResidencyStatusDaoModel
                |WHERE value LIKE ? OR displayValue LIKE ? LIMIT 1
                """.trimMargin(),
            parameters = 2,
        ) {
            bindString(1, value)
            bindString(2, displayValue)
        }

        override fun toString(): String =
            "IxbeNorResidencyStatusDaoModel.sq:selectForValue"
    }

    /**
     * Runs the fixed SELECT with no parameters. In each row, column 0 becomes displayValue and
     * column 1 becomes value, and the !! calls throw on a NULL in either column.
     */
    fun <T : Any> selectAll(mapper: (displayValue: String, value: String) -> T): Query<T> = Query(
        identifier = 26519745,
        queries = selectAll,
        driver = driver,
        fileName = "IxbeNorResidencyStatusDaoModel.sq",
        label = "selectAll",
        query = """
            |SELECT *
            |FROM IxbeNorResidencyStatusDaoModel
            """.trimMargin(),
        mapper = { cursor ->
          mapper(
            cursor.getString(0)!!,
            cursor.getString(1)!!
          )
        }
    )

    /**
     * Uses the same column mapping as selectAll, but the rows come from SelectForValueQuery with
     * its two LIKE patterns.
     */
    fun <T : Any> selectForValue(
        value: String,
        displayValue: String,
        mapper: (displayValue: String, value: String) -> T,
    ): Query<T> = SelectForValueQuery(value, displayValue) { cursor ->
      mapper(
        cursor.getString(0)!!,
        cursor.getString(1)!!
      )
    }

    override fun getAll(): Query<IxbeNorResidencyStatusDaoModel> = selectAll { displayValue, value ->
      IxbeNorResidencyStatusDaoModel(
        displayValue,
        value
      )
    }

    /**
     * A row is returned if either argument matches its column, because the WHERE clause joins the
     * two tests with OR.
     */
    override fun query(value: String, displayValue: String): Query<IxbeNorResidencyStatusDaoModel>
        = selectForValue(value, displayValue) { displayValue, value ->
      IxbeNorResidencyStatusDaoModel(
        displayValue,
        value
      )
    }

    override fun deleteAll() {
      driver.execute(
        identifier = 1383785906,
        sql = "DELETE FROM IxbeNorResidencyStatusDaoModel",
        parameters = 0
      )
      // Runs after the delete so that refreshed queries read the emptied table.
      notifyQueries(1383785906) { database.getResidencyStatusDaoImpl().selectForValue +
              database.getResidencyStatusDaoImpl().selectAll }
    }

    override fun insert(model: IxbeNorResidencyStatusDaoModel) {
      // INSERT OR REPLACE replaces a row that conflicts on a uniqueness constraint rather than
      // raising an error.
      driver.execute(
        identifier = -292475267,
        sql = """
            |INSERT OR REPLACE INTO IxbeNorResidencyStatusDaoModel(displayValue, value)
            |VALUES (?, ?)
            """.trimMargin(),
        parameters = 2
      ) {
        bindString(
          index = 1,
          string = model.displayValue
        )
        bindString(
          index = 2,
          string = model.`value`
        )
      }
      notifyQueries(-292475267) { database.getResidencyStatusDaoImpl().selectForValue +
              database.getResidencyStatusDaoImpl().selectAll }
    }
}

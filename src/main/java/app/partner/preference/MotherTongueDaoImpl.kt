/*
 * Reads and writes the MotherTongueDaoModel table for MotherTongueDao. getAll maps every row
 * through the selectAll query builder. insert and deleteAll run their statement on the driver,
 * then notify the selectAll and tables lists of the DAO from database.getMotherTongueDaoImpl, so
 * listening queries re-run.
 */
package app.partner.preference

import lookupdao.MotherTongueDao
import lookupdao.MotherTongueDaoModel
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class MotherTongueDaoImpl(
    database: AppDatabase,
    private val driver: SqlDriver,
) : MotherTongueDao,
    TransacterImpl(driver = driver) {

    val selectAll: MutableList<Query<*>> = copyOnWriteList()

    val tables: MutableList<Query<*>> = copyOnWriteList()
    private val database = database

    /**
     * id and displayValue are read with !!, so a NULL in either throws. value and category may
     * come back null.
     */
    fun <T : Any> selectAll(mapper: (
        id: Long,
        displayValue: String,
        value: String?,
        category: String?,
    ) -> T): Query<T> = Query(-1248464030, selectAll, driver, "MotherTongueDaoModel.sq",
        "selectAll", "SELECT *\nFROM MotherTongueDaoModel") { cursor ->
      mapper(
        cursor.getLong(0)!!,
        cursor.getString(1)!!,
        cursor.getString(2),
        cursor.getString(3)
      )
    }

    override fun getAll(): Query<MotherTongueDaoModel> = selectAll { id, displayValue, value, category ->
      MotherTongueDaoModel(
        id,
        displayValue,
        value,
        category
      )
    }

    override fun deleteAll() {
      driver.execute(108802131, """DELETE FROM MotherTongueDaoModel""", 0)
      // Runs after the delete so that observers read the empty table.
      notifyQueries(108802131) { database.getMotherTongueDaoImpl().selectAll +
              database.getMotherTongueDaoImpl().tables }
    }

    override fun insert(model: MotherTongueDaoModel) {
      // id is not listed, so the table supplies it. A null value or category is bound as SQL NULL.
      driver.execute(-989868164,
          """INSERT OR REPLACE INTO MotherTongueDaoModel(displayValue,value,category)
            |VALUES (?, ?, ?)""".trimMargin(), 3) {
            bindString(1, model.displayValue)
            bindString(2, model.value)
            bindString(3, model.category)
          }
      notifyQueries(-989868164) { database.getMotherTongueDaoImpl().selectAll +
              database.getMotherTongueDaoImpl().tables }
    }
}

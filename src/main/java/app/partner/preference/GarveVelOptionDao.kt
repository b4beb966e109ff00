/*
 * Exposes the GarveVelOptionDaoModel table through SQLDelight as a live select-all query plus
 * insert and delete-all writes. The read query is registered in allQueries. Each write runs its
 * SQL on the driver and then calls notifyQueries with the lists of database.garveVelOptionDao, so
 * the queries registered there run again.
 */
package app.partner.preference

import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.Query as LiveQuery
import com.squareup.sqldelight.TransacterImpl as QueryBase
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.internal.copyOnWriteList
import lookupdao.GarveVelOptionDaoModel

internal class GarveVelOptionDao(
    private val database: AppDatabase
    , private val driver: SqlDriver,
) : QueryBase(driver), lookupdao.GarveVelOptionDao{

    val allQueries = copyOnWriteList()

    val valueQueries = copyOnWriteList()

    /**
     * Maps each cursor row by position. Column 0 is read as a non-null Long, column 1 as a
     * non-null String, and columns 2 and 3 as nullable Strings, so a null in either of the first
     * two columns throws at the !! when that row is mapped.
     */
    fun <T : Any> selectAllQuery(
        mapper: (
            Long
            , String
            , String?
            , String?,
        ) -> T,
    ): LiveQuery<T> {
        return Query(
            identifier = 1446469054,
            queries = this.allQueries,
            driver = this.driver,
            fileName = "GarveVelOptionDaoModel.sq",
            label = "selectAll",
            query = "SELECT *\nFROM GarveVelOptionDaoModel",
            mapper = { cursor ->
                mapper(
                    cursor.getLong(0)!!,
                    cursor.getString(1)!!,
                    cursor.getString(2),
                    cursor.getString(3),
                )
            }
        )
    }

    override fun getAll(): LiveQuery<GarveVelOptionDaoModel> {
        return selectAllQuery { id, displayValue, value, category ->
            GarveVelOptionDaoModel(
                id = id
                , displayValue = displayValue
                , value = value
                , category = category,
            )
        }
    }

    override fun deleteAll() {
        driver.execute(
            identifier = -1491232081,
            sql = """
        |DELETE FROM GarveVelOptionDaoModel
      """.trimMargin(),
            parameters = 0
        )
        // The notified lists come from database.garveVelOptionDao, so queries in this instance's
        // lists run again only when that property is this same object.
        notifyQueries(-1491232081) {
            database.garveVelOptionDao.valueQueries +
                database.garveVelOptionDao.allQueries
        }
    }

    /**
     * id is not bound, so the table supplies it. OR REPLACE makes a row that clashes with an
     * existing one on a unique key replace that row instead of failing the insert.
     */
    override fun insert(model: GarveVelOptionDaoModel) {
        driver.execute(
            identifier = -472784224,
            sql = """
        |INSERT OR REPLACE INTO GarveVelOptionDaoModel(displayValue,value,category)
        |VALUES (?, ?, ?)
      """.trimMargin(),
            parameters = 3,
            binders = {
                bindString(1, model.displayValue)
                bindString(2, model.value)
                bindString(3, model.category)
            }
        )
        notifyQueries(-472784224) {
            database.garveVelOptionDao.valueQueries +
                database.garveVelOptionDao.allQueries
        }
    }
}

/*
 * Implements IxbeNorMotherTongueDao over a SqlDriver for the IxbeNorMotherTongueDaoModel table.
 * Reads come from two query shapes: selectAllMapped returns every row, and selectForValueMapped
 * wraps a SelectForValueQuery that keeps its two search strings and binds them again on each
 * execution. getAll and findByValues only map cursor rows into IxbeNorMotherTongueDaoModel.
 * deleteAll and insert change the table and then notify both listener lists through
 * database.motherTongueQueries, so all open queries of either shape re-run.
 */
package app.partner.preference

import app.ixbenor.dao.IxbeNorMotherTongueDao
import app.ixbenor.dao.IxbeNorMotherTongueDaoModel
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class MotherTongueQueriesImpl(
  private val database: AppDatabase,
  private val driver: SqlDriver
) : TransacterImpl(driver), IxbeNorMotherTongueDao {
  internal val selectAllQueries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * One list shared by every SelectForValueQuery, whatever its arguments, so each write notifies
   * all of them, not only those whose rows changed.
   */
  internal val selectForValueQueries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * An inner class, so it can reach driver and selectForValueQueries; value and displayValue are
   * fixed when it is built and bound again on every execute, so a re-run after a notification
   * searches for the same strings.
   */
  private inner class SelectForValueQuery<out T : Any>(
    val value: String,
    val displayValue: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectForValueQueries, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(621052029,
        """
        |SELECT *
        |FROM IxbeNorMotherTongueDaoModel
        |WHERE value LIKE ? OR displayValue LIKE ? LIMIT 1
        """.trimMargin(), 2) {
      bindString(1, value)
      bindString(2, displayValue)
    }

    override fun toString(): String = "IxbeNorMotherTongueDaoModel.sq:selectForValue"
  }

  fun <T : Any> selectAllMapped(mapper: (displayValue: kotlin.String,
      value: kotlin.String, category: kotlin.String?) -> T): Query<T> {
    return Query(
        -1865858516,
        selectAllQueries,
        driver,
        "IxbeNorMotherTongueDaoModel.sq",
        "selectAll",
        "SELECT *\nFROM IxbeNorMotherTongueDaoModel") { cursor ->
      mapper(
        cursor.getString(0)!!,
        cursor.getString(1)!!,
        cursor.getString(2)
      )
    }
  }

  fun <T : Any> selectForValueMapped(
    value: kotlin.String,
    displayValue: kotlin.String,
    mapper: (displayValue: kotlin.String, value: kotlin.String, category: kotlin.String?) -> T
  ): Query<T> = SelectForValueQuery(value, displayValue) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)
    )
  }

  override fun getAll(): Query<IxbeNorMotherTongueDaoModel> = selectAllMapped { displayValue, value,
        category ->
    IxbeNorMotherTongueDaoModel(
      displayValue,
      value,
      category
    )
  }

  /**
   * The lambda's displayValue and value shadow the method arguments and hold the matched row's
   * columns, not the search strings.
   */
  override fun findByValues(value: String, displayValue: String):
      Query<IxbeNorMotherTongueDaoModel> = selectForValueMapped(value, displayValue) { displayValue,
        value, category ->
    IxbeNorMotherTongueDaoModel(
      displayValue,
      value,
      category
    )
  }

  override fun deleteAll() {
    driver.execute(-508592355, """DELETE FROM IxbeNorMotherTongueDaoModel""", 0)
    // Every query reading this table has to be refreshed after a write.
    notifyQueries(-508592355, {
      // Only selectAllQueries and selectForValueQueries are notified, the two lists that this
      // class's reads register in.
      database.motherTongueQueries.selectAllQueries +
          database.motherTongueQueries.selectForValueQueries
    })
  }

  override fun insert(motherTongue: IxbeNorMotherTongueDaoModel) {
    // INSERT OR REPLACE removes any row that clashes on a unique or primary key before inserting,
    // so inserting a duplicate key overwrites the existing row rather than failing.
    driver.execute(1541014770,
        """
        |INSERT OR REPLACE INTO IxbeNorMotherTongueDaoModel(displayValue, value, category)
        |VALUES (?, ?, ?)
        """.trimMargin(), 3) {
      bindString(1, motherTongue.displayValue)
      bindString(2, motherTongue.value)
      bindString(3, motherTongue.category)
    }
    notifyQueries(1541014770, {
      database.motherTongueQueries.selectAllQueries +
          database.motherTongueQueries.selectForValueQueries
    })
  }
}

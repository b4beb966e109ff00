/*
 * Looks up and writes displayValue/value rows of the IxbeNorHeightDaoModel table. The lookup
 * registers its listeners in valueQueries. insert and deleteAll run their SQL and then notify
 * valueQueries and allQueries. No query in this class registers in allQueries.
 */
package app.partner.preference

import app.ixbenor.dao.IxbeNorHeightDao
import app.ixbenor.dao.IxbeNorHeightDaoModel
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.`internal`.copyOnWriteList
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver

internal class IxbeNorHeightQueries(
  private val database: AppDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver), IxbeNorHeightDao {
  internal val allQueries: MutableList<Query<*>> = copyOnWriteList()

  internal val valueQueries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Reads column 0 as displayValue and column 1 as value, so it relies on the table's column
   * order; a null in either throws at the !!.
   */
  public fun <T : Any> findByValues(
    value_: String,
    displayValue: String,
    mapper: (displayValue: String, value: String) -> T,
  ): Query<T> = HeightSelectForValueQuery(value_, displayValue) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!
    )
  }

  override fun findByValues(value_: String, displayValue: String):
      Query<IxbeNorHeightDaoModel> = findByValues(value_, displayValue) { displayValue_,
      value ->
    IxbeNorHeightDaoModel(
      displayValue_,
      value
    )
  }

  /**
   * If the table has a unique or primary key, a conflicting row is replaced rather than raising an
   * error.
   */
  override fun insert(model: IxbeNorHeightDaoModel) {
    driver.execute(2_072_989_746, """
        |INSERT OR REPLACE INTO IxbeNorHeightDaoModel(displayValue, value)
        |VALUES (?, ?)
        """.trimMargin(), 2) {
      bindString(1, model.displayValue)
      bindString(2, model.value)
    }
    // Lets registered lookups re-run after the write.
    notifyQueries(2_072_989_746) {
      database.ixbeNorHeightQueries.valueQueries +
          database.ixbeNorHeightQueries.allQueries
    }
  }

  override fun deleteAll() {
    driver.execute(- 871_404_579, """DELETE FROM IxbeNorHeightDaoModel""", 0)
    notifyQueries(- 871_404_579) {
      database.ixbeNorHeightQueries.valueQueries +
          database.ixbeNorHeightQueries.allQueries
    }
  }

  /**
   * Keeps the arguments so every re-execution binds the same values.
   */
  private inner class HeightSelectForValueQuery<out T : Any>(
    public val value_: String,
    public val displayValue: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(valueQueries, mapper) {
    /**
     * LIKE treats % and _ in either argument as wildcards, and one matching column is enough; with
     * LIMIT 1 and no ORDER BY, which match is returned is not fixed.
     */
    override fun execute(): SqlCursor = driver.executeQuery(- 581_268_547, """
    |SELECT *
    |FROM IxbeNorHeightDaoModel
    |WHERE value LIKE ? OR displayValue LIKE ? LIMIT 1
    """.trimMargin(), 2) {
      bindString(1, value_)
      bindString(2, displayValue)
    }

    /**
     * Text returned when the query is printed.
     */
    override fun toString(): String = "IxbeNorHeightDaoModel.sq:selectForValue"
  }
}

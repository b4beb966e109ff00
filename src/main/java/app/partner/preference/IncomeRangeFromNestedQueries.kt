/*
 * Reads and writes rows of the IxbeNorIncomeRangeFromNestedDaoModel table through a SqlDriver to
 * implement IxbeNorIncomeRangeFromNestedDao. The two finders wrap generic select functions. Those
 * functions build private Query subclasses that keep the bound arguments and run their SQL each
 * time they execute, mapping three cursor columns into a value. Each query type registers in one
 * listener list, and insert and deleteAll notify all four lists after writing so that observed
 * queries re-run. The lists are copy-on-write, so notification can iterate them while queries add
 * or remove themselves.
 */
package app.partner.preference

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import partner.preference.dao.IxbeNorIncomeRangeFromNestedDao
import partner.preference.dao.IxbeNorIncomeRangeFromNestedDaoModel

internal class IncomeRangeFromNestedQueries(
  private val database: AppDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver),
    IxbeNorIncomeRangeFromNestedDao {

  /**
   * No query in this class is given this list or nestedQueryListeners; both are only notified by
   * insert and deleteAll.
   */
  internal val allQueryListeners: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Holds the SelectAllListForParentQuery instances that currently have listeners, so a write can
   * make them re-execute.
   */
  internal val parentQueryListeners: MutableList<Query<*>> = copyOnWriteList()

  internal val nestedQueryListeners: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Holds the observed SelectForValueWithParentQuery instances, notified by every write here.
   */
  internal val valueQueryListeners: MutableList<Query<*>> = copyOnWriteList()

  override fun findByParentValue(parentValue: String): Query<IxbeNorIncomeRangeFromNestedDaoModel> {
    return selectAllListForParent(parentValue) { displayValue, value, parentValue_ ->
      IxbeNorIncomeRangeFromNestedDaoModel(
              displayValue,
              value,
              parentValue_
          )
    }
  }

  /**
   * The match is a LIKE on parentValue plus either value_ or displayValue, so one call finds an
   * entry by its stored value or by its label.
   */
  override fun findByAllValues(
    parentValue: String,
    value_: String,
    displayValue: String
  ): Query<IxbeNorIncomeRangeFromNestedDaoModel> {
    return selectForValueWithParent(parentValue, value_, displayValue) { displayValue_, value_, parentValue ->
      IxbeNorIncomeRangeFromNestedDaoModel(
              displayValue_,
              value_,
              parentValue
          )
    }
  }

  override fun deleteAll() {
    driver.execute(-928347960, """DELETE FROM IxbeNorIncomeRangeFromNestedDaoModel""", 0)
    // The notification comes after the delete, so each registered query re-runs against the
    // emptied table.
    notifyQueries(-928347960, {database.incomeRangeFromNestedQueries.nestedQueryListeners + database.incomeRangeFromNestedQueries.parentQueryListeners + database.incomeRangeFromNestedQueries.valueQueryListeners + database.incomeRangeFromNestedQueries.allQueryListeners})
  }

  override fun insert(model: IxbeNorIncomeRangeFromNestedDaoModel) {
    // If the new row conflicts on a unique or primary key, SQLite replaces the old row instead of
    // failing.
    driver.execute(-13872345, """
    |INSERT OR REPLACE INTO IxbeNorIncomeRangeFromNestedDaoModel(displayValue, value, parentValue)
    |VALUES (?, ?, ?)
    """.trimMargin(), 3) {
      bindString(1, model.displayValue)
      bindString(2, model.value)
      bindString(3, model.parentValue)
    }
    notifyQueries(-13872345, {database.incomeRangeFromNestedQueries.nestedQueryListeners + database.incomeRangeFromNestedQueries.parentQueryListeners + database.incomeRangeFromNestedQueries.valueQueryListeners + database.incomeRangeFromNestedQueries.allQueryListeners})
  }

  /**
   * Columns 0 to 2 of SELECT * are read by position and passed as displayValue, value and
   * parentValue, so the order depends on the table definition; a NULL in any of them throws
   * NullPointerException through !!.
   */
  fun <T : Any> selectAllListForParent(
    parentValue: String,
    mapper: (String, String, String) -> T
  ): Query<T> = SelectAllListForParentQuery(parentValue) { cursor ->
    mapper(cursor.getString(0)!!, cursor.getString(1)!!, cursor.getString(2)!!)
  }

  fun <T : Any> selectForValueWithParent(
    parentValue: String,
    value_: String,
    displayValue: String,
    mapper: (String, String, String) -> T
  ): Query<T> = SelectForValueWithParentQuery(parentValue, value_, displayValue) { cursor ->
    mapper(cursor.getString(0)!!, cursor.getString(1)!!, cursor.getString(2)!!)
  }

  private inner class SelectAllListForParentQuery<out T : Any>(
    val parentValue: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(parentQueryListeners, mapper) {
    /**
     * LIKE treats % and _ in parentValue as wildcards and, in SQLite, ignores ASCII case, so "abc"
     * also matches "ABC".
     */
    override fun execute(): SqlCursor = driver.executeQuery(784818494, """
    |SELECT *
    |FROM IxbeNorIncomeRangeFromNestedDaoModel
    |WHERE parentValue LIKE ?
    """.trimMargin(), 1) {
      bindString(1, parentValue)
    }

    override fun toString(): String = "IxbeNorIncomeRangeFromNestedDaoModel.sq:selectAllListForParent"
  }

  private inner class SelectForValueWithParentQuery<out T : Any>(
    val parentValue: String,
    val value_: String,
    val displayValue: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(valueQueryListeners, mapper) {
    /**
     * LIMIT 1 yields at most one row; with no ORDER BY, SQLite picks which one when several match.
     */
    override fun execute(): SqlCursor = driver.executeQuery(1620584546, """
    |SELECT *
    |FROM IxbeNorIncomeRangeFromNestedDaoModel
    |WHERE parentValue LIKE ?
    |AND (value LIKE ? OR displayValue LIKE ?) LIMIT 1
    """.trimMargin(), 3) {
      bindString(1, parentValue)
      bindString(2, value_)
      bindString(3, displayValue)
    }

    override fun toString(): String = "IxbeNorIncomeRangeFromNestedDaoModel.sq:selectForValueWithParent"
  }
}

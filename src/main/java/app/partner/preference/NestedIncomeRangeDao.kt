/*
 * Stores displayValue/value rows, each tied to a parentValue, in the
 * IxbeNorIncomeRangeToNestedDaoModel table and returns them as observable SQLDelight queries.
 * findByParentValue returns every row under a parent, and findByAllValues returns at most one row
 * under a parent that matches by value or displayValue. Read queries register in parentQueries or
 * valueQueries. insert and deleteAll write through the driver and then notify all four listener
 * lists, so live queries re-execute after each change.
 */
package app.partner.preference

import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.Query as LiveQuery
import com.squareup.sqldelight.TransacterImpl as QueryBase
import com.squareup.sqldelight.internal.copyOnWriteList as newQueryList
import partner.preference.dao.IxbeNorIncomeRangeToNestedDao
import partner.preference.dao.IxbeNorIncomeRangeToNestedDaoModel

@Suppress("EXPERIMENTAL_API_USAGE")
internal class NestedIncomeRangeDao(
  private val database: AppDatabase,
  private val driver: SqlDriver,
) : QueryBase(driver), IxbeNorIncomeRangeToNestedDao {
  val tableQueries: MutableList<LiveQuery<*>> = newQueryList()

  val parentQueries: MutableList<LiveQuery<*>> = newQueryList()

  val nestedQueries: MutableList<LiveQuery<*>> = newQueryList()

  val valueQueries: MutableList<LiveQuery<*>> = newQueryList()

  /**
   * INSERT OR REPLACE lets a row that clashes on a unique constraint replace the old one; the
   * binds follow the column list, counted from 1.
   */
  override fun insert(model: IxbeNorIncomeRangeToNestedDaoModel) {
    driver.execute(548851960, """
        |INSERT OR REPLACE INTO IxbeNorIncomeRangeToNestedDaoModel(displayValue, value, parentValue)
        |VALUES (?, ?, ?)
        """.trimMargin(), 3) {
      this.bindString(1, model.displayValue)
      this.bindString(2, model.value)
      this.bindString(3, model.parentValue)
    }
    notifyQueries(548851960, {database.nestedIncomeRangeDao().tableQueries + database.nestedIncomeRangeDao().parentQueries + database.nestedIncomeRangeDao().valueQueries + database.nestedIncomeRangeDao().nestedQueries})
  }

  /**
   * Columns 0, 1 and 2 become displayValue, value and parentValue, which relies on the table's
   * column order under SELECT *; a null column makes !! throw.
   */
  fun <T : Any> selectForParent(parentValue: String, mapper: (
    displayValue: String,
    value: String,
    parentValue: String
  ) -> T): LiveQuery<T> = ParentValueQuery(parentValue) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!
    )
  }

  fun <T : Any> selectForValueWithParent(
    parentValue: String,
    value: String,
    displayValue: String,
    mapper: (
      displayValue: String,
      value: String,
      parentValue: String
    ) -> T
  ): LiveQuery<T> = ValueWithParentQuery(parentValue, value, displayValue) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!
    )
  }

  override fun findByParentValue(parentValue: String): LiveQuery<IxbeNorIncomeRangeToNestedDaoModel>
      = selectForParent(parentValue, IncomeRangeFactory)

  override fun findByAllValues(
    parentValue: String,
    value: String,
    displayValue: String
  ): LiveQuery<IxbeNorIncomeRangeToNestedDaoModel>
      = selectForValueWithParent(parentValue, value, displayValue, IncomeRangeValueFactory)

  /**
   * Clearing the table notifies all four lists, so parent and value lookups both re-run.
   */
  override fun deleteAll() {
    driver.execute(-65933993, """DELETE FROM IxbeNorIncomeRangeToNestedDaoModel""", 0)
    notifyQueries(-65933993, {database.nestedIncomeRangeDao().tableQueries + database.nestedIncomeRangeDao().parentQueries + database.nestedIncomeRangeDao().valueQueries + database.nestedIncomeRangeDao().nestedQueries})
  }

  private inner class ParentValueQuery<out T : Any>(
    private val parentValue: String,
    mapper: (SqlCursor) -> T
  ) : LiveQuery<T>(parentQueries, mapper) {
    /**
     * Because this uses LIKE, % and _ in parentValue act as wildcards and ASCII case is ignored,
     * so a single call can return rows from several parents.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-932831985, """
    |SELECT *
    |FROM IxbeNorIncomeRangeToNestedDaoModel
    |WHERE parentValue LIKE ?
    """.trimMargin(), 1) {
      this.bindString(1, parentValue)
    }

    override fun toString(): String = "IxbeNorIncomeRangeToNestedDaoModel.sq:selectAllListForParent"
  }

  private inner class ValueWithParentQuery<out T : Any>(
    private val parentValue: String,
    private val value: String,
    private val displayValue: String,
    mapper: (SqlCursor) -> T
  ) : LiveQuery<T>(valueQueries, mapper) {
    /**
     * The parentheses are needed because AND binds tighter than OR, and without them a
     * displayValue match under any parent would qualify. With parentValue "A", value "x" and
     * displayValue "y", a row (y, z, A) matches and a row (y, z, B) does not. With no ORDER BY,
     * the row that LIMIT 1 keeps is not fixed when several rows match.
     */
    override fun execute(): SqlCursor = driver.executeQuery(225915891, """
    |SELECT *
    |FROM IxbeNorIncomeRangeToNestedDaoModel
    |WHERE parentValue LIKE ?
    |AND (value LIKE ? OR displayValue LIKE ?) LIMIT 1
    """.trimMargin(), 3) {
      this.bindString(1, parentValue)
      this.bindString(2, value)
      this.bindString(3, displayValue)
    }

    override fun toString(): String = "IxbeNorIncomeRangeToNestedDaoModel.sq:selectForValueWithParent"
  }

  /**
   * Turns the three columns into the model in the order displayValue, value, parentValue, which
   * must match the order in which selectForParent passes them.
   */
  private object IncomeRangeFactory : Function3<
    String,
    String,
    String,
    IxbeNorIncomeRangeToNestedDaoModel
    > {
    override fun invoke(
      displayValue: String,
      value: String,
      parentValue: String
    ): IxbeNorIncomeRangeToNestedDaoModel =
        IxbeNorIncomeRangeToNestedDaoModel(
      displayValue,
      value,
      parentValue
    )
  }

  private object IncomeRangeValueFactory : Function3<
    String,
    String,
    String,
    IxbeNorIncomeRangeToNestedDaoModel
    > {
    override fun invoke(
      displayValue: String,
      value: String,
      parentValue: String
    ): IxbeNorIncomeRangeToNestedDaoModel =
        IxbeNorIncomeRangeToNestedDaoModel(
      displayValue,
      value,
      parentValue
    )
  }
}

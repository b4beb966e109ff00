/*
 * Reads and writes rows of three strings in IxbeNorReligionNestedDaoModel: a display value, a
 * value and a parent value. It implements IxbeNorReligionNestedDao by wrapping generic mapped
 * selects that turn cursor columns into models. Each read returns a live Query that registers in
 * one of four listener lists. After each write, insert and deleteAll notify all four lists held by
 * the database's ixbeNorReligionNestedQueries, so open reads run again. The private inner Query
 * classes keep their arguments and bind them again on every execute.
 */
package app.partner.preference

import partner.preference.dao.IxbeNorReligionNestedDao
import partner.preference.dao.IxbeNorReligionNestedDaoModel
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class IxbeNorReligionNestedQueries(
  private val database: AppDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver), IxbeNorReligionNestedDao {
  /**
   * There is one listener list for each query shape, and a Query made by the matching select
   * registers in it. Both writes notify all four lists together.
   */
  val allQueries: MutableList<Query<*>> = copyOnWriteList()

  val forParentQueries: MutableList<Query<*>> = copyOnWriteList()

  val forValueQueries: MutableList<Query<*>> = copyOnWriteList()

  val forValueWithParentQueries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * The mapper gets columns 0, 1 and 2 of SELECT * by position, so it sees them in the table's
   * column order. The non-null assertions throw if any column is NULL.
   */
  fun <T : Any> selectAllMapped(mapper: (String, String, String) -> T): Query<T> =
      Query(1_282_616_332, allQueries,
      driver, "IxbeNorReligionNestedDaoModel.sq", "selectAll",
      """
      |SELECT *
      |FROM IxbeNorReligionNestedDaoModel
      """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!
    )
  }

  /**
   * parentValue is matched with LIKE, so a % or _ in the argument acts as a wildcard and a plain
   * string has to match the whole column. Under SQLite's default LIKE, ASCII letters match without
   * regard to case.
   */
  fun <T : Any> selectAllListForParent(parentValue: String,
      mapper: (String, String, String) -> T): Query<T> = SelectAllListForParentQuery(parentValue) {
      cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!
    )
  }

  /**
   * The result holds at most one row whose value or displayValue matches its pattern. With no
   * ORDER BY, the SQL does not fix which row is returned when several match.
   */
  fun <T : Any> selectForValue(
    value: String,
    displayValue: String,
    mapper: (String, String, String) -> T,
  ): Query<T> = SelectForValueQuery(value, displayValue) { cursor ->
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
    mapper: (String, String, String) -> T,
  ): Query<T> = SelectForValueWithParentQuery(parentValue, value, displayValue) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!
    )
  }

  /**
   * The lambda parameters follow column order, which is displayValue, then value, then
   * parentValue.
   */
  override fun findAll(): Query<IxbeNorReligionNestedDaoModel> = selectAllMapped {
      displayValue, value, parentValue ->
    IxbeNorReligionNestedDaoModel(
      displayValue = displayValue,
      value = value,
      parentValue = parentValue,
    )
  }

  /**
   * The trailing underscores keep the row's columns apart from the method's own arguments of the
   * same names. The model is built from the matched row, not from the arguments.
   */
  override fun findByValues(value: String,
      displayValue: String): Query<IxbeNorReligionNestedDaoModel> =
      selectForValue(value, displayValue) { displayValue_, value_, parentValue ->
    IxbeNorReligionNestedDaoModel(
      displayValue = displayValue_,
      value = value_,
      parentValue = parentValue,
    )
  }

  override fun findByParentValue(parentValue: String):
      Query<IxbeNorReligionNestedDaoModel> =
      selectAllListForParent(parentValue) { displayValue, value, parentValue_ ->
    IxbeNorReligionNestedDaoModel(
      displayValue = displayValue,
      value = value,
      parentValue = parentValue_,
    )
  }

  override fun findByAllValues(
    parentValue: String,
    value: String,
    displayValue: String,
  ): Query<IxbeNorReligionNestedDaoModel> = selectForValueWithParent(parentValue,
      value, displayValue) { displayValue_, value_, parentValue_ ->
    IxbeNorReligionNestedDaoModel(
      displayValue = displayValue_,
      value = value_,
      parentValue = parentValue_,
    )
  }

  override fun deleteAll() {
    driver.execute(-1_655_084_803, """DELETE FROM IxbeNorReligionNestedDaoModel""", 0)
    // Re-run the queries that read this table
    notifyQueries(-1_655_084_803) { database.ixbeNorReligionNestedQueries.forParentQueries +
        database.ixbeNorReligionNestedQueries.forValueWithParentQueries +
        database.ixbeNorReligionNestedQueries.allQueries +
        database.ixbeNorReligionNestedQueries.forValueQueries}
  }

  /**
   * With INSERT OR REPLACE, a row that would break a unique constraint replaces the old row
   * instead of raising an error.
   */
  override fun insert(model: IxbeNorReligionNestedDaoModel) {
    driver.execute(-1_087_674_606,
        """
    |INSERT OR REPLACE INTO IxbeNorReligionNestedDaoModel(displayValue, value, parentValue)
    |VALUES (?, ?, ?)
    """.trimMargin(), 3) {
  		// Bind positions start at 1 and follow the column list in the INSERT, not the order in
  		// which the model declares its fields.
  		bindString(1, model.displayValue)
  		bindString(2, model.value)
  		bindString(3, model.parentValue)
  	}
    // Re-run the queries that read this table
    notifyQueries(-1_087_674_606) { database.ixbeNorReligionNestedQueries.forParentQueries +
        database.ixbeNorReligionNestedQueries.forValueWithParentQueries +
        database.ixbeNorReligionNestedQueries.allQueries +
        database.ixbeNorReligionNestedQueries.forValueQueries}
  }

  /**
   * The argument is stored so that each execute binds the same parentValue again, including runs
   * that follow a notify. Instances register in forParentQueries.
   */
  private inner class SelectAllListForParentQuery<out T : Any>(
    val parentValue: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(forParentQueries, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(
        -1_204_863_191,
        """
        |SELECT *
        |FROM IxbeNorReligionNestedDaoModel
        |WHERE parentValue LIKE ?
        """.trimMargin(),
        1) {
      bindString(1, parentValue)
    }

    override fun toString(): String = "IxbeNorReligionNestedDaoModel.sq:selectAllListForParent"
  }

  private inner class SelectForValueQuery<out T : Any>(
    val value: String,
    val displayValue: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(forValueQueries, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(
        1_650_573_981,
        """
        |SELECT *
        |FROM IxbeNorReligionNestedDaoModel
        |WHERE value LIKE ? OR displayValue LIKE ? LIMIT 1
        """.trimMargin(),
        2) {
      bindString(1, value)
      bindString(2, displayValue)
    }

    override fun toString(): String = "IxbeNorReligionNestedDaoModel.sq:selectForValue"
  }

  private inner class SelectForValueWithParentQuery<out T : Any>(
    val parentValue: String,
    val value: String,
    val displayValue: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(forValueWithParentQueries, mapper) {
    /**
     * The parentheses matter: without them AND binds tighter than OR, and a displayValue match
     * from any parent would pass. For example, parent "a" with value "x" would also return a row
     * whose parent is "b" and whose displayValue is the given one.
     */
    override fun execute(): SqlCursor = driver.executeQuery(
        796_931_981,
        """
        |SELECT *
        |FROM IxbeNorReligionNestedDaoModel
        |WHERE parentValue LIKE ?
        |AND (value LIKE ? OR displayValue LIKE ?) LIMIT 1
        """.trimMargin(),
        3) {
      // The binding order follows the placeholders, with the parent pattern first, then value,
      // then displayValue.
      bindString(1, parentValue)
      bindString(2, value)
      bindString(3, displayValue)
    }

    override fun toString(): String = "IxbeNorReligionNestedDaoModel.sq:selectForValueWithParent"
  }
}

/*
 * Declares storage operations for education entries; since it extends Transacter, callers can
 * group deleteAll and insert calls in one transaction.
 */
package app.ixbenor.dao

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface IxbeNorEducationDao : Transacter {
  fun getAll(): Query<IxbeNorEducationDaoModel>

  fun findByValues(value_: String, displayValue: String): Query<IxbeNorEducationDaoModel>

  fun deleteAll()

  fun insert(model: IxbeNorEducationDaoModel)
}

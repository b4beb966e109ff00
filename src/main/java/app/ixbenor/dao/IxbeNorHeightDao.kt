/*
 * Declares storage operations for height entries: lookup by both strings, deleteAll and insert,
 * with no getAll, inside Transacter.
 */
package app.ixbenor.dao

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface IxbeNorHeightDao : Transacter {
  fun findByValues(value_: String, displayValue: String): Query<IxbeNorHeightDaoModel>

  fun deleteAll()

  fun insert(model: IxbeNorHeightDaoModel)
}

/*
 * Declares storage operations for mother tongue entries, inheriting Transacter so deleteAll and
 * inserts can share one transaction.
 */
package app.ixbenor.dao

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface IxbeNorMotherTongueDao : Transacter {
  fun getAll(): Query<IxbeNorMotherTongueDaoModel>

  fun findByValues(value_: String, displayValue: String): Query<IxbeNorMotherTongueDaoModel>

  fun deleteAll()

  fun insert(model: IxbeNorMotherTongueDaoModel)
}

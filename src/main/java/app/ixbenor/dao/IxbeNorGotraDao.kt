/*
 * Declares storage operations for gotra entries, inheriting Transacter so several calls can run as
 * one transaction.
 */
package app.ixbenor.dao

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface IxbeNorGotraDao : Transacter {
  fun insert(model: IxbeNorGotraDaoModel)

  fun getAll(): Query<IxbeNorGotraDaoModel>

  fun findByValues(value_: String, displayValue: String): Query<IxbeNorGotraDaoModel>

  fun deleteAll()
}

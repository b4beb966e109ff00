/*
 * Declares storage operations for marital status entries; extending Transacter lets deleteAll and
 * inserts run as one transaction.
 */
package app.ixbenor.dao

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface IxbeNorMaritalStatusDao : Transacter {
  fun getAll(): Query<IxbeNorMaritalStatusDaoModel>

  fun findByValues(value_: String, displayValue: String): Query<IxbeNorMaritalStatusDaoModel>

  fun deleteAll()

  fun insert(model: IxbeNorMaritalStatusDaoModel)
}

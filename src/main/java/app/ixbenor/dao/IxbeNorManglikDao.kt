/*
 * Declares storage operations for manglik entries; Transacter lets deleteAll followed by inserts
 * be grouped in one transaction.
 */
package app.ixbenor.dao

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface IxbeNorManglikDao : Transacter {
  fun insert(model: IxbeNorManglikDaoModel)

  fun getAll(): Query<IxbeNorManglikDaoModel>

  fun findByValues(value_: String, displayValue: String): Query<IxbeNorManglikDaoModel>

  fun deleteAll()
}

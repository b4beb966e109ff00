/*
 * Declares storage operations for ethnicity entries; Transacter lets deleteAll and a run of insert
 * calls share one transaction.
 */
package app.ixbenor.dao

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface IxbeNorEthnicityDao : Transacter {
  fun getAll(): Query<IxbeNorEthnicityDaoModel>

  fun findByValues(value_: String, displayValue: String): Query<IxbeNorEthnicityDaoModel>

  fun deleteAll()

  fun insert(model: IxbeNorEthnicityDaoModel)
}

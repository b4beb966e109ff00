/*
 * Inserts or clears IxbeNorIncomeRangeFromDaoModel rows; Transacter adds SQLDelight transaction
 * support.
 */
package partner.preference.dao

import com.squareup.sqldelight.Transacter as BaseDao

interface IxbeNorIncomeRangeFromDao : BaseDao {
    fun insert(model: IxbeNorIncomeRangeFromDaoModel)

    fun deleteAll()
}

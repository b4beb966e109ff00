/*
 * Clears or inserts IxbeNorIncomeRangeToDaoModel rows; Transacter adds SQLDelight transaction
 * support.
 */
package partner.preference.dao

import com.squareup.sqldelight.Transacter as BaseDao

interface IxbeNorIncomeRangeToDao : BaseDao {
    fun deleteAll()

    fun insert(model: IxbeNorIncomeRangeToDaoModel)
}

package partner.preference.dao

import database.BaseDao

/**
 * Offers only single-row insert and a full wipe, with no reads.
 */
interface IxbeNorIncomeRangeToDao : BaseDao {
    fun deleteAll()

    fun insert(model: IxbeNorIncomeRangeToDaoModel)
}

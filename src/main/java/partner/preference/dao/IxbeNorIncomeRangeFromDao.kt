package partner.preference.dao

import database.BaseDao

/**
 * Offers only single-row insert and a full wipe, with no reads.
 */
interface IxbeNorIncomeRangeFromDao : BaseDao {
    fun insert(model: IxbeNorIncomeRangeFromDaoModel)

    fun deleteAll()
}

/*
 * Inserts, lists and clears religion display/value rows; findAll returns every row as a SQLDelight
 * query.
 */
package partner.preference.dao

import com.squareup.sqldelight.Transacter as BaseDao
import com.squareup.sqldelight.Query as LiveQuery

interface IxbeNorReligionDao : BaseDao {

    fun insert(model: IxbeNorReligionDaoModel)

    fun findAll(): LiveQuery<IxbeNorReligionDaoModel>

    fun deleteAll()

}

/*
 * Room access to the BravoZaDaoModel table: read all rows, watch the row count as a Flow, insert
 * one or many rows replacing clashing ones, and delete everything.
 */
package bravoza

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalvara.android.feature.phone_verify_gamification.data.connected_profiles.repository.dao.model.BravoZaDaoModel
import kotlinx.coroutines.flow.Flow

@Dao
interface BravoZaDao {

    @Query("SELECT * FROM BravoZaDaoModel")
    fun getAll(): List<BravoZaDaoModel>

    /**
     * Emits the count again whenever the table changes.
     */
    @Query("SELECT count(*) FROM BravoZaDaoModel")
    fun count(): Flow<Int>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertProfile(model: BravoZaDaoModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(models: List<BravoZaDaoModel>)

    @Query("DELETE FROM BravoZaDaoModel")
    fun deleteAll()
}

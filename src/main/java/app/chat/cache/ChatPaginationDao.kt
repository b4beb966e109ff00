package app.chat.cache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.zalvara.android.feature.chat.data.chat_message.repository.dao.model.ChatsPaginationIndexDaoModel

/**
 * getPaginationIndex returns only the row with the highest offset for a profile, so any other rows
 * stored for that profile are never read back. Saving with the same key replaces the row.
 */
@Dao
abstract class ChatPaginationDao {

    private val daoName = "IChatPaginationDao"

    /**
     * Save pagination state
     *
     * @param pagination pagination model
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun savePaginationIndex(pagination: ChatsPaginationIndexDaoModel)

    /**
     * Clear pagination data
     */
    @Query("delete from pagination")
    abstract fun clearPagination()

    /**
     * Search for the pagination of a profile.
     *
     * @param profileId unique identifier of profile
     */
    @Query("select * from pagination where profileId = :profileId order by offset desc limit 1")
    abstract fun getPaginationIndex(profileId: String): ChatsPaginationIndexDaoModel?
}

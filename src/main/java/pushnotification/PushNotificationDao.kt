/*
 * Room access to the records of shown push notifications. insert replaces any conflicting row,
 * deleteShownBefore drops rows whose createdAt is older than a timestamp, and findById returns one
 * row or null.
 */
package pushnotification

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalvara.android.feature.push_notification.data.push_notification.repository.dao.model.PushNotificationShownDaoModel

@Dao
interface PushNotificationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(model: PushNotificationShownDaoModel)

    @Query("DELETE FROM PushNotificationShownDaoModel WHERE createdAt < :timestamp")
    fun deleteShownBefore(timestamp: Long)

    @Query("SELECT * FROM PushNotificationShownDaoModel WHERE id = :id LIMIT 1")
    fun findById(id: String): PushNotificationShownDaoModel?
}

/*
 * Room queries over stored notifications. Newest comes first by datetime(timestamp), which reads
 * the ISO-8601 text with its offset as a UTC instant.
 */
package com.zalvara.android.data.Dao.notification

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface NotificationDao {

    /**
     * timeStamp is the key, so a notification with the same instant as a stored one replaces it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(notificationEntity: NotificationEntity)

    @Query("DELETE  FROM NotificationEntity WHERE type = :type ")
    fun deleteNotifications(type: String)

    @Query("SELECT pid FROM NotificationEntity  WHERE type = :type ORDER BY datetime(timestamp) DESC")
    fun getAllPids(type: String): List<String>

    /**
     * Null when the table is empty.
     */
    @Query("SELECT * FROM NotificationEntity ORDER BY datetime(timestamp) DESC LIMIT 1;")
    fun getLatestNotification(): NotificationEntity?

    @Query("SELECT count() FROM NotificationEntity WHERE type = :type ")
    fun getNotificationCount(type: String): Int
}

package com.zalvara.android.feature.push_notification.data.push_notification.repository.dao.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A push notification already shown on this device, with the time (epoch ms) it was shown.
 */
@Entity
data class PushNotificationShownDaoModel(
    @PrimaryKey val id: String,
    @ColumnInfo(name = "createdAt") val shownAt: Long
)

/*
 * Hands out the push notification DAO straight from the given Room database and keeps no state.
 */
package app.data.notification

import pushnotification.PushNotificationDao
import com.zalvara.android.data.db.RoomAppDatabase

class PushNotificationDaoProvider {

    fun providePushNotificationDao(db: RoomAppDatabase): PushNotificationDao {
        return db.pushNotificationDao()
    }
}

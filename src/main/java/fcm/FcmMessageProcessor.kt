package fcm

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.MyApplication
import com.zalvara.android.data.network.models.fcm.FCMMessageModel
import com.zalvara.android.feature.chat.meet.ZalvaraMeetMissedNotification
import com.zalvara.android.utils.tracking.FirebaseTracking

/**
 * Shows the pushes of the old class (chat, message, meet and the older payloads, read into an
 * [FCMMessageModel]): each one is posted on its own channel with its title and text, one per
 * member. [initialize] must run before [processMessage].
 */
class FcmMessageProcessor {
    private lateinit var context: Context
    private lateinit var notification: ZalvaraMeetMissedNotification

    fun initialize() {
        context = MyApplication.getAppContext()
        notification = ZalvaraMeetMissedNotification()
    }

    /** A message without a title and text has nothing to show and is only tracked. */
    fun processMessage(message: FCMMessageModel) {
        if (message.title.isNullOrBlank() && message.message.isNullOrBlank()) {
            FirebaseTracking.trackEvent("notification_A_empty")
            return
        }
        try {
            notification.buildMissedNotification(context, message)
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}

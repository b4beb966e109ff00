/*
 * Handles payloads of type SLNS as sticky notifications. Every payload gets a fixed notification
 * id in its extras, and every pending intent is a dismiss broadcast to
 * FenteRioNotificationReciever. Once the notification has been posted, the handler rebuilds the
 * StickyNotificationData from the inherited data and may track it when doWeTrack matches. When the
 * current time lies within the start and end window and the priority is high, it re-posts the
 * notification as ongoing and non-clearable. The rebuild depends on the notification_id that
 * populateBundle adds.
 */
package notification.sticky

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import app.accountsettings.AccountSettingsNavigator
import app.di.experiments.ZalvaraNotificationDelegate
import app.home.events.MainActivityIntents
import app.repo.NotificationRepository
import app.tracking10.NotificationPayload
import com.zalvara.android.MyApplication
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_notification.FenteRioNotificationReciever
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider

class StickyNotificationHandler(
    preferenceUtil: PreferenceUtil,
    repo: NotificationRepository,
    homeActivityIntentSelector: MainActivityIntents,
    paymentMigrationExperiment: Provider<ExperimentBucket>,
    accountSettingsIntentHandler: AccountSettingsNavigator
) :
    ZalvaraNotificationDelegate(
        preferenceUtil,
        homeActivityIntentSelector,
        paymentMigrationExperiment,
        accountSettingsIntentHandler
    ) {
    private val preferences2: PreferenceUtil = preferenceUtil
    private val repository = repo

    /**
     * Ignores bundle and action. Every call targets the same broadcast with request code 0, and
     * FLAG_CANCEL_CURRENT cancels any earlier matching PendingIntent.
     */
    override fun createPendingIntent(
        context: Context,
        data: NotificationPayload,
        bundle: Bundle?,
        action: String?
    ): PendingIntent? {
        val intent = Intent(context, FenteRioNotificationReciever::class.java)
        intent.action = "notification_dismiss"
        return PendingIntent.getBroadcast(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
        )
    }

    override fun populateBundle(data: NotificationPayload): NotificationPayload {
        val notificationData = super.populateBundle(data)

        // The same id, 8376, goes into every payload's extras and is later read back with an Int
        // cast.
        notificationData.extras.putInt("notification_id", 8376)
        return notificationData
    }

    override fun isSupported(type: String): Boolean {
        // Exact, case-sensitive match.
        return type == "SLNS"
    }

    private fun shouldTrack(doweTrack: String?): Boolean {
        // Case-insensitive comparison with "2". A null value gives false.
        return "2".equals(doweTrack, true)
    }
    private fun remainingMillis(endTime: Long): Long {
       val currentTime = System.currentTimeMillis()
        // Negative once endTime has passed.
        return endTime - currentTime
    }

    fun getNotificationManager(): NotificationManager {
        val context = MyApplication.getAppContext()
        // Uses the application context, not the service argument.
        return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onNotificationPosted(
        notificationId: Int,
        service: NotificationManager,
        builder: NotificationCompat.Builder
    ) {
        val stickyNotificationData = buildStickyNotificationData(data)

        val timeNowInSec = System.currentTimeMillis() / 1000
        // Tracking happens before the time-window check and does not depend on it.
        if (shouldTrack(data.doWeTrack)) {
            trackActiveNotification(stickyNotificationData.id, service)
        }
        // Both bounds are inclusive. With start 100 and end 200, a current time of 200 posts and
        // 201 does not.
        if (timeNowInSec <= stickyNotificationData.endTime && stickyNotificationData.startTime <= timeNowInSec) {
            if (data.priority == "high") {
                // Seconds are turned back into milliseconds, which drops the truncated part. An
                // end of 200,999 ms becomes 200,000, so the timeout lands up to 999 ms early.
                builder.setTimeoutAfter(remainingMillis(stickyNotificationData.endTime * 1000))
                builder.setOngoing(true)
                builder.setGroup("sticky_notification")
                builder.setOnlyAlertOnce(true)
                val notification = builder.build()
                // Plain assignment leaves exactly these two flags, whatever build() had set.
                notification.flags = Notification.FLAG_NO_CLEAR or Notification.FLAG_ONGOING_EVENT
                // Posts under the notificationId argument. Outside the window, or when the
                // priority is not high, nothing is posted here.
                getNotificationManager().notify(notificationId, notification)
            }
        }
    }

    companion object
}

/*
 * Starts the notification state change job in a way that depends on the API level. On Android 12
 * (S) and later it enqueues a tagged one-time WorkManager request. From Oreo through Android 11 it
 * starts a foreground service, and below Oreo it starts a plain service.
 */
package app.notifications.scheduler

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.zalvara.android.MyApplication
import com.zalvara.android.service.notificationSettings.NotificationStateChangeIntentService
import com.zalvara.android.service.notificationSettings.NotificationStateChangeWorker

class NotificationStateChangeScheduler(private val context: Context) : NotificationScheduler {

    override fun schedule() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val work = OneTimeWorkRequest.Builder(NotificationStateChangeWorker::class.java)
                .addTag("NotificationStateChangeWorker")
                .build()
            // WorkManager gets the application context from MyApplication, so only the service
            // branches use the context passed to the constructor.
            WorkManager.getInstance(MyApplication.getAppContext()).enqueue(work)
        } else {
            val serviceIntent = Intent(context, NotificationStateChangeIntentService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(serviceIntent)
            } else {
                context.startService(serviceIntent)
            }
        }
    }
}

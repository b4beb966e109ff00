/*
 * Runs the Freshchat SDK setup as a background WorkManager job. The companion's enqueue schedules
 * one run of this worker. doWork builds the SDK config, sets the image loader, initialises the
 * shared Freshchat instance and applies notification settings, in that order and all against the
 * application context.
 */
package com.zalvara.android.feature.zalvara_live.data.freshchat_worker

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatConfig
import com.freshchat.consumer.sdk.FreshchatNotificationConfig
import com.yadavshaadi.android.R
import imageloader.FreshChatImageLoader

class FreshChatInitWorker(private val context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    companion object {

        /**
         * No unique-work policy is used, so each call queues a separate run.
         */
        fun enqueue(context: Context) {
            val workRequest = androidx.work.OneTimeWorkRequestBuilder<FreshChatInitWorker>()
                .addTag("FreshChatInitWorker")
                .build()
            androidx.work.WorkManager.getInstance(context).enqueue(workRequest)
        }
    }

    /**
     * Returns success unconditionally, because no step here checks for failure or catches an
     * exception.
     */
    override fun doWork(): ListenableWorker.Result {
        val config = FreshchatConfig("YOUR_FRESHCHAT_APP_ID","YOUR_FRESHCHAT_APP_KEY")
        config.domain = "msdk.in.freshchat.com"
        config.isCameraCaptureEnabled = false
        config.isFileSelectionEnabled = false
        config.isGallerySelectionEnabled = true
        config.isResponseExpectationEnabled = true
        // Set on the static Freshchat class before the instance is initialised below.
        Freshchat.setImageLoader(FreshChatImageLoader(context))
        Freshchat.getInstance(applicationContext).init(config)
        val freshchatNotificationConfig = FreshchatNotificationConfig()
            .setNotificationSoundEnabled(true)
            .setSmallIcon(R.drawable.ic_stat)
            .setPriority( NotificationCompat.PRIORITY_LOW)

        // Applied after init, on the same application-context instance.
        Freshchat.getInstance(applicationContext).setNotificationConfig(freshchatNotificationConfig)
        config.domain
        return ListenableWorker.Result.success()
    }
}

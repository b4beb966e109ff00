/*
 * Runs as a periodic WorkManager job that replays stored push notifications through the normal
 * delivery path. Each run first purges entries shown more than 8 hours ago. It then takes the
 * repository's remaining shown notifications and flattens each one's "data" JSON into a string
 * map. Each map is handed to delivery tracking and to the notification processor. The companion's
 * schedule and cancel share the unique work name, so only one periodic instance exists.
 */
package com.zalvara.android.feature.push_notification.service

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import apiresult.ApiFailure
import apiresult.ApiSuccess
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.MyApplication
import com.zalvara.android.feature.notification.framework.PushNotificationTrackingService
import com.zalvara.android.utils.tracking.FirebaseTracking
import app.di4.InjectorHolder
import org.json.JSONObject
import app.push.notification.PushNotificationProcessor
import pushnotification.PushNotificationRepository
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PushAmplifierService(
    private val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    @Inject
    lateinit var pushNotificationRepository: PushNotificationRepository

    @Inject
    lateinit var pushNotificationProcessor: PushNotificationProcessor

    override suspend fun doWork(): Result {
        // Must run before any repository or processor access, because both are lateinit fields
        // filled only by this injection; touching them earlier throws
        // UninitializedPropertyAccessException.
        InjectorHolder.getInjector().injectPushAmplifierService(this)

        // 8 * 60 * 60 * 1000 = 28,800,000 ms, which fits in Int before being subtracted from the
        // Long clock; a run at time T deletes entries shown before T − 8h.
        val lastPullTime = System.currentTimeMillis() - (8 * 60 * 60 * 1000) //Last 8 hrs
        pushNotificationRepository.deleteShownBefore(lastPullTime)

        val undeliveredPush =
            pushNotificationRepository.getShownNotifications()
        when (undeliveredPush) {
            is ApiSuccess -> {
                undeliveredPush.data.forEach { pushItem ->
                    val notification =
                        JSONObject((pushItem.getPayload()).get("GCM") as String)
                    val fcmPayload = notification.getJSONObject("data")
                    val mapNotificationData: MutableMap<String, String> = mutableMapOf()
                    // Every value goes through toString, so numbers, booleans and nested objects
                    // all reach the processor as plain strings.
                    fcmPayload.keys().forEach { key ->
                        mapNotificationData[key] = fcmPayload[key].toString()
                    }
                    // Delivered tracking is enqueued before processing, so each replayed item is
                    // counted even if the processor later drops it.
                    PushNotificationTrackingService.enqueueDeliveredTracking(
                        context,
                        mapNotificationData
                    )
                    pushNotificationProcessor.processNotification(
                        context,
                        mapNotificationData
                    )
                }
            }
            is ApiFailure -> {
                // With a message, only an analytics event named after that message is sent and
                // nothing goes to Crashlytics.
                if (undeliveredPush.message != null)
                    FirebaseTracking.trackEvent("PUSH_AMP_ERR_${undeliveredPush.message}")
                else {
                    // A missing throwable is replaced so an exception is still recorded, for
                    // example giving the event PUSH_AMP_ERR_IllegalStateException.
                    val throwable = undeliveredPush.throwable ?: IllegalStateException("push amp failed")
                    FirebaseTracking.trackEvent("PUSH_AMP_ERR_${throwable::class.java.simpleName}")
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                }
            }
            else -> {}
        }

        // Success is returned on both branches, so a failed fetch waits for the next period rather
        // than triggering WorkManager's retry backoff.
        return Result.success()
    }


    companion object {
        /**
         * Requests a run every 4 hours with a 1-second first delay, and only while a network is
         * connected.
         */
        fun schedule() {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val workRequest =
                PeriodicWorkRequest.Builder(PushAmplifierService::class.java, 4, TimeUnit.HOURS)
                    .setInitialDelay(1, TimeUnit.SECONDS)
                    .setConstraints(constraints)
                    .addTag("PushAmplifierService")
                    .build()

            // KEEP means repeated calls, for example on every app start, leave an already
            // scheduled job and its timing untouched.
            WorkManager.getInstance(MyApplication.getAppContext())
                .enqueueUniquePeriodicWork("PushAmplifierService", ExistingPeriodicWorkPolicy.KEEP, workRequest)
        }

        /**
         * Uses the same unique name as schedule, so it stops exactly that periodic job.
         */
        fun cancel() {
            WorkManager.getInstance(MyApplication.getAppContext()).cancelUniqueWork("PushAmplifierService")
        }
    }


}

/*
 * Routes an incoming push data map to one of three handlers chosen by classify, after dropping
 * maps whose tid is missing, blank or already recorded. OLD turns the map into FCMMessageModel
 * JSON, and NEW_A passes the raw map. Both hand their work to a WorkManager worker on Android 12
 * and later, or to a service below that. NEW_B builds a NotificationPayload and gives it to the
 * injected ActionGroup on the calling thread. Failures inside each path are reported to
 * Crashlytics rather than thrown.
 */
package app.push.notification

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.zalvara.android.data.network.models.fcm.FCMMessageModel
import com.zalvara.android.feature.push_notification.service.NotificationProcessing
import com.zalvara.android.service.fcm.NotificationPushWrapper
import com.zalvara.android.service.fcm.old.FcmIntentService
import com.zalvara.android.service.fcm.workmanager.NewNotificationProcessWorker
import com.zalvara.android.service.fcm.workmanager.OldNotificationProcessWorker
import com.zalvara.android.utils.tracking.FirebaseTracking
import app.notifications.style.ActionGroup
import app.tracking10.NotificationPayload
import pushnotification.PushNotificationRepository
import app.placeholders.StringUtils2

/**
 * Handles all 3 notification class notifications
 */
class PushNotificationProcessor(
    private val pushNotificationRepository: PushNotificationRepository,
    private val pool: ActionGroup,
) {
    private val TAG = "PushNProcessor"

    fun processNotification(context: Context, data: Map<String, String>) {
        "onMessageReceived: $data"
        val tid = data["tid"]
        // The tid is recorded before classification and processing, so a message that fails later
        // is still treated as a duplicate if it arrives again.
        if (tid != null && !StringUtils2.isBlank(tid) && !pushNotificationRepository.exists(tid)) {
            pushNotificationRepository.markShown(tid)

            // Classify notification
            val processingType = try {
                // A classification failure returns without processing anything, and the tid stays
                // marked as shown.
                classify(data)
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
                return
            }

            // Any value other than the three handled falls to the empty else branch and is dropped
            // without tracking.
            when (processingType) {

                /**
                 * Class OLD notification
                 */
                NotificationProcessing.OLD -> try {
                    // The event is tracked before any work, so it is counted even when parsing or
                    // dispatch then fails.
                    FirebaseTracking.trackEvent("notification_A")
                    val notification = FCMMessageModel(data)
                    notification.buildFromHashmap()
                    // Create Intent
                    val intent = Intent(context, FcmIntentService::class.java)
                    // Gson serialises the model after buildFromHashmap has filled it, and the same
                    // JSON goes out as the worker's input string or as the intent extra.
                    val gson = Gson()
                    val json = gson.toJson(notification)
                    intent.putExtra("notification_data", json)
                    // Android 12 restricts starting foreground services from the background, so
                    // those versions enqueue a worker and leave the intent unused.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // Data To Be Send
                        val inputData = Data.Builder().apply {
                            putString("notification_data", json)
                        }.build()
                        val request = OneTimeWorkRequest.Builder(OldNotificationProcessWorker::class.java)
                            .addTag("NotificationProcessWorker")
                            .setInputData(inputData)
                            .build()
                        WorkManager.getInstance(context).enqueue(request)
                    } else {
                        // Start Service with framework
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // From Android 8, a service started from the background must be
                            // started this way and must then call startForeground promptly.
                            context.startForegroundService(intent)
                        } else {
                            context.startService(intent)
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

                /**
                 * Class New A notification
                 */
                NotificationProcessing.NEW_A -> {
                    try {
                        // Create Intent
                        val intent = Intent(context, NotificationPushWrapper::class.java)
                        // data keySet to intent
                        for (k in data.keys) {
                            // Every key is copied as a string extra, and only the service path
                            // uses them.
                            intent.putExtra(k, data[k])
                        }

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            // Data To Be Sent
                            val inputData = Data.Builder().apply {
                                // WorkManager limits Data to 10 KB, and build throws if putAll
                                // exceeds it, which ends in the catch below.
                                putAll(data)
                            }.build()
                            val request = OneTimeWorkRequest.Builder(NewNotificationProcessWorker::class.java)
                                .addTag("OldNotificationProcessWorker")
                                .setInputData(inputData)
                                .build()
                            WorkManager.getInstance(context).enqueue(request)
                        } else {
                            // Start Service with framework
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                context.startForegroundService(intent)
                            } else {
                                context.startService(intent)
                            }
                        }

                    } catch (ex: java.lang.Exception) {
                        // Reporting is wrapped so that a failure in tracking falls back to a stack
                        // trace and a second Crashlytics call.
                        try {
                            FirebaseTracking.trackEvent("NOTIFICATION_B_EXCEPTION")
                            FirebaseCrashlytics.getInstance().recordException(ex)
                        } catch (firebaseEx: Exception) {
                            firebaseEx.printStackTrace()
                            FirebaseCrashlytics.getInstance().recordException(firebaseEx)
                        }
                    }
                }

                /**
                 * Class New B notification
                 */
                NotificationProcessing.NEW_B -> try {
                    FirebaseTracking.trackEvent("notification_B")
                    // fromMap and handle run synchronously on the caller's thread, with no worker
                    // or service involved.
                    val payload = NotificationPayload.fromMap(data)
                    pool.handle(payload, context)
                } catch (e: Exception) {
                    try {
                        e.printStackTrace()
                        FirebaseTracking.trackEvent("NOTIFICATION_B_EXCEPTION")
                        FirebaseCrashlytics.getInstance().recordException(e)
                    } catch (firebaseEx: Exception) {
                        firebaseEx.printStackTrace()
                        FirebaseCrashlytics.getInstance().recordException(firebaseEx)
                    }
                }
                else -> {}
            }
        } else {
            // Reached for a null, blank or already recorded tid. The checks run in that order, so
            // the tracked event names the first reason that applies.
            if (tid == null) {
                FirebaseTracking.trackEvent("tid_null")
            } else if (StringUtils2.isBlank(tid)) {
                FirebaseTracking.trackEvent("tid_blank")
            } else {
                FirebaseTracking.trackEvent("tid_duplicate")
            }
        }
    }
}

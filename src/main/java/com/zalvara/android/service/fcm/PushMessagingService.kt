package com.zalvara.android.service.fcm

import android.content.Intent
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.service.fcm.workmanager.NotificationWorker

/**
 * Receives the app's pushes from Firebase Cloud Messaging. A push's data (its flat string map)
 * goes unchanged to [NotificationWorker], which hands it to the push processor (duplicate check by
 * tid, then the class of the push picks how it is shown). A new token is stored and registered
 * for the member again.
 */
class PushMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        // A push without data (a display-only push) is shown by the system itself.
        if (data.isEmpty()) return
        val request = OneTimeWorkRequest.Builder(NotificationWorker::class.java)
            .setInputData(Data.Builder().putAll(HashMap<String, Any>(data)).build())
            .addTag(WORK_TAG)
            .build()
        WorkManager.getInstance(applicationContext).enqueue(request)
    }

    override fun onNewToken(token: String) {
        AppPreferenceHelper.getInstance(applicationContext).fcmToken = token
        RegistrationIntentService.enqueueWork(applicationContext, Intent(applicationContext, RegistrationIntentService::class.java))
    }

    private companion object {
        const val WORK_TAG = "NotificationWorker"
    }
}

package app.tracking6

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.messaging.FirebaseMessaging
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.service.fcm.workmanager.RegistrationWorker

/**
 * Registers this device's push token: asks Firebase Messaging for the current token and hands it
 * to [RegistrationWorker], which stores it and sends it to the server for the member. Where
 * Firebase is not set up (no FirebaseApp) or gives no token, the token stored earlier, if any, is
 * registered instead. [RegistrationCallback.onSuccess] is called once registration has been handed
 * off, whether or not a token was found, so that the launch goes on.
 */
class FcmRegistrar {

    interface RegistrationCallback {
        fun onSuccess()
    }

    fun register(context: Context, callback: RegistrationCallback) {
        val appContext = context.applicationContext
        val messaging = try {
            FirebaseMessaging.getInstance()
        } catch (e: IllegalStateException) {
            // FirebaseApp is not initialised in this process.
            null
        }
        if (messaging == null) {
            enqueue(appContext, null)
            callback.onSuccess()
            return
        }
        messaging.token.addOnCompleteListener { task ->
            enqueue(appContext, if (task.isSuccessful) task.result else null)
            callback.onSuccess()
        }
    }

    private fun enqueue(context: Context, freshToken: String?) {
        val token = freshToken?.takeIf { it.isNotEmpty() }
            ?: AppPreferenceHelper.getInstance(context).fcmToken?.takeIf { it.isNotEmpty() }
            ?: return
        val request = OneTimeWorkRequest.Builder(RegistrationWorker::class.java)
            .setInputData(Data.Builder().putString(RegistrationWorker.tokenKey, token).build())
            .addTag(WORK_TAG)
            .build()
        try {
            WorkManager.getInstance(context).enqueue(request)
        } catch (e: IllegalStateException) {
            // WorkManager is not initialised in this process; the token is registered next launch.
            e.printStackTrace()
        }
    }

    private companion object {
        const val WORK_TAG = "FcmTokenRegistration"
    }
}

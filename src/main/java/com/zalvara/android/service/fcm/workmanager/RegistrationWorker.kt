/*
 * Worker that receives a new push token under FCM_TOKEN, stores it and reports it through several
 * channels, recording what was sent in preferences. doWork saves the token first and then, in
 * order, calls the tracking endpoint, updates the uninstall token, saves the registration id,
 * syncs with the server and does the non-logged-in send. The companion flag nonLoggedInSent is
 * shared with NonLoggedInTokenCallback and lives only in memory, so it resets when the process
 * restarts.
 */
package com.zalvara.android.service.fcm.workmanager

import android.content.Context
import android.text.TextUtils
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.appsflyer.AppsFlyerLib
import com.zalvara.android.data.network.SOAAppLaunchHandler
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.utils.tracking.FirebaseTracking
import javax.inject.Inject
import retrofit2.Response
import app.tracking6.DeviceTokenGeneratedEvent
import app.tracking6.EndpointClient

class RegistrationWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    @Inject
    lateinit var falconUsecases: EndpointClient


    companion object {
        @JvmStatic
        val tokenKey = "FCM_TOKEN"
        /**
         * Set by NonLoggedInTokenCallback on any response; once it is true,
         * sendTokenForNonLoggedInUser2 returns at once.
         */
        var nonLoggedInSent = false
    }

    private fun saveAppVersionPosted() {
        PreferenceUtil.getInstance(applicationContext)
            .setPreference("APP_VERSION_POSTED_ON_SERVER", "9.51.1")

    }

    private fun sendTokenIfLoggedIn() {
        // Skips only when both memberId and abcToken are empty; either one being set is enough to
        // send the event.
        if (TextUtils.isEmpty(AppPreferenceHelper.getInstance(applicationContext).memberId)
            && TextUtils.isEmpty(
                AppPreferenceHelper.getInstance(applicationContext).abcToken
            )
        ) {
            FirebaseTracking.trackEvent("FCM_TOKEN_UPDATE_FAILURE")
            return
        }

        val deviceTokenGeneratedEvent = DeviceTokenGeneratedEvent("")
        // The callback gets this worker so it can reach applicationContext when the reply arrives.
        falconUsecases.trackEvent(deviceTokenGeneratedEvent, TokenResponseCallback(deviceTokenGeneratedEvent, this))
    }

    private fun syncTokenWithServer() {
        // Syncs only when the abc preference is non-empty; the version marker is saved on a
        // response, and a failure leaves it unsaved.
        if (PreferenceUtil.getInstance(applicationContext) != null
            && !TextUtils.isEmpty(PreferenceUtil.getInstance(applicationContext).getPreference("abc"))
        ) {
            SOAAppLaunchHandler(applicationContext, object :
                SOAAppLaunchHandler.RetrofitResponseListener<Any> {
                override fun onResponse(response: Response<Any>) {
                    saveAppVersionPosted()
                }
                override fun onFailure(t: Throwable) {
                }
            }).sendTokenToServer()
        }
    }

    private fun sendTokenForNonLoggedInUser2() {
        if (nonLoggedInSent) return
        // NonLoggedInTokenCallback sets the flag checked above once the server answers.
        SOAAppLaunchHandler(applicationContext, NonLoggedInTokenCallback())
            .sendTokenForNonLoggedInUser()
    }

    private fun saveGcmRegistrationId(token: String?) {
        PreferenceUtil.getInstance(applicationContext)
            .setPreference("gcm_registration_id", token)

    }


    override fun doWork(): Result {
        try {
            val gcmToken = inputData.getString(tokenKey)
            if (gcmToken != null) {
                AppPreferenceHelper.getInstance(applicationContext).fcmToken = gcmToken
                sendTokenIfLoggedIn()
                AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, gcmToken)
                saveGcmRegistrationId(gcmToken)
                syncTokenWithServer()
                sendTokenForNonLoggedInUser2()
            }
        }
        catch (e: Exception) {
            val FCMTag = HashMap<String, String>()
            FCMTag["deviceId"] = AppPreferenceHelper.getInstance(applicationContext).gaid
            PreferenceUtil.getInstance(applicationContext).setPreference("send_token_to_server", false)
            return Result.failure()

        }

        return Result.success()
    }

}

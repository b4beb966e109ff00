package com.zalvara.android.service.fcm

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import app.tracking6.FcmRegistrar

/**
 * Registers the device's push token for the member again (after the token changed, or after the
 * member's credentials were restored): queued work that hands the current token to the
 * registration worker.
 */
class RegistrationIntentService : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
        FcmRegistrar().register(this, object : FcmRegistrar.RegistrationCallback {
            override fun onSuccess() = Unit
        })
    }

    companion object {
        private const val JOB_ID = 7302

        @JvmStatic
        fun enqueueWork(context: Context, work: Intent) {
            enqueueWork(context, RegistrationIntentService::class.java, JOB_ID, work)
        }
    }
}

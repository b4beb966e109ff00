package com.zalvara.android.utils.tracking

import android.content.Context
import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger

/**
 * App events for Facebook. Nothing is logged while the Facebook SDK is not initialized.
 */
object FacebookAnalytics {

    @JvmStatic
    fun logEvent(eventName: String, params: Bundle, context: Context?) {
        if (context == null || !FacebookSdk.isInitialized()) return
        AppEventsLogger.newLogger(context).logEvent(eventName, params)
    }

    /** Logs Facebook's standard "completed registration" event with how the member registered. */
    @JvmStatic
    fun logCompletedRegistrationEvent(registrationMethod: String, context: Context) {
        val params = Bundle().apply {
            putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, registrationMethod)
        }
        logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, params, context)
    }
}

/*
 * Forwards an in-app event and its parameters unchanged to the shared AppsFlyer instance, with no
 * checks or filtering here.
 */
package com.zalvara.android.utils.tracking

import android.content.Context
import com.appsflyer.AppsFlyerLib

/**
 * In-app events for AppsFlyer attribution.
 */
object AppsFlyerAnalytics {

    @JvmStatic
    fun trackEvent(context: Context, eventName: String, params: Map<String, Any>) {
        AppsFlyerLib.getInstance().logEvent(context, eventName, params)
    }
}

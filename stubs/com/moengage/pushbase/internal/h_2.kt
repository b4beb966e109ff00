// Stand-in for the messaging SDK's push handler (its push module is served by no registry here; b.a() is its single
// instance): a payload belongs to the default SDK instance; no push module renders or records notifications here, so a
// payload handed on (i) and a clicked one (m) are logged to that instance's log.
package com.moengage.pushbase.internal

import android.content.Context
import android.os.Bundle
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.model.SdkInstance

class h_2 private constructor() {

    /** The instance a push payload belongs to: the default one, or null before the SDK is started. */
    fun h(payload: Bundle): SdkInstance? = SdkInstanceManager.defaultInstance

    /** A received push payload handed on to be shown. */
    fun i(context: Context, payload: Bundle) {
        h(payload)?.logger?.log(3) { "PushHandler handlePushPayload() : no push module shows ${payload.keySet()}" }
    }

    /** A clicked push payload, before its click is tracked. */
    fun m(context: Context, payload: Bundle) {
        h(payload)?.logger?.log(3) { "PushHandler onNotificationClicked() : ${payload.keySet()}" }
    }

    companion object b {
        private val instance by lazy { h_2() }

        fun a(): h_2 = instance
    }
}

// Stand-in for the messaging SDK's Push Amp module (the SDK is served by no registry here; no Push Amp
// server is reached): it keeps, per SDK instance, when the app was last opened, the time from which the
// next campaign sync (CampaignRequest's lastUpdated) asks; a logout forgets it.
package com.moengage.pushamp.internal

import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.push.pushamp.PushAmpHandler

class PushAmpHandlerImpl : PushAmpHandler {
    /** Nothing to set up: each call opens its instance's preferences. */
    override fun initialise(context: Context) = Unit

    override fun onAppOpen(context: Context, sdkInstance: SdkInstance) {
        preferences(context, sdkInstance).edit().putLong(LAST_SYNC_KEY, System.currentTimeMillis()).apply()
    }

    override fun onLogout(context: Context, sdkInstance: SdkInstance) {
        preferences(context, sdkInstance).edit().remove(LAST_SYNC_KEY).apply()
    }

    private fun preferences(context: Context, sdkInstance: SdkInstance) =
        context.getSharedPreferences("pushamp_${sdkInstance.instanceMeta.instanceId}", Context.MODE_PRIVATE)

    private companion object {
        const val LAST_SYNC_KEY = "last_sync_time"
    }
}

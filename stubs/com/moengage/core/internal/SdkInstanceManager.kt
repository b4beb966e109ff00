// Stand-in for MoEngage's SdkInstanceManager (the MoEngage SDK is served by no registry here): the
// SDK instances started (MoEngage.initialiseDefaultInstance), by app id.
package com.moengage.core.internal

import com.moengage.core.internal.model.SdkInstance
import java.util.concurrent.ConcurrentHashMap

object SdkInstanceManager {
    private val instances = ConcurrentHashMap<String, SdkInstance>()

    /** The instance started first (the app's default one), or null before any is. */
    @Volatile
    var defaultInstance: SdkInstance? = null
        private set

    fun addInstance(sdkInstance: SdkInstance) {
        instances[sdkInstance.instanceMeta.appId] = sdkInstance
        if (defaultInstance == null) defaultInstance = sdkInstance
    }

    /** The instance started for [appId], or null when none was. */
    fun getSdkInstance(appId: String): SdkInstance? = instances[appId]
}

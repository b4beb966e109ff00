// Stand-in for MoEngage's SdkInstanceManager (the MoEngage SDK is served by no registry here): the
// SDK instances started (MoEngage.initialiseDefaultInstance), by app id.
package com.moengage.core.internal

import com.moengage.core.internal.model.SdkInstance
import java.util.concurrent.ConcurrentHashMap

object SdkInstanceManager {
    private val instances = ConcurrentHashMap<String, SdkInstance>()

    fun addInstance(sdkInstance: SdkInstance) {
        instances[sdkInstance.instanceMeta.appId] = sdkInstance
    }

    /** The instance started for [appId], or null when none was. */
    fun getSdkInstance(appId: String): SdkInstance? = instances[appId]
}

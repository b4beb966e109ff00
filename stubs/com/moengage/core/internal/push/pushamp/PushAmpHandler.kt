// Stand-in for the messaging SDK's Push Amp hook (the SDK is served by no registry here): what the
// core asks of the Push Amp module, which PushAmpModuleLoader loads when it is there.
package com.moengage.core.internal.push.pushamp

import android.content.Context
import com.moengage.core.internal.model.SdkInstance

interface PushAmpHandler {
    fun initialise(context: Context)

    fun onAppOpen(context: Context, sdkInstance: SdkInstance)

    fun onLogout(context: Context, sdkInstance: SdkInstance)
}

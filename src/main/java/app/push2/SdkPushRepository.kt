/*
 * PushRepository backed by StorageHelper; each property read queries storage again, so the values
 * reflect the latest stored state.
 */
package app.push2

import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import storage.StorageHelper

class SdkPushRepository(private val context: Context,
                        private val sdkInstance: SdkInstance): PushRepository{

    override val isPushEnabled: Boolean
        get() = StorageHelper.getPushStatus(context, sdkInstance).isEnabled

    override val pushToken: String
        get() = StorageHelper.getPushTokens(context, sdkInstance).token

    override fun setPushToken(token: String) {
        // Every token is saved with the same fixed token-type string, whichever service was set
        // through updatePushService.
        StorageHelper.storePushToken(context, sdkInstance, "mi_push_token", token)
    }

    override fun updatePushService(serviceName: String) {
        StorageHelper.storePushService(context, sdkInstance, serviceName)
    }
}

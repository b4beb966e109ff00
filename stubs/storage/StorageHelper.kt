// Stand-in for the messaging SDK's push storage (the SDK's internals are served by no registry here): an SDK
// instance's push tokens and push service kept in that instance's shared preferences; the push status is whether
// the app's notifications are enabled.
package storage

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.moengage.core.internal.model.SdkInstance

class PushStatus(val isEnabled: Boolean)

class PushTokens(val token: String)

object StorageHelper {
    private const val LAST_TOKEN_KEY = "last_push_token_key"
    private const val PUSH_SERVICE_KEY = "push_service"

    private fun preferences(context: Context, sdkInstance: SdkInstance) =
        context.getSharedPreferences("push_storage_${sdkInstance.instanceMeta.instanceId}", Context.MODE_PRIVATE)

    fun getPushStatus(context: Context, sdkInstance: SdkInstance): PushStatus =
        PushStatus(NotificationManagerCompat.from(context).areNotificationsEnabled())

    /** The token stored last, under whichever key it was stored. */
    fun getPushTokens(context: Context, sdkInstance: SdkInstance): PushTokens {
        val preferences = preferences(context, sdkInstance)
        val key = preferences.getString(LAST_TOKEN_KEY, null) ?: return PushTokens("")
        return PushTokens(preferences.getString(key, null) ?: "")
    }

    fun storePushToken(context: Context, sdkInstance: SdkInstance, key: String, token: String) {
        preferences(context, sdkInstance).edit().putString(key, token).putString(LAST_TOKEN_KEY, key).apply()
    }

    fun storePushService(context: Context, sdkInstance: SdkInstance, serviceName: String) {
        preferences(context, sdkInstance).edit().putString(PUSH_SERVICE_KEY, serviceName).apply()
    }
}

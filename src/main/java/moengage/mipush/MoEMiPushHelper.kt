/*
 * Connects Xiaomi MiPush messages to the MoEngage push pipeline by parsing each message's content
 * as JSON into a Bundle and passing that Bundle on. isFromMoEngagePlatform2 only checks the
 * payload's source. passPushPayload2 tags the Bundle with a push source and passes it on.
 * onNotificationClicked2 also finds the SDK instance, requires its repository to be enabled, and
 * then starts PushTracker with the Bundle. One shared instance comes from getInstance, and all
 * three message methods log exceptions instead of throwing them.
 */
package moengage.mipush

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.moengage.pushbase.activities.PushTracker
import com.xiaomi.mipush.sdk.MiPushMessage
import logging.Logger2
import org.json.JSONObject
import push.PushHelper
import storage.StorageProvider
import utils.CoreUtils
import utils.DeviceUtils
import utils.TimeUtils

class MoEMiPushHelper private constructor() {
    private val tag: String = "MiPush_5.1.2_MoEMiPushHelper"

    @SuppressLint("PrivateApi")
    fun isMiuiDevice(): Boolean {
        // The manufacturer must equal "Xiaomi" exactly, and the comparison is case-sensitive; any
        // other device returns false without using reflection.
        if ("Xiaomi" != DeviceUtils.getManufacturer()) {
            return false
        }
        var version: String? = null

        try {
            // Reads the MIUI version code through the hidden SystemProperties API
            val systemPropertiesClass = MoEMiPushHelper::class.java.classLoader.loadClass("android.os.SystemProperties")
            val getInt = systemPropertiesClass.getDeclaredMethod("get", String::class.java)
            // If the property lookup returns null, the cast throws, and the catch handles it the
            // same way as a missing property.
            version = getInt.invoke(systemPropertiesClass, "ro.miui.ui.version.code") as String
        } catch (e: Exception) {
            Logger2.log(1, message = { "$tag getMiUiVersion() : MiUI version not found" })
        }

        // A version left null by a failure, or an empty string, means the device is not treated as
        // MIUI.
        return !(version.isNullOrEmpty())
    }

    /**
     * Checks if the received push message is from MoEngage Platform.
     *
     * @param message received from push service.
     * @return `true` if message is from MoEngage; `false` otherwise.
     */
    fun isFromMoEngagePlatform2(message: MiPushMessage): Boolean {
        return try {
            // Null or blank content returns false directly, and malformed JSON fails inside the
            // try, so it also ends as false.
            val payload = message.content ?: return false
            if (payload.isBlank()) {
                return false
            }

            val pushPayload = CoreUtils.jsonToBundle(JSONObject(payload))
            PushHelper.Companion.getInstance().isFromMoEngagePlatform(pushPayload)
        } catch (e: Exception) {
            Logger2.logMethodThrowable(1, e, message = { "$tag isFromMoEngagePlatform() : " })
            false
        }
    }

    /**
     * Tracks the click for a notification.
     *
     * @param context       context used for starting the tracking activity.
     * @param message received from push service.
     */
    fun onNotificationClicked2(
        context: Context,
        message: MiPushMessage
    ) {
        try {
            Logger2.log(message = { "$tag onNotificationClicked() : Notification clicked: $message" })

            val payload = message.content
            if (payload.isNullOrBlank()) {
                return
            }

            // Each early return drops the click without any log entry: blank content, a null
            // Bundle, a payload from another platform, or no matching SDK instance.
            val pushPayload = CoreUtils.jsonToBundle(JSONObject(payload)) ?: return

            if (!PushHelper.Companion.getInstance().isFromMoEngagePlatform(pushPayload)) {
                return
            }

            val sdkInstance = com.moengage.pushbase.internal.h_2.b.a().h(pushPayload) ?: return

            // The click is processed only when the repository for this SDK instance reports
            // enabled; otherwise nothing further happens.
            if (StorageProvider.instance
                .getRepository(context, sdkInstance)
                .isEnabled()
            ) {
                sdkInstance.logger.log { "$tag onNotificationClicked() : Processing notification click." }
                CoreUtils.logBundle(sdkInstance.logger, tag, pushPayload)
                // If no launcher intent can be found, processing stops before the Bundle is
                // changed or the click is recorded.
                val launchIntent = CoreUtils.getLauncherIntent(context) ?: return
                launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                // The Bundle is changed in place, so the receive time and source reach both the
                // internal call below and the tracker intent's extras.
                pushPayload.putLong(
                    "MOE_MSG_RECEIVED_TIME",
                    TimeUtils.currentMillis()
                )
                pushPayload.putString(
                    "moe_push_source",
                    "pushAmpPlus"
                )

                com.moengage.pushbase.internal.h_2.b.a().m(context, pushPayload)
                val clickIntent = Intent(context, PushTracker::class.java)
                // Setting the action to the current time in milliseconds gives each click intent
                // its own action string.
                clickIntent.setAction(TimeUtils.currentMillis().toString() + "")
                clickIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                clickIntent.putExtras(pushPayload)
                context.startActivity(clickIntent)
            }
        } catch (e: Exception) {
            Logger2.logMethodThrowable(1, e, message = { "$tag onNotificationClicked() : " })
        }
    }

    /**
     * Passes the payload of a received push message on to the push handler.
     *
     * @param context       context passed on to the push handler.
     * @param message received from push service.
     */
    fun passPushPayload2(
        context: Context,
        message: MiPushMessage
    ) {
        try {
            Logger2.log(message = { "$tag passPushPayload() : $message" })

            val payload = message.content

            if (payload.isNullOrBlank()) {
                return
            }

            val pushPayload: Bundle? = CoreUtils.jsonToBundle(JSONObject(payload))

            if (pushPayload != null) {
                // Unlike the click path, this path passes the Bundle on without checking
                // isFromMoEngagePlatform or the repository's enabled state.
                pushPayload.putString("moe_push_source", "pushAmpPlus")
                com.moengage.pushbase.internal.h_2.b.a().i(context, pushPayload)
            }
        } catch (e: Exception) {
            Logger2.logMethodThrowable(1, e, message = { "$tag passPushPayload() : " })
        }
    }


    companion object {
        private var instance: MoEMiPushHelper? = null

        /**
         * Creates the instance lazily under a lock on the class object, and checks for null again
         * inside the lock.
         */
        fun getInstance(): MoEMiPushHelper {
            if (instance == null) {
                synchronized(MoEMiPushHelper::class.java) {
                    if (instance == null) {
                        instance = MoEMiPushHelper()
                    }
                }
            }
            return instance as MoEMiPushHelper
        }
    }
}

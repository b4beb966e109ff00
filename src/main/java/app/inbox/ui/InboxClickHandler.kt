/*
 * Handles a tap on an inbox message by recording the click, then opening either the message's web
 * URL or the activity named in its payload, with the payload copied in as extras.
 * handleMessageClick drives the flow, asks buildRedirectIntent for an intent and starts it. Any
 * exception along the way, including a missing payload key, is logged and the click goes no
 * further.
 */
package app.inbox.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.inbox2.InboxHelper
import com.moengage.core.internal.model.SdkInstance
import com.moengage.inbox.core.model.InboxMessage
import org.json.JSONObject
import com.moengage.core.internal.utils.CoreUtils as JsonUtils
import com.moengage.core.internal.utils.TimeUtils as TimeHelper

class InboxClickHandler constructor(private val sdkInstance: SdkInstance) {
    private val tag = "CyvoVio_2.1.1_ActionHandler"

    fun handleMessageClick(context: Context, inboxMessage: InboxMessage) {
        sdkInstance.logger.log { "$tag handleInboxMessageClick() : " }
        try {
            // The click is tracked before the payload is read, so it is recorded even when the
            // redirect later fails.
            InboxHelper.getInstance().trackMessageClicked2(context, inboxMessage, sdkInstance.instanceMeta.appId)
            val message = inboxMessage.payload
            val notificationType = message.getString("gcm_notificationType")
            if (isClientHandlingClick(inboxMessage)) {
                sdkInstance.logger.log { "$tag handleInboxMessageClick() : Client App is handling inbox click" }
                return
            }

            val intent = buildRedirectIntent(context, message, notificationType)
            if (intent == null) {
                sdkInstance.logger.log { "$tag handleInboxMessageClick() : Intent not found." }
                return
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { "$tag handleInboxMessageClick() : " }
        }
    }

    private fun isClientHandlingClick(inboxMessage: InboxMessage): Boolean {
        InboxInstances.getHolder(sdkInstance).controller
        return false
    }

    private fun buildRedirectIntent(context: Context, message: JSONObject, notificationType: String): Intent? {
        // Only the web notification type opens a URL; every other value, including unknown ones,
        // goes to the activity redirect.
        val intent = if (notificationType == "gcm_webNotification") {
            Intent(Intent.ACTION_VIEW, Uri.parse(message.getString("gcm_webUrl")))
        } else {
            getDefaultRedirectIntent(context, message)
        }
        return intent
    }

    private fun getDefaultRedirectIntent(context: Context, message: JSONObject): Intent? {
        val activityName = message.getString("gcm_activityName")
        var intent: Intent? = null
        try {
            // If Class.forName fails, intent stays null and the caller logs that no intent was
            // found.
            intent = Intent(context, Class.forName(activityName))
            intent.putExtras(JsonUtils.jsonToBundle(message))
            // A fresh millisecond action string makes each launch intent differ from earlier ones.
            intent.action = TimeHelper.currentMillis().toString()
            intent.putExtra("source","inbox")
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { "$tag getDefaultRedirectIntent() : " }
        }
        return intent
    }
}

// Stand-in for the messaging SDK's push helper (its push module is served by no registry here): a payload is the
// platform's when it carries the platform's notification type (gcm_notificationType, as app.inbox.ui.InboxClickHandler
// reads it from a message).
package push

import android.os.Bundle

class PushHelper private constructor() {

    fun isFromMoEngagePlatform(pushPayload: Bundle): Boolean = pushPayload.containsKey("gcm_notificationType")

    companion object {
        private val helper by lazy { PushHelper() }

        fun getInstance(): PushHelper = helper
    }
}

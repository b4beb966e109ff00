// Stand-in for MoEngage Inbox's controller (the MoEngage SDK is served by no registry here): the
// inbox messages the SDK keeps for an app id. No push service delivers notifications here, so every
// inbox is empty; a click marks the message clicked.
package com.moengage.inbox.core.internal

import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import com.moengage.inbox.core.model.InboxMessage
import com.moengage.inbox.core.model.InboxMessageTag

class InboxController {

    fun fetchAllMessages(context: Context, sdkInstance: SdkInstance): InboxMessageTag =
        InboxMessageTag(sdkInstance.instanceMeta.appId, emptyList())

    fun fetchMessagesByTag(context: Context, sdkInstance: SdkInstance, tag: String): InboxMessageTag =
        InboxMessageTag(sdkInstance.instanceMeta.appId, emptyList())

    fun trackMessageClicked(context: Context, sdkInstance: SdkInstance, message: InboxMessage) {
        message.isClicked = true
        sdkInstance.logger.log { "InboxController trackMessageClicked() : $message" }
    }
}

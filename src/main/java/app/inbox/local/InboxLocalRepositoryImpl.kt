/*
 * Serves locally stored inbox messages through the InboxHelper singleton, scoped to this SDK
 * instance's app ID. When a fetch returns null, both methods return an empty InboxMessageTag for
 * that app ID instead, so callers never receive null.
 */
package app.inbox.local

import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import app.inbox2.InboxHelper
import com.moengage.inbox.core.model.InboxMessageTag

class InboxLocalRepositoryImpl(
    private val context: Context,
    private val sdkInstance: SdkInstance
) : InboxLocalRepository {

    private val tag = "CyvoVio_2.1.1_LocalRepositoryImpl"

    override fun getLocalData(): InboxMessageTag {
        val messageTag = InboxHelper.getInstance().fetchAllMessages2(context,sdkInstance.instanceMeta.appId)
        return messageTag?:InboxMessageTag(sdkInstance.instanceMeta.appId,emptyList())
    }

    override fun getLocalDataForTag( msgTag: String): InboxMessageTag {
        val messageTag = InboxHelper.getInstance().fetchMessagesByTag2(context,msgTag,sdkInstance.instanceMeta.appId)
        return messageTag?:InboxMessageTag(sdkInstance.instanceMeta.appId,emptyList())
    }
}

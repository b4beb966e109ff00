/*
 * Wraps inbox fetching and click tracking for a given app id. Each public method first looks up
 * the SDK instance for that id and returns early when none exists, giving null for fetches.
 * Fetches call a new InboxController directly. Click tracking is handed to the instance's task
 * handler instead. Callers share one helper through getInstance.
 */
package app.inbox2

import android.content.Context
import com.moengage.inbox.core.internal.InboxController
import com.moengage.inbox.core.model.InboxMessage
import com.moengage.inbox.core.model.InboxMessageTag
import com.moengage.core.internal.logger.Logger as Logger2
import com.moengage.core.internal.SdkInstanceManager as PpAction
import com.moengage.core.internal.model.SdkInstance

internal class InboxHelper private constructor() {
    private val tag = "InboxCore_2.1.1_MoEInboxHelper"

    /**
     * A fresh controller is built per call, and the helper keeps no state besides its log tag.
     */
    private fun fetchAllMessagesInternal(
        context: Context,
        sdkInstance: SdkInstance
    ) = InboxController().fetchAllMessages(context, sdkInstance)

    private fun fetchMessagesByTagInternal(
        context: Context,
        tag: String,
        sdkInstance: SdkInstance
    ) =
        InboxController().fetchMessagesByTag(context, sdkInstance, tag)

    private fun dispatchMessageClick(
        context: Context,
        message: InboxMessage,
        sdkInstance: SdkInstance
    ) {
        // An exception raised while handing the task to the handler is logged at level 1 with the
        // tag and not rethrown.
        try {
            sdkInstance.taskHandler.execute {
                sendMessageClick(context, sdkInstance, message)
            }
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) {
                "$tag trackMessageClicked() : "
            }
        }
    }

    private fun sendMessageClick(
        context: Context,
        sdkInstance: SdkInstance,
        message: InboxMessage
    ) {
        InboxController().trackMessageClicked(context, sdkInstance, message)
    }

    /**
     * Returns all the messages associated with the app.
     *
     * @param context The context.
     * @param appId The app id for which to return all the messages.
     * @return A [InboxMessageTag] object.
     */
    fun fetchAllMessages2(
        context: Context,
        appId: String
    ): InboxMessageTag? {
        // A missing instance for appId is logged and yields null rather than an exception.
        val sdkInstance = PpAction.getSdkInstance(appId) ?: run {
            Logger2.print(1) { "$tag fetchAllMessages(): Instance not initialised $appId" }
            return null
        }

         return fetchAllMessagesInternal(context, sdkInstance)
    }

    fun fetchMessagesByTag2(
        context: Context,
        messageTag: String,
        appId: String
    ): InboxMessageTag? {
        val sdkInstance = PpAction.getSdkInstance(appId) ?: run {
            Logger2.print(1) { "$tag fetchMessagesByTag() : Instance not initialised $appId" }
            return null
        }

       return  fetchMessagesByTagInternal(context, messageTag, sdkInstance)
    }

    /**
     * Track whether the message was clicked.
     *
     * @param context The context.
     * @param message The [InboxMessage] object.
     * @param appId The app id.
     */
    fun trackMessageClicked2(
        context: Context,
        message: InboxMessage,
        appId: String
    ) {
        // Unlike the fetch methods, a missing instance here returns without logging anything.
        val sdkInstance = PpAction.getSdkInstance(appId)
        if (sdkInstance == null) return
        dispatchMessageClick(context, message, sdkInstance)
    }

    companion object {
        private var instance: InboxHelper? = null

        /**
         * The outer test skips locking once the helper exists. The inner test inside the lock
         * stops two racing callers from each creating one.
         */
        fun getInstance(): InboxHelper {
            if (instance == null) {
                synchronized(InboxHelper::class.java) {
                    if (instance == null) {
                        instance = InboxHelper()
                    }
                }
            }
            return instance!!
        }
    }
}

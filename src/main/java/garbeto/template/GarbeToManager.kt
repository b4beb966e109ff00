/*
 * Holds one optional template handler, created by reflection, and routes support checks and
 * template builds to it; without a handler both calls return false.
 */
package garbeto.template

import android.content.Context
import app.notification3.PushNotificationParams
import com.moengage.richnotification.internal.RichNotificationHandlerImpl
import com.moengage.core.internal.logger.Logger as Logger2
import sdk.SdkInstance
import payload.NotificationPayload

object GarbeToManager {

    private var handler: GarbeToHandler? = null

    /**
     * Runs once, on first access to the object, so handler is set before any method reads it.
     */
    init {
        loadHandler()
    }

    /**
     * Checks whether the Notification provided can be handled.
     */
    fun isTemplateSupported(
        context: Context,
        notificationPayload: NotificationPayload,
        sdkInstance: SdkInstance
    ) = handler?.isTemplateSupported(context, notificationPayload, sdkInstance) ?: false

    fun isHandlerAvailable() = handler != null

    fun buildTemplate(
        context: Context,
        metaData: PushNotificationParams,
        sdkInstance: SdkInstance
    ) = handler?.buildTemplate(context, metaData, sdkInstance) ?: false

    private fun loadHandler() {
        try {
            // Any exception from creating or casting the instance is logged and leaves handler
            // null, which isHandlerAvailable then reports as false.
            handler = RichNotificationHandlerImpl::class.java
                .newInstance() as GarbeToHandler
        } catch (e: Exception) {
            Logger2.print(3) { "PushBase_6.1.2_GarbeToManager loadHandler() : GarbeTo module not found." }
        }
    }
}

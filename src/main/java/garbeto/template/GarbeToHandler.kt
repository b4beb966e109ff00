package garbeto.template

import android.content.Context
import app.notification3.PushNotificationParams
import sdk.SdkInstance
import payload.NotificationPayload

interface GarbeToHandler {

    /**
     * Checks whether the template of the notification is supported.
     */
    fun isTemplateSupported(
        context: Context,
        payload: NotificationPayload,
        sdkInstance: SdkInstance
    ): Boolean

    /**
     * Builds a notification for the provided template
     */
    fun buildTemplate(
        context: Context,
        metaData: PushNotificationParams,
        sdkInstance: SdkInstance
    ): Boolean
}

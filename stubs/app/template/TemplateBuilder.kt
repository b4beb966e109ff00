// Stand-in for the messaging SDK's rich-template builder (its rich-notification module is served by no
// registry here): the template renderer is not rebuilt, so it builds no custom view and answers false,
// and the notification goes out as its builder already holds it.
package app.template

import android.content.Context
import app.notification3.PushNotificationParams
import app.sdk.SdkInstance

class TemplateBuilder {
    fun buildTemplate(context: Context, metaData: PushNotificationParams, sdkInstance: SdkInstance): Boolean = false
}

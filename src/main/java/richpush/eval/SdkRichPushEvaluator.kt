/*
 * Wraps one SDK instance and reports eligibility by building a template from the push parameters,
 * using a new `TemplateBuilder` on every call.
 */
package richpush.eval

import android.content.Context
import app.notification3.PushNotificationParams
import app.sdk.SdkInstance
import app.template.TemplateBuilder

class SdkRichPushEvaluator(private val sdkInstance: SdkInstance) {
    fun isEligible(context: Context, metaData: PushNotificationParams) =
        TemplateBuilder().buildTemplate(context, metaData, sdkInstance)
}

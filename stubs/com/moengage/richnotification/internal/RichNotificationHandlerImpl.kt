// Stand-in for the messaging SDK's rich-notification module (served by no registry here), which
// GarbeToManager loads: a payload's template is supported when the app's RichPushEvaluator accepts its
// collapsed/expanded types; buildTemplate goes through the instance's SdkRichPushEvaluator to the template builder,
// which is not rebuilt (app.template.TemplateBuilder builds no custom view and answers false), and the notification
// goes out as the builder already holds it.
package com.moengage.richnotification.internal

import android.content.Context
import app.notification3.PushNotificationParams
import com.moengage.core.internal.model.SdkInstance
import garbeto.template.GarbeToHandler
import payload.NotificationPayload
import richpush.eval.EvaluatorCache
import richpush.eval.RichPushEvaluator

class RichNotificationHandlerImpl : GarbeToHandler {

    override fun isTemplateSupported(context: Context, payload: NotificationPayload, sdkInstance: SdkInstance): Boolean =
        RichPushEvaluator(sdkInstance.logger).isSupportedTemplate(payload)

    override fun buildTemplate(context: Context, metaData: PushNotificationParams, sdkInstance: SdkInstance): Boolean =
        EvaluatorCache.getInstance(sdkInstance).isEligible(context, metaData)
}

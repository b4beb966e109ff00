/*
 * Top-level helpers that report in-app campaign lifecycle events to MoEngage analytics. Each one
 * builds a Properties object from the campaign id, name and context, then tracks a fixed event
 * name under the SDK instance's id. Shown and auto-dismiss events also carry default attributes.
 * Dismiss and click events do not, and a click event can carry a widget id.
 */
package inapp

import android.content.Context
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.internal.model.SdkInstance
import com.moengage.inapp.internal.model.CampaignPayload
import com.moengage.inapp.model.CampaignData

fun trackShown(context: Context, sdkInstance: SdkInstance, data: CampaignData) {
    val properties = Properties()
    properties.addCampaignAttributes(data.campaignId, data.campaignName, data.campaignContext)
    properties.addDefaultAttributes()
    MoEAnalyticsHelper.INSTANCE.trackEvent(context, "MOE_IN_APP_SHOWN", properties, sdkInstance.instanceMeta.instanceId)
}

/**
 * Takes a CampaignPayload, not CampaignData, because the auto-dismiss caller works with the raw
 * payload.
 */
fun trackAutoDismissed(context: Context, sdkInstance: SdkInstance, campaignPayload: CampaignPayload) {
    val properties = Properties()
    properties.addCampaignAttributes(campaignPayload.campaignId, campaignPayload.campaignName, campaignPayload.campaignContext)
    properties.addDefaultAttributes()
    MoEAnalyticsHelper.INSTANCE.trackEvent(
        context,
        "MOE_IN_APP_AUTO_DISMISS",
        properties,
        sdkInstance.instanceMeta.instanceId
    )
}

fun trackDismissed(
    context: Context,
    sdkInstance: SdkInstance,
    data: CampaignData
) {
    val properties = Properties()
    properties.addCampaignAttributes(
        data.campaignId,
        data.campaignName,
        data.campaignContext
    )
    MoEAnalyticsHelper.INSTANCE.trackEvent(context, "MOE_IN_APP_DISMISSED", properties, sdkInstance.instanceMeta.instanceId)
}

fun trackClicked(
    context: Context,
    sdkInstance: SdkInstance,
    data: CampaignData,
    widgetIdentifier: Any?
) {
    val properties = Properties()
    properties.addCampaignAttributes(
        data.campaignId,
        data.campaignName,
        data.campaignContext
    )
    // Because && binds tighter than ||, this reads as (positive Int) or (non-blank String); for
    // example 0, -3, "  " and null are all left out.
    if (widgetIdentifier is Int && widgetIdentifier > 0 ||
        widgetIdentifier is String && !widgetIdentifier.isBlank()
    ) {
        properties.addAttribute("widget_id", widgetIdentifier)
    }
    MoEAnalyticsHelper.INSTANCE.trackEvent(
        context,
        "MOE_IN_APP_CLICKED",
        properties,
        sdkInstance.instanceMeta.instanceId
    )
}

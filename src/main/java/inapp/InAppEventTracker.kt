package inapp

import android.content.Context
import analytics.AnalyticsHelper
import campaign.CampaignData
import payload.CampaignPayload
import properties.Properties
import sdk.SdkInstance

fun trackShown(context: Context, sdkInstance: SdkInstance, data: CampaignData) {
    val properties = Properties()
    properties.addCampaignAttributes(data.campaignId, data.campaignName, data.campaignContext)
    // Default attributes are added after the campaign attributes on the same Properties instance.
    properties.addDefaultAttributes()
    // The event is tracked against this SDK instance's id.
    AnalyticsHelper.track(context, "MOE_IN_APP_SHOWN", properties, sdkInstance.instanceMeta.instanceId)
}

/**
 * Same event shape as trackShown, but the campaign fields come from the payload rather than
 * CampaignData.
 */
fun trackAutoDismissed(context: Context, sdkInstance: SdkInstance, campaignPayload: CampaignPayload) {
    val properties = Properties()
    properties.addCampaignAttributes(campaignPayload.campaignId, campaignPayload.campaignName, campaignPayload.campaignContext)
    properties.addDefaultAttributes()
    AnalyticsHelper.track(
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
    AnalyticsHelper.track(context, "MOE_IN_APP_DISMISSED", properties, sdkInstance.instanceMeta.instanceId)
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
    // widget_id is attached only for a positive Int or a non-blank String. Null, zero, negatives,
    // blank text or any other type leave it out.
    if (widgetIdentifier is Int && widgetIdentifier > 0 ||
        widgetIdentifier is String && !widgetIdentifier.isBlank()
    ) {
        properties.addAttribute("widget_id", widgetIdentifier)
    }
    AnalyticsHelper.track(
        context,
        "MOE_IN_APP_CLICKED",
        properties,
        sdkInstance.instanceMeta.instanceId
    )
}

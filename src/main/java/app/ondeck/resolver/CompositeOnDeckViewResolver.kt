/*
 * Reads the special promo name from a campaign payload and hands the campaign to one of two
 * injected resolvers. A fixed set of promo types goes to newResolver, and every other name goes to
 * fallbackResolver, including names that match no SupportedTypes value. The chosen resolver's
 * Boolean becomes the result. A payload that fails to parse returns false without calling either
 * resolver.
 */
package app.ondeck.resolver

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.zalvara.android.data.network.models.StopPageData
import com.zalvara.android.feature.ondeck.view.resolver.SupportedTypes
import app.promo.ContextProvider
import ui.events.model.CampaignInfo

class CompositeOnDeckViewResolver (
    private val newResolver: OnDeckViewResolver<CampaignInfo>,
    private val fallbackResolver: OnDeckViewResolver<CampaignInfo>)
    : OnDeckViewResolver<CampaignInfo> {

    /**
     * Determines which resolver should handle the given campaign data
     */
    private fun routeToResolver(
        supportedType: SupportedTypes,
        contextProvider: ContextProvider,
        jsonStr :String,
        data:CampaignInfo
    ):Boolean {
        // The listed types match the thirteen cases that TypedOnDeckViewResolver dispatches; any
        // type not listed here, NotSupported included, reaches fallbackResolver.
        return when (supportedType) {
            // Route new campaign types to newResolver
            SupportedTypes.SelectCsat,
            SupportedTypes.PremiumCsat,
            SupportedTypes.FreeCsat,
            SupportedTypes.TrailingConnectsDaily, SupportedTypes.TrailingConnectsWeekly,
            SupportedTypes.PremiumPropositionStoppage,SupportedTypes.PremiumPropositionWebviewStoppage,
            SupportedTypes.PhotoUploadStoppageReact,
            SupportedTypes.PhoneVerificationStoppage,
            SupportedTypes.BatteryOptimizationStoppage,
            SupportedTypes.AnnualIncomeCorrectionReact,
            SupportedTypes.ShaddiMeetSettingStoppage,
            SupportedTypes.AcceptCelebration -> {
                newResolver.resolve(data, contextProvider)
            }

            // Everything else goes to the fallback resolver
            else -> {
                fallbackResolver.resolve(data, contextProvider)
            }
        }
    }

    override fun resolve(data: CampaignInfo, contextProvider: ContextProvider): Boolean {
        val jsonString = data.campaign.payload

        // Parse campaign type
        val jsonObject = try {
            // Gson returns null for an empty payload and throws JsonSyntaxException, a
            // JsonParseException, for a malformed one; both end at the elvis below, so the method
            // returns false.
            Gson().fromJson<StopPageData>(jsonString, StopPageData::class.java)
        } catch (e: JsonParseException) {
            null
        } ?: return false
        val specialPromoName = jsonObject.specialpromoname
        // A name that equals no getValue() result becomes NotSupported, which the when sends to
        // fallbackResolver.
        val supportedType = SupportedTypes.values().find { specialPromoName == it.getValue() } ?: SupportedTypes.NotSupported

        return routeToResolver(supportedType=supportedType, contextProvider=contextProvider, jsonStr = jsonString, data = data)
    }
}

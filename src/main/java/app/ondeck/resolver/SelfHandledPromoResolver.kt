/*
 * Shows a promo page that the app draws itself. It parses the campaign payload with
 * StopPageParser, wraps the result in PromotionalData and builds a PromoPageController on the
 * provider's context, which must be an Activity. The page is shown and tracked only when the
 * controller reports that it can show; every other path returns false.
 */
package app.ondeck.resolver

import android.app.Activity
import com.google.gson.JsonSyntaxException
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo
import com.zalvara.android.feature.main.PromoPageController
import com.zalvara.android.feature.ondeck.tracking.IOnDeckTracking
import app.home.main.HomeNavigator
import app.payment.launch.PaymentFlowLauncher
import app.promo.ContextProvider
import parser.StopPageParser
import promotion.data.PromotionalData
import app.campaign.CampaignDictionary
import ui.events.model.CampaignInfo

class SelfHandledPromoResolver(
    private val onboardingRepo: OnboardingRepo,
    private val ondeckTracking: IOnDeckTracking,
    private val campaignDictionary: CampaignDictionary,
    private val paymentsFlowLauncher: PaymentFlowLauncher
) :OnDeckViewResolver<CampaignInfo> {

    override fun resolve(data: CampaignInfo, contextProvider: ContextProvider): Boolean {
        // The dictionary must hold campaign info before anything is parsed; otherwise the method
        // returns false at once.
        if(campaignDictionary.getCampaignInfo()==null){
            return false
        }
        val jsonStr = data.campaign.payload
        try {
            val data = StopPageParser.parse(jsonStr)
            val promotionalData = PromotionalData(data, null, null, null)
            val homeNavigator = HomeNavigator(contextProvider.getContext())
            // A context that is not an Activity throws ClassCastException at the cast below, which
            // the JsonSyntaxException catch does not cover.
            val promoPageController = PromoPageController(
                promotionalData,
                homeNavigator,
                contextProvider.getContext() as Activity,
                onboardingRepo,
                paymentsFlowLauncher
            )
            if(promoPageController.canShow()){
                // The tracked name falls back to an empty string when parsing gave null data.
                ondeckTracking.track(
                    "SelfHandledLayerShown",
                    data?.specialpromoname?:""
                )
                promoPageController.show()
                return true
            }

        }catch (exception:JsonSyntaxException){
            exception.printStackTrace()
        }
        return false
    }
}

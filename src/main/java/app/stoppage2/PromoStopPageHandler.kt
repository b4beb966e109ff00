/*
 * Handles a promo payload by launching the stop page screen for a result, with the raw payload and
 * the CSAT web layer type as extras, and then sending a promo analytics event. Both steps are
 * skipped when no campaign info is available.
 */
package app.stoppage2

import android.content.Context
import android.content.Intent
import app.promo.PayloadHandler
import app.promo.withActivity
import com.zalvara.android.feature.stoppage.StopPageActivity
import com.zalvara.android.utils.constants.AppConstants
import ui.events.model.CampaignInfo
import parser.toStoppageData
import app.campaign.CampaignDictionary
import ondeck.AnalyticsEvent
import ondeck.OnDeckUseCase

internal class PromoStopPageHandler(
	private val onDeckUseCase: OnDeckUseCase,
	private val campaignDictionary: CampaignDictionary
) : PayloadHandler<String> {
	override fun handle(payload: String, context: Context) {
		campaignDictionary.getCampaignInfo()?.let { campaignInfo->
			//1. open Activity
			//2. track
			startCsatStopPage(payload,context)
			// The screen always receives the whole payload, even one that doesn't parse; only
			// tracking uses the parsed promo name, with an empty name as the fallback.
			val promoName = payload.toStoppageData()?.specialpromoname ?: ""
			trackPromo(campaignInfo, promoName)
		}
	}

	private fun trackPromo(it: CampaignInfo, promoname: String?) {
		return onDeckUseCase.execute(AnalyticsEvent.PromoRequest(it,promoname))
	}

	private fun startCsatStopPage(
		Json: String?,
		context: Context
	) {
		val intent = Intent(context, StopPageActivity::class.java)
		intent.putExtra("promotional_stop_page", Json)
		intent.putExtra(
			"type_of_stoppage",
			AppConstants.PROMO_LAYER.CSAT_WEB.ordinal
		)
		// Request code 11 is handed back to the launching activity's result callback to identify
		// this launch.
		context.withActivity { startActivityForResult(intent, 11) }
	}

	companion object
}

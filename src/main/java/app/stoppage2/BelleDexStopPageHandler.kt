/*
 * Handles a promo payload by opening the BelleDex stoppage screen with a slide-up transition and
 * then sending a promo analytics event. Both steps are skipped when the campaign dictionary has no
 * campaign info.
 */
package app.stoppage2

import android.content.Context
import android.content.Intent
import app.promo.PayloadHandler
import app.promo.withActivity
import com.zalvara.android.feature.stoppage.meet_settings.BelleDexStoppageActivity
import com.yadavshaadi.android.R
import ui.events.model.CampaignInfo
import parser.toStoppageData
import ondeck.AnalyticsEvent
import app.campaign.CampaignDictionary
import ondeck.OnDeckUseCase

internal class BelleDexStopPageHandler(
	private val onDeckUseCase: OnDeckUseCase,
	private val campaignDictionary: CampaignDictionary
) : PayloadHandler<String> {
	override fun handle(payload: String, context: Context) {
		campaignDictionary.getCampaignInfo()?.let { campaignInfo ->
			//1. open Activity
			//2. track
			openBelleDexStopPage(context)
			// A payload that doesn't parse, or that has no promo name, is tracked with an empty
			// name.
			val promoName = payload.toStoppageData()?.specialpromoname ?: ""
			trackPromo(campaignInfo, promoName)
		}
	}

	private fun trackPromo(it: CampaignInfo, promoname: String?) {
		return onDeckUseCase.execute(AnalyticsEvent.PromoRequest(it, promoname))
	}

	private fun openBelleDexStopPage(context: Context) {
		val intent = Intent(context, BelleDexStoppageActivity::class.java)
		context.startActivity(intent)
		// The transition is overridden right after startActivity so that it applies to this
		// launch.
		context.withActivity { overridePendingTransition(R.anim.similar_slide_up, R.anim.anim_stay) }
	}

	companion object
}

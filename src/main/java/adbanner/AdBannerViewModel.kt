package adbanner

import advertisement.banner.AdvertisementBannerRepo
import advertisement.banner.IAdvertisementBannerRepo
import app.viewmodel.BaseLiveViewModel
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdClickConfirmationData
import javax.inject.Inject

sealed class AdBannerIntent {
    /** The banner's form page was submitted; thirdPartyName names the advertiser. */
    data class Submit(val thirdPartyName: String?) : AdBannerIntent()
}

sealed class AdBannerState {
    data class Submitted(val thirdPartyName: String) : AdBannerState()
}

sealed class AdBannerEvent {
    object Close : AdBannerEvent()
}

/**
 * The ad banner web page's screen: a submitted form is confirmed to the server for the cached
 * banner of that advertiser (its screen and campaign), then the screen closes.
 */
class AdBannerViewModel @Inject constructor(
    private val repo: IAdvertisementBannerRepo
) : BaseLiveViewModel<AdBannerState, AdBannerEvent>() {

    fun processIntent(intent: AdBannerIntent) {
        when (intent) {
            is AdBannerIntent.Submit -> submit(intent.thirdPartyName)
        }
    }

    private fun submit(thirdPartyName: String?) {
        val content = AdvertisementBannerRepo.cachedBanner?.map?.values
            ?.firstOrNull { it.thirdPartyName == thirdPartyName }
        if (content != null) {
            repo.sendBannerConfirmation(
                AdClickConfirmationData(
                    source = content.screenName.name,
                    brand = content.thirdPartyName,
                    campaign = content.campaign
                )
            )
            postState(AdBannerState.Submitted(content.thirdPartyName))
        }
        postEvent(AdBannerEvent.Close)
    }
}

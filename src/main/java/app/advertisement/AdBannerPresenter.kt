/*
 * Presenter for the ad banner. refresh asks the repository for banner content. onAdClicked
 * forwards a click confirmation built from source, brand and campaign, but only when the injected
 * experiment bucket is B.
 */
package app.advertisement

import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdClickConfirmationData
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import advertisement.banner.AdvertisementBannerRepo
import javax.inject.Inject

class AdBannerPresenter @Inject constructor(
    private val advertisementBannerRepo: AdvertisementBannerRepo,
    private val adBannerNewExperiment: ExperimentBucket,
) : AdBannerController {

    override fun refresh() {
        advertisementBannerRepo.getBannerContent()
    }

    override fun onAdClicked(source: String, brand: String, campaign: String) {
        // Any bucket other than B drops the click without calling the repository.
        if (adBannerNewExperiment == ExperimentBucket.B) {
            advertisementBannerRepo.sendBannerConfirmation(
                AdClickConfirmationData(
                    source,
                    brand,
                    campaign
                )
            )
        }
    }
}

/*
 * Contract for the banner repository: fetching, caching and click confirmation. Every method
 * returns Unit, so its results show only as side effects.
 */
package advertisement.banner

import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdClickConfirmationData
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementContent

interface IAdvertisementBannerRepo {
    fun sendBannerConfirmation(adClickConfirmationData: AdClickConfirmationData)
    fun getBannerContent()
    fun storeBannerContent(content: AdvertisementContent?)
}

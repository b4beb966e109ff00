/*
 * Declares the network operations for advertisement banners: fetching the current advertisement
 * wrapped in a Resource, and sending a click confirmation that hands its caller nothing back.
 */
package com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.repo.network

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdClickConfirmationData
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementContent

interface AdvertisementBannerNetworkDataSource {

    fun fetchAdvertisement(): Resource<GenericData<AdvertisementContent>>
    fun postClickConfirmation(adBannerClickConfirmationData: AdClickConfirmationData)

}

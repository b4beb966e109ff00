package com.zalvara.android.feature.main.postLaunchSetup.model

import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementContent
import com.zalvara.android.data.network.soa_api.base.GenericData

/**
 * Answer of the post-launch batch, one part per request key PostLaunchRepo sends; a part that
 * was not requested or failed holds null data.
 */
data class PostLaunchAppData(
    val configData: GenericData<PostLaunchAppModel?>,
    val nearMeCoachMarkData: GenericData<NearMeCoachMarkData?>,
    val dorvaNiaPromoBannerData: GenericData<DorvaNiaPromoBannerData?>,
    val defaultInboxSort: GenericData<DefaultInboxSort?>,
    val matchesOnBoardingPropLayer: GenericData<MatchesOnBoardingPropLayer?>,
    val matchesOnBoardingNudgeLayer: GenericData<MatchesOnBoardingNudgeLayer?>,
    val advertisementBannerData: GenericData<AdvertisementContent?>
)

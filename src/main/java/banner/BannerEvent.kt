package banner

import com.zalvara.android.feature.dashboard.my_zalvara_promo_banner.utils.DorvaNiaPromoBannerType

/** What the home screen does about the My Zalvara promo banner. */
sealed class BannerEvent {
    /** Point the member at the My Zalvara tab, where a promo banner of bannerType waits. */
    data class ShowTooltip(val bannerType: DorvaNiaPromoBannerType) : BannerEvent()
}

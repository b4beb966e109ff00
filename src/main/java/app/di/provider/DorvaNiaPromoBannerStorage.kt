/*
 * Declares how the promo banner type is saved, read back and checked for display.
 */
package app.di.provider

import com.zalvara.android.feature.dashboard.my_zalvara_promo_banner.utils.DorvaNiaPromoBannerType

interface DorvaNiaPromoBannerStorage {
    fun saveBannerType(bannerType: String?)

    fun getBannerType(): DorvaNiaPromoBannerType

    fun isBannerShown(): Boolean
}

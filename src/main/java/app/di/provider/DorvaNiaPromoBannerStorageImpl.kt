/*
 * Keeps the promo banner type as a string in a PreferenceStore under one fixed key; getBannerType
 * turns it back into the enum, and isBannerShown is worked out from that read.
 */
package app.di.provider

import com.zalvara.android.feature.dashboard.my_zalvara_promo_banner.utils.DorvaNiaPromoBannerType
import preferences.PreferenceStore
import javax.inject.Inject

class DorvaNiaPromoBannerStorageImpl @Inject constructor(
    private val localStorage: PreferenceStore
) : DorvaNiaPromoBannerStorage {

    override fun saveBannerType(bannerType: String?) {
        // A null type writes nothing, so any previously stored value stays in place.
        bannerType?.let<String, Unit> {
            localStorage.putString(
                SP_KEY_MY_ZALVARA_PROMO_BANNER,
                it
            )
        }
    }

    /**
     * A missing key reads as NONE; a stored string that matches no constant name makes valueOf
     * throw IllegalArgumentException.
     */
    override fun getBannerType(): DorvaNiaPromoBannerType =
        DorvaNiaPromoBannerType.valueOf(
            localStorage.getString(
                SP_KEY_MY_ZALVARA_PROMO_BANNER
            ) ?: DorvaNiaPromoBannerType.NONE.name
        )

    override fun isBannerShown(): Boolean = getBannerType() != DorvaNiaPromoBannerType.NONE

    companion object {
        private const val SP_KEY_MY_ZALVARA_PROMO_BANNER = "my_zalvara_promo_banner"
    }

}

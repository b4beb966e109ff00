/*
 * Reads the banner offer's value and type from the preference helper on each call, with no
 * caching.
 */
package app.membership

import com.zalvara.android.data.preference.IPreferenceHelper

class PreferenceBannerOffer(
    private val prefs: IPreferenceHelper,
) : BannerOfferSource {

    override fun getOfferValue(): Int {
        return prefs.getBannerOfferValue()
    }

    override fun getOfferType(): String {
        return prefs.getBannerOfferType()
    }
}

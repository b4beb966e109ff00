/*
 * Callbacks a promo banner view uses to show a banner, track a profile preview and handle a banner
 * action.
 */
package promobanner

import app.home.models.AppRatingLauncher
import app.promo.banner.SelectBannerEpoxyModel
import app.promo.banner.VipBannerEpoxyModel

interface DorvaNiaPromoBannerContract {
    fun showPromoBanner(banner : AppRatingLauncher)
    fun trackProfilePreview(model: SelectBannerEpoxyModel)
    fun handleBannerAction(model: VipBannerEpoxyModel)
}

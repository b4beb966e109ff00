/*
 * Declares a sealed displayable item with one variant, AddBanner, holding a banner's image,
 * third-party name, links, screen name, type, campaign and redirection approval text as plain
 * values.
 */
package adbanner

import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.Type
import items.DisplayableItem

sealed class AddBannerItem : DisplayableItem {

    data class AddBanner(
        val image: String,
        val thirdParty: String,
        val link: String,
        val screenName: ScreenName,
        val type: Type,
        val campaign: String,
        val nativeLink: String,
        val redirectionApprovalTitle: String,
        val redirectionApprovalMessage: String,
    ) : AddBannerItem()

}

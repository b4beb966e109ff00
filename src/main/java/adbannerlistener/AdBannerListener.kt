package adbannerlistener

import adbanner.AddBannerItem

/** A screen showing an advertisement banner: told when the banner is tapped or closed. */
interface AdBannerListener {
    fun onAdBannerClicked(addBannerStart: AddBannerItem.AddBanner)
    fun onCloseClicked()
}

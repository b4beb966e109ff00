/*
 * Declares a callback through which an ad banner web view activity is handed over.
 */
package app.adbanner

import com.zalvara.android.feature.advertisement_banner.presentation.advertisement_banner.activity.AdBannerWebViewActivity

interface AdBannerActivityListener {
    fun attach(activity: AdBannerWebViewActivity)
}

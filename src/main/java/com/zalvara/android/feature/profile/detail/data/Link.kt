package com.zalvara.android.feature.profile.detail.data

/**
 * One horoscope link: url is the path as sent; link is the full address Horoscope.make() builds.
 */
data class Link(
    val url: String?,
) {
    var link: String? = null
}

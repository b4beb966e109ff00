/*
 * Horoscope data whose make() rewrites each link's full address in place.
 */
package com.zalvara.android.feature.profile.detail.data

data class Horoscope(
        val domain: String?,
        val is_protected: Boolean?,
        val links: List<Link>,
        val message: String?,
        val uploaded_link: String?,
        val show_astro: Boolean?
) {
    fun make() {
        links.forEach {
            // Joins domain, uploaded_link and url with no separator, so "h/", "p/" and "x.png"
            // give "h/p/x.png".
            it.link = domain + uploaded_link + it.url
        }
    }
}

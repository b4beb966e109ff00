/*
 * Horoscope privacy levels; key holds the text used as the setting value.
 */
package com.zalvara.android.feature.horoscope

enum class HoroscopePrivacy(val key: String) {
    show_all("Show All"),
    when_i_contact("When I Contact"),
    hidden("Hidden")
}

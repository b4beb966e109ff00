/*
 * Constants naming the birth, display and manglik_dosham sections of astro details.
 */
package com.zalvara.android.feature.horoscope

enum class AstroSections {
    country_of_birth,
    city_of_birth,
    time_of_birth,
    language_of_display,
    format_of_astro,
    manglik_dosham
}

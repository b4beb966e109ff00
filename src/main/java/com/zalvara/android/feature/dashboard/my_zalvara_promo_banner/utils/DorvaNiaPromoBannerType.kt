package com.zalvara.android.feature.dashboard.my_zalvara_promo_banner.utils

/**
 * Which membership promotion banner the menu screen shows; the server sends the constant's name.
 * NONE shows none.
 */
enum class DorvaNiaPromoBannerType {
    NONE,
    VIP,
    SELECT
}

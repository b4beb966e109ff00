package com.zalvara.android.feature.matches.more.delegates

/** Where a more-matches banner row is laid out: within a listing of profiles. */
enum class RvBannerLayoutType {
    LISTING
}

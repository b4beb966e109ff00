package com.zalvara.android.feature.premium_bottom_nav.data.network.model

/** The premium page's API answer (GET /api/pages/membership-details/{memberlogin}): its [data]. */
data class DrameVioResponse(
    val data: Data
)

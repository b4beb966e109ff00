package com.zalvara.android.data.network.models

import java.io.Serializable

/**
 * A layer banner of the promotional data ("layer_banner"). landing_page names the screen a tap
 * leads to (a landing-screen name); login_count and campaign_id go with every banner tracking
 * event. Serializable because the banner screen hands it back as the "data_model" result extra.
 */
data class BannerData(
    val landing_page: String? = null,
    val login_count: Int = 0,
    val campaign_id: String? = null
) : Serializable

package com.zalvara.android.data.network.models

import java.io.Serializable

/**
 * A promotional stop page as the server sends it (the "promotional_stop_page" object, or an
 * on-deck campaign payload). landing_url is writable: callers append their query parameters before
 * handing the page on. landing_page names the screen the page leads to (a landing-screen name).
 */
data class StopPageData(
    var landing_url: String? = null,
    val landing_page: String? = null,
    val specialpromoname: String? = null
) : Serializable

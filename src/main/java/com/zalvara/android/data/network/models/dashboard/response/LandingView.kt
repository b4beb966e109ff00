package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.annotations.SerializedName

/**
 * The app data's "landing_view" block: the screen the server wants home to open on (a
 * PromoPageController.LANDING_SCREEN name), or none.
 */
class LandingView(
    @SerializedName("landing_screen") val landingScreen: String? = null
)

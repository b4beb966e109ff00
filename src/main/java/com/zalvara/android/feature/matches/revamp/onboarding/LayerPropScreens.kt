/*
 * Onboarding layer and prop screens, each keyed by a string that includes its own surrounding
 * double-quote characters.
 */
package com.zalvara.android.feature.matches.revamp.onboarding

enum class LayerPropScreens(val key: String) {
    WelcomeLayer(key = "\"layer_welcome\""),
    DailyRecommendationProp(key = "\"prop_dr\""),
    NewMatchesProp(key = "\"prop_new_matches\""),
    MyMatchesProp(key = "\"prop_my_matches\"")
}

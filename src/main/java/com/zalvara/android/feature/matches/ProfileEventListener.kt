package com.zalvara.android.feature.matches

/**
 * Told about the similar-profiles strip under a profile: asked to reload it, shown, or hidden.
 */
interface ProfileEventListener {
    fun onSimilarProfilesRefresh()

    fun onSimilarProfilesShown()

    fun onSimilarProfilesHidden()
}

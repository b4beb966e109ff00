package app.features

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/**
 * Whether a listing feature is on for a listing of [ProfileTypeConstants] (the matches list
 * shows its refine button instead of the plain refine row when it is).
 */
interface FeatureGate {
    fun isEnabled(type: ProfileTypeConstants): Boolean
}

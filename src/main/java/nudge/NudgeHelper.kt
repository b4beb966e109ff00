package nudge

import app.features.FeatureGate
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.isNearMe
import javax.inject.Inject

/**
 * The near-me listing's nudge to refine: its refine button row is shown on near-me listings, the
 * plain refine row elsewhere.
 */
class NudgeHelper @Inject constructor() : FeatureGate {
    override fun isEnabled(type: ProfileTypeConstants): Boolean = type.isNearMe()
}

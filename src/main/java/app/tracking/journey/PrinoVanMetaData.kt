package app.tracking.journey

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB

/**
 * screenID and tab have no defaults, so every caller must pass them, even as null.
 */
data class PrinoVanMetaData(
    val profileType: ProfileTypeConstants? = null,
    val screenID: SCREEN?,
    val tab: TAB?,
    val extras: Map<String, Any>? = null
) {
    /** The screen, under the name the journeys read it by. */
    val screen: SCREEN? get() = screenID
}

/*
 * Pairs a profile id with the type of nudge for a bottom sheet.
 */
package nudge

import com.zalvara.android.feature.matches.revamp.onboarding.nudge.Nudges

data class NudgeBottomSheetData(
    val profileId : String,
    val nudgeType: Nudges
)

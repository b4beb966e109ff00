package app.preference

import com.zalvara.android.data.preference.IPreferenceHelper
import matches.nudge.NudgeManager

/**
 * A preference event: the member's stored preferences and the nudge manager that shows the
 * preference nudges. PreferenceEventFactory builds it from the two, in this order.
 */
class PreferenceEvent(
    val helper: IPreferenceHelper,
    val nudgeManager: NudgeManager,
)

/*
 * Names of the nudge layer's tracked events: shown, closed, ignored, closed by an outside tap, and
 * confirmed.
 */
package com.zalvara.android.feature.matches.revamp.nudge

enum class NudgeTrackerName {
    layer_shown,
    layer_closed,
    layer_ignored,
    layer_closed_from_tapping_outside,
    layer_action_confirmed
}

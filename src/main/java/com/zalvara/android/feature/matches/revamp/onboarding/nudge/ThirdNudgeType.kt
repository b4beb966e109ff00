/*
 * Defines two plain constants, with_photo and without_photo, which carry no string key, unlike
 * Nudges.
 */
package com.zalvara.android.feature.matches.revamp.onboarding.nudge

enum class ThirdNudgeType {
    with_photo, without_photo
}

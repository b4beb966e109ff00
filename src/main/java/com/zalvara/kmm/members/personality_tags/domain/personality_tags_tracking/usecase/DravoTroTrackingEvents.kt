/*
 * Enum of tracking events for personality tags, each constant paired with a lowercase string
 * value.
 */
package com.zalvara.kmm.members.personality_tags.domain.personality_tags_tracking.usecase

enum class DravoTroTrackingEvents(val value: String) {
    SCREEN_DISPLAYED("screen_displayed"),
    SKIP_CLICKED("skip_clicked"),
    SAVE_CLICKED("save_clicked"),
    BACK_PRESSED("back_pressed")
}

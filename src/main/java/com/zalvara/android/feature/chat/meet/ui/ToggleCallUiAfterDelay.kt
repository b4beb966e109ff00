/*
 * After five seconds, toggles the call UI with the current flag, then inverts shouldShowControls
 * for the next toggle.
 */
package com.zalvara.android.feature.chat.meet.ui

internal suspend fun VideoCallActivity.toggleCallUiAfterDelay() {
    kotlinx.coroutines.delay(5000)
    toggleCallUiVisibility(callScreenScene, shouldShowControls, wasVideoMuted)
    shouldShowControls = !shouldShowControls
}

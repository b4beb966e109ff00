/*
 * Toggles the call UI now and flips shouldShowControls. If the flag ends up false, it waits five
 * seconds, toggles back and restores the flag.
 */
package com.zalvara.android.feature.chat.meet.ui

internal suspend fun VideoCallActivity.toggleCallUiWithDelay() {
    toggleCallUiVisibility(callScreenScene, shouldShowControls, wasVideoMuted)
    shouldShowControls = !shouldShowControls

    if (!shouldShowControls) {
        kotlinx.coroutines.delay(5000)
        toggleCallUiVisibility(callScreenScene, shouldShowControls, wasVideoMuted)
        shouldShowControls = !shouldShowControls
    }
}

/*
 * Waits half a second, then shows the call UI on the call screen scene.
 */
package com.zalvara.android.feature.chat.meet.ui

internal suspend fun VideoCallActivity.showCallUiAfterDelay() {
    kotlinx.coroutines.delay(500)
    showCallUI(callScreenScene)
}

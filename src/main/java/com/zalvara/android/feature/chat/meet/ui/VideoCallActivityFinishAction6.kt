/*
 * A () -> Unit callback that closes the given video call activity by calling finish.
 */
package com.zalvara.android.feature.chat.meet.ui

internal class VideoCallActivityFinishAction6(
    private val activity: VideoCallActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}

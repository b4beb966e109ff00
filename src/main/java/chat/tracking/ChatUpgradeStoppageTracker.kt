/*
 * Sends one analytics event when the chat upgrade stoppage is viewed, under the
 * chat_upgrade_stoppage project, with a label from the use case.
 */
package chat.tracking

import com.zalvara.android.utils.tracking.crossplatform_snow_plow.CrossPlatformProjectTracking
import usecase.ChatUpgradeStoppageUseCase

class ChatUpgradeStoppageTracker(
    private val crossPlatformProjectTracking: CrossPlatformProjectTracking,
    private val chatUpgradeStoppageUseCase: ChatUpgradeStoppageUseCase
) {
    fun trackViewed() {
        // The label is fetched on each call, so every event carries the use case's value at that
        // moment.
        crossPlatformProjectTracking.track(
            CrossPlatformProjectTracking.TrackPayload(
                CrossPlatformProjectTracking.ProjectNames.chat_upgrade_stoppage,
                "chat-upgrade-stoppage-viewed",
                chatUpgradeStoppageUseCase.analyticsLabel()
            )
        )
    }
}

package com.zalvara.android.utils

import com.zalvara.android.data.network.models.MiniProfileData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Publishes a member's new relationship state (after a connect, accept ... on a page outside the
 * listing, such as a similar profile) so that the listings showing that member's card refresh it.
 */
object UserActionUtils {

    private val updates = MutableSharedFlow<MiniProfileData>(extraBufferCapacity = 16)

    /** The cards whose CTA changed, latest last. */
    val ctaUpdates: SharedFlow<MiniProfileData> get() = updates

    @JvmStatic
    fun updateCtaNewActionStateToDb(profile: MiniProfileData) {
        updates.tryEmit(profile)
    }
}

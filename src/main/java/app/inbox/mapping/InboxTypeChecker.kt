/*
 * Reports whether a profile type constant is one of the three inbox types (received, sent or
 * deleted inbox); every other constant gives false.
 */
package app.inbox.mapping

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import javax.inject.Inject

class InboxTypeChecker @Inject constructor() {
    fun isInboxType(profileTypeConstants: ProfileTypeConstants) = when (profileTypeConstants) {
        ProfileTypeConstants.received_inbox, ProfileTypeConstants.sent_inbox, ProfileTypeConstants.deleted_inbox -> true
        else -> false
    }
}

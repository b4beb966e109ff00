/*
 * Gives each inbox screen the profile type constant for its whole list, such as received_inbox for
 * the received screen.
 */
package app.inbox.mapping

import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.*

object ProfileTypeMapper {

    // The when has no else branch, so it covers every INBOX_SCREEN value, and adding a screen
    // stops compilation until a branch is added. FILTERED_OUT shares received_filtered_out with
    // the received refine options.
    fun toProfileTypeConstant(screen: INBOX_SCREEN): ProfileTypeConstants {
        return when(screen) {
            INBOX_SCREEN.RECEIVED -> received_inbox
            INBOX_SCREEN.ACCEPTED -> accepted_inbox
            INBOX_SCREEN.SENT -> sent_inbox
            INBOX_SCREEN.DELETED -> deleted_inbox
            INBOX_SCREEN.REQUESTS -> ProfileTypeConstants.request_inbox
            INBOX_SCREEN.ACCEPTED_REQUESTS -> accepted_request
            INBOX_SCREEN.FILTERED_OUT -> received_filtered_out
            INBOX_SCREEN.CONTACTS -> inbox_phone_book
            INBOX_SCREEN.MORE -> more_inbox
        }
    }
}

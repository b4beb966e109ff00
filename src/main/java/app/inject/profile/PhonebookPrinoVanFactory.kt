/*
 * Supplies the event context for the phonebook contacts screen. canHandle accepts metadata only
 * when its profile type is the inbox phone book and its screen is contacts. create then returns
 * the same inbox-contacts values on every call, with the tab set to invitations. Both methods come
 * from JourneyHandler.
 */
package app.inject.profile

import app.tracking8.EventContext
import app.tracking.journey.PrinoVanMetaData
import app.tracking.journey.JourneyHandler
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB

class PhonebookPrinoVanFactory @javax.inject.Inject constructor() : JourneyHandler {
    override fun canHandle(metaData: PrinoVanMetaData): Boolean {
        return metaData.profileType == ProfileTypeConstants.inbox_phone_book && metaData.screen == SCREEN.CONTACTS
    }

    /**
     * The result is fixed: existingPrinoVan and metaData are never read.
     */
    override fun create(
        existingPrinoVan: EventContext,
        metaData: PrinoVanMetaData
    ): EventContext {
        // A new EventContext is built on each call. Only fields that differ from the
        // inbox-contacts labels are channel, payment source, profile type and tab.
        return EventContext(
            source = "inbox-contacts",
            actionSource = "inbox-contacts",
            channel = "mobile_profile",
            eventLocation = "inbox-contacts",
            eventSource = "inbox-contacts",
            paymentSource = "app_others",
            profileType = ProfileTypeConstants.inbox_phone_book,
            tab = TAB.INVITATIONS
        )
    }
}

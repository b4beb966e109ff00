package app.inject.profile

import app.tracking8.EventContext
import app.tracking.journey.PrinoVanMetaData
import app.tracking.journey.JourneyHandler
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB

class PhonebookPrinoVanFactory : JourneyHandler {
    /**
     * Both the profile type and the CONTACTS screen must match.
     */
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
        return EventContext(
            screen_name = "inbox-contacts",
            arrayGroup = "inbox-contacts",
            section = "mobile_profile",
            list_name = "inbox-contacts",
            list_id = "inbox-contacts",
            placement = "app_others",
            profile_type = ProfileTypeConstants.inbox_phone_book,
            uxtab = TAB.INVITATIONS
        )
    }
}

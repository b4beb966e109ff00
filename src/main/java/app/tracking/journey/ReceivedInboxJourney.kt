/*
 * Tracks received and filtered-out inbox profiles on the profile screen and tags events that come
 * from the inbox stack. create rewrites the event location for contexts whose source is the stack
 * and raises a flag. customLabel reports that flag exactly once, so create must run before
 * customLabel is read for the tag to appear.
 */
package app.tracking.journey

import app.tracking8.EventContext
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN

/**
 *
 * New Matches
 *
 * Key page : profile
 * Page Type : searchresult
 * Source : mobile_profile
 *
 */
class ReceivedInboxJourney @javax.inject.Inject constructor() : BannerHandler() {

    companion object{
        /* Constants */
        const val INBOX_STACK = "inbox-interest_stack"
        const val INBOX_STACK_PROFILE = "inbox-interest_stack_profile"
    }

    /**
     * Set by create and cleared by the first customLabel read that follows.
     */
    private var stackTagPending = false

    private val screenName = "profile"
    private val sourcePage = "mobile_profile"
    private val parentPage = "searchresult"

    override val trackingKey: String get() = screenName
    override val bannerName: String get() = "app_newmatches_profile"
    override val pageType: String get() = parentPage
    override val platform: String get() = sourcePage

    private fun isInboxStack(existingPrinoVan: EventContext) = existingPrinoVan.eventSource == INBOX_STACK

    override fun canHandle(metaData: PrinoVanMetaData): Boolean
            = metaData.screen == SCREEN.PROFILE
            && (metaData.profileType == ProfileTypeConstants.received_inbox ||
              metaData.profileType == ProfileTypeConstants.received_filtered_out)

    /**
     * When the incoming source equals INBOX_STACK, the location becomes INBOX_STACK_PROFILE before
     * the base handler builds the result. Any other context is passed on unchanged.
     */
    override fun create(existingPrinoVan: EventContext, metaData: PrinoVanMetaData): EventContext {
        val event = if(isInboxStack(existingPrinoVan)){
            stackTagPending = true
            existingPrinoVan.copy(
                eventLocation = INBOX_STACK_PROFILE
            )
        }else existingPrinoVan

        return super.create(event, metaData)
    }

    /**
     * Reading this has a side effect. The first read after a stack event returns
     * INBOX_STACK_PROFILE and resets the flag, so a second read returns null.
     */
    override val customLabel: String? get() {
        return if(stackTagPending) {
            stackTagPending = false
            INBOX_STACK_PROFILE
        }else null
    }

}

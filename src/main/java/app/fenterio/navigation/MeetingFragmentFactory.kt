/*
 * Builds a Fragment from meeting details, profile details and an event id. Implementations decide
 * which Fragment is built and how these inputs reach it.
 */
package app.fenterio.navigation

import androidx.fragment.app.Fragment
import com.zalvara.kmm.growth.zalvara_live.data.model.zalvara_live.repository.model.MeetingDetails
import com.zalvara.kmm.growth.zalvara_live.data.model.zalvara_live.repository.model.ProfileDetails

interface MeetingFragmentFactory {
    fun createFragment(
        meetingDetails: MeetingDetails,
        profileDetails: ProfileDetails,
        eventId: String,
    ): Fragment
}

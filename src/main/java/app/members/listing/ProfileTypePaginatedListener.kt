/*
 * Callback for passing a Paginator that belongs to a given profile type.
 */
package app.members.listing

import com.zalvara.kmm.engagement.refine.data.repository.model.Paginator
import com.zalvara.kmm.members.data.member.profile_type.ProfileTypeConstants

interface ProfileTypePaginatedListener {

    fun onProfileTypePaginated(profileType: ProfileTypeConstants, paginator: Paginator)
}

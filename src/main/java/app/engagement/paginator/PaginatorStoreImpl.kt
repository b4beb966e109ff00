/*
 * Records each paginated profile type in ProfilePagingState, converting the profile type and the
 * paginator to the store's own model types first.
 */
package app.engagement.paginator

import app.inject.providers.ProfilePagingState
import app.members.listing.ProfileTypePaginatedListener
import com.zalvara.kmm.engagement.refine.data.repository.model.Paginator
import com.zalvara.kmm.members.data.member.profile_type.ProfileTypeConstants
import mapper.toFeatureProfileType
import mapper.toPaginator

class PaginatorStoreImpl(
    private val pageRepo: ProfilePagingState
) : ProfileTypePaginatedListener {

    override fun onProfileTypePaginated(profileType: ProfileTypeConstants, paginator: Paginator) {
        // The flag is set to true before the paginator is stored, and both use the same converted
        // key.
        pageRepo.setFlag(profileType.toFeatureProfileType(), true)
        pageRepo.setPaginator(profileType.toFeatureProfileType(), paginator.toPaginator())
    }
}

/*
 * Serves listing counts for each profile type from a local store, and can sync from the remote
 * source first.
 */
package app.profile.counts

import app.count.ListingCount
import app.count.ProfileCountViewModel
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.counts.CountRemoteDataProvider

class CountRepo(
    private val remoteProvider: CountRemoteDataProvider,
    private val localProvider: ProfileCountViewModel
) {

    /**
     * Waits for the remote sync to finish and ignores its result, then answers from the local
     * store for the same types.
     */
    suspend fun fetchCounts(profileTypes: List<ProfileTypeConstants>): Map<ProfileTypeConstants, ListingCount> {
        return remoteProvider.sync(profileTypes).run {
            return localProvider.getCountsFor(profileTypes)
        }
    }

    fun getLocalCounts(types: List<ProfileTypeConstants>): Map<ProfileTypeConstants, ListingCount> {
        return localProvider.getCountsFor(types)
    }
}

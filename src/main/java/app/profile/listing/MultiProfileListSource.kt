/*
 * Contract for starting a profile listing over several types, with LiveData of per-type results,
 * and for refetching the listing currently loading.
 */
package app.profile.listing

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PaginatedList

interface MultiProfileListSource {
     fun startListing(requestDTO: ProfileListRequest): LiveData<Map<ProfileTypeConstants, Resource<PaginatedList<String>>>>
     fun refreshCurrentListing()
}

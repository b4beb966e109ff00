/*
 * Contract for a phonebook contact list, observed as paginated string ids wrapped in a Resource,
 * with refresh, init by profile type and a quota pair.
 */
package app.inject.profile

import androidx.lifecycle.LiveData
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PaginatedList

interface ProfileListSource {
    fun getContacts(): LiveData<com.zalvara.android.data.retrofitwrapper.Resource<PaginatedList<String>>>

    fun refresh()
    fun init(outboxPhoneBookProfiles: ProfileTypeConstants)
    fun getContactQuota(): Pair<Int, Int>
}

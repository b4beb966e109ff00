/*
 * Implements ProfileListSource by delegating to ProfileRepository for the inbox phone book type,
 * and reads the contact quota from preferences.
 */
package app.inject.profile

import androidx.lifecycle.LiveData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PaginatedList
import app.profile.actions.ProfileRepository
import javax.inject.Inject

class ProfileListRepositoryImpl @Inject constructor(private val repo: ProfileRepository, private val appPreferenceHelper: IPreferenceHelper) : ProfileListSource {
    override fun refresh() {
        // Here refresh only resets the inbox phone book filters to an empty map.
        repo.updateFilters(ProfileTypeConstants.inbox_phone_book, emptyMap())
    }

    override fun getContacts(): LiveData<com.zalvara.android.data.retrofitwrapper.Resource<PaginatedList<String>>> {
        return repo.observePaginatedIds(ProfileTypeConstants.inbox_phone_book)
    }

    /**
     * Unlike the other members, this uses the caller's profile type, with a null second argument
     * and no filters.
     */
    override fun init(profileType: ProfileTypeConstants) {
        repo.refresh(profileType, null, emptyMap())
    }

    override fun getContactQuota(): Pair<Int, Int> {
        return appPreferenceHelper.totalContactQuota
    }

}

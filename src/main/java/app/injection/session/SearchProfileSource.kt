/*
 * Supplies search-decorated profiles, observing the local store and reloading through the shared
 * base.
 */
package app.injection.session

import androidx.lifecycle.LiveData
import app.icons.ProfileRepository as ProfileDao
import app.profile.actions.ProfileRepository as ProfileDetailRepository
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.repo.profile.decorators.DECORATOR

class SearchProfileSource(
    private val profileDao: ProfileDao,
    profileDetailRepo: ProfileDetailRepository,
) :
    ProfileSourceBase(profileDetailRepo) {
    override val type = DECORATOR.SEARCH

    /**
     * Here the incoming profileId is looked up as a username, not as an id.
     */
    override fun observeProfile(profileId: String): LiveData<Profile?> {
        return profileDao.observeProfileByUsername(profileId)
    }
}

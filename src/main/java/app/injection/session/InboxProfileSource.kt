/*
 * Supplies inbox-decorated profiles by observing the local profile store by id, while reloads go
 * through the shared base.
 */
package app.injection.session

import androidx.lifecycle.LiveData
import app.icons.ProfileRepository as ProfileDao
import app.profile.actions.ProfileRepository as ProfileDetailRepository
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.repo.profile.decorators.DECORATOR

class InboxProfileSource(
    private val profileDao: ProfileDao,
    profileDetailRepo: ProfileDetailRepository
) : ProfileSourceBase(profileDetailRepo) {
    override val type = DECORATOR.INBOX
    /**
     * The id is matched as a profile id, unlike the search source.
     */
    override fun observeProfile(profileId: String): LiveData<Profile?> =
        profileDao.observeProfileById(profileId)
}

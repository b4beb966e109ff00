/*
 * Contract for getting a profile as resource-wrapped live data for a decorator, optionally
 * triggering a reload.
 */
package app.injection.session

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.repo.profile.decorators.DECORATOR

interface ProfileRepository {
    fun getProfile(profileId: String, decorator: DECORATOR, refresh: Boolean): LiveData<Resource<Profile>>
}

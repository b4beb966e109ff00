/*
 * A profile provider keyed by decorator type: observe stored data and separately trigger a reload
 * by id.
 */
package app.injection.session

import androidx.lifecycle.LiveData
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.repo.profile.decorators.DECORATOR

interface ProfileSource {
    val type: DECORATOR
    fun observeProfile(profileId: String): LiveData<Profile?>
    fun loadProfile(profileId: String)
}

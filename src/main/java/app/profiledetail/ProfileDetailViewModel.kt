/*
 * Loads a profile by id and exposes it as UI state. loadProfile stores the id and posts it to a
 * trigger. switchMap then swaps in the repository's LiveData for that id, dropping the previous
 * one. The mediator turns each successful non-null result into a ProfileItem and stores the
 * profile on the way. Loading and error results produce no state. Refresh requests travel
 * separately through refreshTrigger.
 */
package app.profiledetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.detailitem.DetailItem
import app.detailitem.ProfileItem
import app.extensions.distinctNonNull
import app.profile.actions.ProfileRepository
import app.profile.card.UiEffect
import app.tracking8.EventContext
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.Profile
import com.evvitix.helpers.arch.Status

class ProfileDetailViewModel (profileDetailRepo: ProfileRepository){
    lateinit var profileId: String
    lateinit var profile: Profile
    lateinit var sourceInfo: EventContext

    val refreshTrigger by lazy { MutableLiveData<UiEffect>() }
    private val profileIdTrigger by lazy { MutableLiveData<String>() }

    private val profileLiveData by lazy {
        profileIdTrigger.switchMap { profileDetailRepo.getProfileDetails(it) }
    }

    val uiState by lazy {
        MediatorLiveData<DetailItem>().apply {
            addSource(profileLiveData) { resource: Resource<Profile> ->
                if(resource.status == Status.SUCCESS){
                    resource.data?.let {
                        // Set only here, so reading profile before the first success throws.
                        profile = it
                        postValue(mapProfile(it))
                    }
                }
            }
        }
    }

    private fun mapProfile(profileData: Profile): DetailItem {
        return ProfileItem(profileData.id, profileData)
    }


    // Public Functions
    fun triggerRefresh(){
        // Posts null as the signal, so observers receive a null value.
        refreshTrigger.postValue(null)
    }

    fun loadProfile(profileId: String){
        this.profileId = profileId
        profileIdTrigger.postValue(profileId)
    }

    // LiveData Observers
    fun observeRefreshTrigger(): LiveData<UiEffect> = refreshTrigger

    fun observeUiState(): LiveData<DetailItem> = uiState.distinctNonNull()

}

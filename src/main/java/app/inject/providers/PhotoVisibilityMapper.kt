/*
 * Completes a detail profile with the current member's gender, an optional own image path and the
 * result of repo.isMemberNriPlus(). It then posts the profile to LiveData as a success Resource.
 */
package app.inject.providers

import androidx.lifecycle.MutableLiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.PhotoStatus
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.makeCompleteProfile
import kotlin.jvm.functions.Function1

class PhotoVisibilityMapper(private val repo: ProfileDetailRepo, private val liveData: MutableLiveData<Resource<Profile?>>) :
            Function1<Profile?, Unit> {
    override fun invoke(item: Profile?) {
        applyPhotoVisibility(item)
    }

    private fun applyPhotoVisibility(profile: Profile?) {
            // The member's image path is passed only when their photoGraphStatus equals the
            // toString() of one of these four statuses; otherwise null is passed. A null profile
            // skips completion but still posts success(null).
            val photoVisibleOptions = listOf(PhotoStatus.show_photo, PhotoStatus.password, PhotoStatus.when_i_contact, PhotoStatus.only_when_i_contact).map{it.toString()}
            var currentUserImagePath: String? = null
            if (photoVisibleOptions.contains(repo.prefs.memberInfo.photoGraphStatus))
                currentUserImagePath = repo.prefs.memberInfo.imagePath
            profile?.makeCompleteProfile(repo.prefs.memberInfo.gender, currentUserImagePath, repo.isMemberNriPlus())
            liveData.postValue(Resource.success(profile))
    }

}

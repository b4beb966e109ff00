/*
 * Picks the source whose decorator matches, relays its observed profile through a MediatorLiveData
 * and posts each update as a success after completing it with preference data. Loading is posted
 * first; a refresh asks the same source to reload, and the result arrives through the observed
 * data.
 */
package app.injection.session

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.PhotoStatus
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.makeCompleteProfile
import com.zalvara.android.repo.profile.decorators.DECORATOR

/**
 * Serves a profile as live data from the source registered for the requested decorator,
 * completed with the member's gender, photo and NRI plus status from preferences.
 */
class DecoratedProfileRepository @javax.inject.Inject constructor(
    private val prefs: IPreferenceHelper,
    private val prefUtil: PreferenceUtil,
    private val decoratedSources: Set<ProfileSource>
): ProfileRepository {
    /**
     * Read on each access; a missing preference gives false, and any casing of true gives true.
     */
    private val isMemberNriPlus: Boolean
        get() = prefUtil.getPreference("is_member_nri_plus")?.equals(
            "true",
            ignoreCase = true
        ) ?: false

    override fun getProfile(
        profileId: String,
        decorator: DECORATOR,
        refresh: Boolean
    ): LiveData<Resource<Profile>> {
        val source = decoratedSources.find { it.type == decorator } ?: throw IllegalArgumentException(
            "Decorator Source Not Found"
        )
        val result = MediatorLiveData<Resource<Profile>>()
        result.postValue(Resource.loading(null))
        val data = source.observeProfile(profileId)
        // Preferences are reread on every emission, so changed photo settings apply on the next
        // update.
        result.addSource(data) { profile ->
            val shouldDisplayImage = arrayListOf<String?>(
                PhotoStatus.show_photo.toString(),
                PhotoStatus.password.toString(),
                PhotoStatus.when_i_contact.toString(),
                PhotoStatus.only_when_i_contact.toString()
            ).contains(prefs.memberInfo.photoGraphStatus)
            // Status password keeps the image path; any unlisted value, including null, passes
            // null.
            val image = if (shouldDisplayImage) prefs.memberInfo.imagePath else null
            // A null profile skips completion and is posted as success with null data.
            profile?.makeCompleteProfile(prefs.memberInfo.gender, image, isMemberNriPlus)

            result.postValue(Resource.success(profile))
        }
        if (refresh) {
            source.loadProfile(profileId)
        }
        return result
    }
}

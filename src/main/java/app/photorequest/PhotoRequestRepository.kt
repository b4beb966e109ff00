package app.photorequest

import androidx.lifecycle.LiveData
import app.inject.providers.ErrorLabelRepository
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.PhotoStatus

/**
 * Repository contract for sending and observing photo requests.
 */
interface PhotoRequestRepository : ErrorLabelRepository {

    /**
     * Observes whether this member has already sent a photo request.
     */
    fun observePhotoSent(): LiveData<Boolean>

    /**
     * Executes a photo request and emits the server response.
     */
    fun requestPhoto(
        profileId: String,
        photoStatus: PhotoStatus,
        metaKey: MetaKey
    ): LiveData<Resource<Void>>

    /**
     * Observes the locally cached photo-request state for a profile.
     */
    fun observePhotoStatus(profileId: String): LiveData<PhotoStatus?>
}

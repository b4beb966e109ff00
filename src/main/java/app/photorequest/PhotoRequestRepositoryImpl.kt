/*
 * Sends photo requests and tracks each profile's photo-request state through a DAO, the request
 * API and stored member preferences. requestPhoto emits loading at once, then on the network
 * executor writes the new status to the DAO before calling the API, so observers of
 * observePhotoStatus see the change straight away. A failed call writes the previous status back.
 * observePhotoSent reads the member's flag on the IO executor, and error text for unsuccessful
 * calls comes from the inherited getError lookup.
 */
package app.photorequest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.di6.AppExecutors
import app.icons.ProfileRepository
import app.inject.providers.ProfilePagingState
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.network.soa_api.request.Message
import com.zalvara.android.data.network.soa_api.request.PostBody
import com.zalvara.android.data.network.soa_api.request.RelationshipPostData
import com.zalvara.android.data.network.soa_api.request.RequestAPI
import com.zalvara.android.data.network.soa_api.request.RequestType
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.PhotoStatus
import com.zalvara.android.repo.ErrorLabelRepo
import com.zalvara.android.repo.ProfileErrorLabelResolver
import com.evvitix.helpers.arch.Status
import javax.inject.Inject

class PhotoRequestRepositoryImpl @Inject constructor(
    private val dao: PhotoRequestDao,
    private val api: RequestAPI,
    private val executors: AppExecutors,
    private val preference: IPreferenceHelper,
    errorLabelRepo: ErrorLabelRepo,
    pageRepo: ProfilePagingState,
    profileDao: ProfileRepository,
) : ProfileErrorLabelResolver(errorLabelRepo, pageRepo, profileDao), PhotoRequestRepository {

    override fun observePhotoSent(): LiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        executors.ioExecutor.execute { postPhotoSent(liveData) }
        return liveData
    }

    override fun requestPhoto(
        profileId: String,
        photoStatus: PhotoStatus,
        metaKey: MetaKey
    ): LiveData<Resource<Void>> {
        val liveData = MutableLiveData<Resource<Void>>()
        // Loading is posted first so observers have a state until executePhotoRequest posts the
        // result.
        liveData.postValue(Resource.loading(null))
        executors.networkExecutor.execute {
            executePhotoRequest(profileId, photoStatus, metaKey, liveData)
        }
        return liveData
    }

    override fun observePhotoStatus(profileId: String): LiveData<PhotoStatus?> {
        val liveData = MediatorLiveData<PhotoStatus?>()
        val source = dao.observeRequestStatus(profileId)
        liveData.addSource(source) { status ->
            if (status != null) {
                // Stored strings must name a PhotoStatus constant, because valueOf throws on any
                // other text; null emissions are dropped, so the mediator keeps its last value.
                liveData.postValue(PhotoStatus.valueOf(status))
            }
        }
        return liveData
    }

    private fun postPhotoSent(liveData: MutableLiveData<Boolean>) {
        // Runs on the IO executor because it reads stored member info.
        liveData.postValue(preference.getMemberInfo().photoSent())
    }

    private fun executePhotoRequest(
        profileId: String,
        photoStatus: PhotoStatus,
        metaKey: MetaKey,
        liveData: MutableLiveData<Resource<Void>>
    ) {
        // The previous status is read before it is overwritten so the rollback below can restore
        // it.
        val oldStatus = dao.getRequestStatus(profileId)
        // The stored value is the enum's toString(), and the rollback and observePhotoStatus parse
        // it back with valueOf, so the two must stay in step.
        val statusValue = photoStatus.toString()
        // Written before the API call, so the new state shows while the request is in flight.
        dao.saveRequestStatus(
            profileId,
            statusValue,
            getStatusText(photoStatus)
        )
        val memberLogin = preference.getMemberInfo().memberLogin
        val postBody = PostBody(
            RelationshipPostData(
                false,
                profileId,
                memberLogin,
                null,
                RequestType.PHOTO,
                null
            ),
            metaKey.toMetaData(),
            Message()
        )
        // Runs synchronously on the network executor thread, and its status decides both rollback
        // and error mapping.
        val response = api.saveRequest(memberLogin, postBody)
        // Roll the cached status back when the request did not go through
        if (response.status == Status.UNSUCCESSFUL || response.status == Status.ERROR) {
            dao.saveRequestStatus(
                profileId,
                oldStatus,
                getStatusText(PhotoStatus.valueOf(oldStatus))
            )
        }
        // Only UNSUCCESSFUL responses get their error text remapped; ERROR responses keep the
        // error model they came with.
        if (response.status == Status.UNSUCCESSFUL) {
            val errorMapping = response.errorModel
                ?.message_shortcode
                ?.let { getError(profileId, it) }
            // If the shortcode or its mapping is missing, copy still runs and sets message and
            // title to null; a null errorModel stays null.
            response.errorModel = response.errorModel?.copy(
                message = errorMapping?.message,
                title = errorMapping?.header
            )
        }
        // The payload is replaced through modifyData(null), matching the Void result type.
        liveData.postValue(response.modifyData(null))
    }

    companion object {
        /**
         * Maps a status to the display text saved beside it, and constants without a branch get an
         * empty string; for example, photo_request_sent gives Photo Request Sent.
         */
        fun getStatusText(status: PhotoStatus): String {
            return when (status) {
                PhotoStatus.photo_request -> "No Photo Added"
                PhotoStatus.when_i_contact -> "Visible To Premium"
                PhotoStatus.only_when_i_contact -> "Visible On Accept"
                PhotoStatus.coming_soon -> "Coming Soon"
                PhotoStatus.photo_request_sent -> "Photo Request Sent"
                else -> ""
            }
        }
    }
}

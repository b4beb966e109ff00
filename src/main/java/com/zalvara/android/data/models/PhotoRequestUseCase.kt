/*
 * Sends a photo request for a profile only after the repository reports the photo-sent state, and
 * exposes the outcome as one LiveData. sendPhotoRequest builds a MediatorLiveData that first
 * watches observePhotoSent and then switches to the request call. getPhotoStatus passes the
 * repository's status stream through unchanged.
 */
package com.zalvara.android.data.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.PhotoStatus

import app.di6.AppExecutors
import app.tracking8.EventContext
import app.photorequest.PhotoRequestRepository
import app.photorequest.PhotoRequestUseCase2
import javax.inject.Inject

class PhotoRequestUseCase @Inject constructor(
    private val repo: PhotoRequestRepository,
    private val executors: AppExecutors
) : PhotoRequestUseCase2 {

    fun getPhotoStatus(profileId: String) = repo.observePhotoStatus(profileId)

    override
    fun sendPhotoRequest(profileId: String, prinoVan: EventContext): LiveData<Resource<Void?>> {
        val res = MediatorLiveData<Resource<Void?>>()
        val data = repo.observePhotoSent()
        // Null emissions are ignored. True starts the request and relays its results. False loads
        // the stored error on the IO executor instead.
        res.addSource(data) {
            if (it != null) {
                if (it) {
                    // Removing the first source before requesting keeps a later true emission from
                    // sending a second request.
                    res.removeSource(data)
                    val data1 =
                        repo.requestPhoto(
                            profileId,
                            PhotoStatus.photo_request_sent,
                            MetaKey(prinoVan)
                        )
                    res.addSource(data1) {
                        res.postValue(it.modifyData(it.data))

                    }
                } else {
                    executors.ioExecutor.execute {
                        val error = repo.getError(profileId, PhotoRequestUseCase2.noneValue)
                        // If no error is stored, nothing is posted, and the returned LiveData
                        // stays without a value.
                        if (error != null) {
                            res.postValue(
                                Resource.unsuccessful(
                                    Resource.Error(
                                        message = error.message,
                                        header = error.header,
                                        messageShortCode = error.code
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }
        // MediatorLiveData observes its sources only while it has an active observer, so no
        // request happens until the caller observes this.
        return res
    }
}

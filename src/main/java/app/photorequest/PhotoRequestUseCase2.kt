package app.photorequest

import androidx.lifecycle.LiveData
import app.tracking8.EventContext
import com.zalvara.android.data.retrofitwrapper.Resource

/**
 * Contract for sending photo requests.
 */
interface PhotoRequestUseCase2 {

    /**
     * Sends a photo request and emits the result.
     */
    fun sendPhotoRequest(profileId: String, prinoVan: EventContext): LiveData<Resource<Void?>>

    /**
     * Reached through the interface name without an instance, for callers outside any
     * implementation.
     */
    companion object PhotoRequestDefaults {
        val noneValue: String = "request_photo_none"
    }
}

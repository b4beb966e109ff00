/*
 * Turns a photo credential map into an analytics event and passes it, with a fixed schema URI, to
 * a result callback. invoke reads the pending action from the account repository. It copies the
 * platform, that login value, and a fixed set of size, dimension, extension, network and speed
 * keys into a new map. It then calls onResponse once.
 */
package app.photo.tracking

import app.account.AccountRepository
import app.callbacks.ResultCallback

class TrackPhotoCredential (private val iSnowplowTracker: ResultCallback,
                            private val memberRepository: AccountRepository
) : PhotoCredentialTracker {

    override suspend fun invoke(requestDTO: PhotoCredentialTracker.RequestDTO) {

        val photoCredMap = requestDTO.photoCredMap
        // A null map sends no event and skips the repository read.
        if (photoCredMap != null) {
            val pa = memberRepository.getPendingAction()
            // Each copied key must be present with a non-null value. A missing key makes !! throw
            // before anything is sent.
            val eventMap = mapOf(
                "platform" to "native-android",
                "memberlogin" to pa,
                "file_path" to photoCredMap["file_path"]!!,
                "original_size" to photoCredMap["original_size"]!!,
                "original_width" to photoCredMap["original_width"]!!,
                "original_height" to photoCredMap["original_height"]!!,
                "original_ext" to photoCredMap["original_ext"]!!,

                "compressed_size" to photoCredMap["compressed_size"]!!,
                "compressed_width" to photoCredMap["compressed_width"]!!,
                "compressed_height" to photoCredMap["compressed_height"]!!,

                "network" to photoCredMap["network"]!!,
                "up_speed" to photoCredMap["up_speed"]!!,
            )

            iSnowplowTracker.onResponse(eventMap, getSchemaUri())
        }

    }

    fun getSchemaUri() = "iglu:com.zalvara/track_photo_credential/jsonschema/2-0-0"

    companion object {
    }
}

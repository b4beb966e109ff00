/*
 * Response that Gson fills after a cancellation call: status flags success, with an errorType and
 * a nullable message.
 */
package live.event.models

import com.google.gson.annotations.SerializedName

data class FenteRioEventCancellationResponseModel(
    @SerializedName("status")
    var status: Boolean,
    @SerializedName("error_type")
    var errorType: String,
    @SerializedName("message")
    var message: String?
)

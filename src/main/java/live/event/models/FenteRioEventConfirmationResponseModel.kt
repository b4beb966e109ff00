/*
 * Response that Gson fills after a confirmation call, like the cancellation response plus
 * contact_no, which is private and so unreadable outside this class.
 */
package live.event.models

import com.google.gson.annotations.SerializedName

data class FenteRioEventConfirmationResponseModel(
    @SerializedName("status")
    var status: Boolean,
    @SerializedName("error_type")
    var errorType: String,
    @SerializedName("message")
    var message: String?,
    @SerializedName("contact_no")
    private var contact_no: String?
)

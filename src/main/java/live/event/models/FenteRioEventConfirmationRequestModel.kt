/*
 * Gson request body that accepts an event invitation, nesting event_id, status (default
 * "accepted") and source (default "android") under "meet_invitation".
 */
package live.event.models

import com.google.gson.annotations.SerializedName

data class FenteRioEventConfirmationRequestModel(
    @SerializedName("meet_invitation")
    private val meetInvitation: MeetInvitation
){
    data class MeetInvitation(
        @SerializedName("event_id")
        private val eventId: Int,
        @SerializedName("status")
        private val status: String = "accepted",
        @SerializedName("source")
        private val source: String = "android"
    )
}

/*
 * Gson request body that cancels an event invitation, nesting event_id, status (default
 * "cancelled") and reason (default empty) under "meet_invitation".
 */
package live.event.models

import com.google.gson.annotations.SerializedName

data class FenteRioEventCancellationRequestModel(
    @SerializedName("meet_invitation")
    private val meetInvitation: MeetInvitation
){
    data class MeetInvitation(
        @SerializedName("event_id")
        private val eventId: Int,
        @SerializedName("status")
        private val status: String = "cancelled",
        @SerializedName("reason")
        private val reason: String = ""
    )
}

/*
 * Models outgoing socket messages as a sealed hierarchy in which each request pairs an action
 * string with a parameter object. The companion factories fill in the action text and leave
 * eventId and memberlogin at their defaults. toJson encodes a request with its own subclass
 * serializer, so the JSON holds only the action and data fields. Callers build a request through a
 * factory, then call toJson to get the text to send.
 */
package app.socket.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
sealed class FenteRioRequest {

    @Serializable
    data class HeartBeat(
        val action: String,
        val data: RequestParams.Base = RequestParams.Base()
    ) : FenteRioRequest()

    @Serializable
    data class LeaveEvent(
        val action: String,
        val data: RequestParams.LeaveEvent = RequestParams.LeaveEvent()
    ) : FenteRioRequest()

    @Serializable
    data class FindMatch(
        val action: String,
        val data: RequestParams.Base = RequestParams.Base()
    ) : FenteRioRequest()

    @Serializable
    data class EndCall(
        val action: String,
        val data: RequestParams.EndCall
    ) : FenteRioRequest()

    @Serializable
    data class EndCallReasonSubmit(
        val action: String,
        val data: RequestParams.EndCallReasonSubmit
    ) : FenteRioRequest()

    @Serializable
    data class WaitingMatchesCount(
        val action: String,
        val data: RequestParams.Base = RequestParams.Base()
    ) : FenteRioRequest()
    /**
     * Every parameter class gives eventId and memberlogin defaults, and the default Json instance
     * leaves out any property equal to its default, so these keys appear only when set to
     * something else.
     */
    @Serializable
    sealed class RequestParams {
        @Serializable
        data class Base(
            val eventId: String = "",
            val memberlogin: String = ""
        ) : RequestParams()

        @Serializable
        data class LeaveEvent(
            val eventId: String = "",
            val memberlogin: String = "",
            val reason: String = ""
        ) : RequestParams()

        /**
         * Here reasons is one string, while EndCallReasonSubmit below carries a list that encodes
         * as a JSON array.
         */
        @Serializable
        data class EndCall(
            val eventId: String = "",
            val memberlogin: String = "",
            val vendorSessionId: String,
            val reasons: String
        ) : RequestParams()

        @Serializable
        data class EndCallReasonSubmit(
            val eventId: String = "",
            val memberlogin: String = "",
            val vendorSessionId: String,
            val reasons: List<String>
        ) : RequestParams()

        @Serializable
        data class WaitingMatchesCount(
            val eventId: String = "",
            val memberlogin: String = ""
        ) : RequestParams()
    }

    // Encodes with the concrete subclass serializer, so no type discriminator is written.
    fun toJson(): String {
        // The when is exhaustive over the sealed subclasses, so adding a request type without a
        // branch here fails to compile.
        return when (this) {
            is HeartBeat -> Json.encodeToString(HeartBeat.serializer(), this)
            is LeaveEvent -> Json.encodeToString(LeaveEvent.serializer(), this)
            is FindMatch -> Json.encodeToString(FindMatch.serializer(), this)
            is EndCall -> Json.encodeToString(EndCall.serializer(), this)
            is EndCallReasonSubmit -> Json.encodeToString(EndCallReasonSubmit.serializer(), this)
            is WaitingMatchesCount -> Json.encodeToString(WaitingMatchesCount.serializer(), this)
        }
    }

    companion object {
        /**
         * Since data equals Base(), the default Json drops it, and the output is
         * {"action":"heartbeat"}.
         */
        fun createHeartBeat(): HeartBeat = HeartBeat(
            action = "heartbeat"
            , data = RequestParams.Base()
        )
        /**
         * Only reason is set, so reason "busy" encodes as
         * {"action":"leaveEvent","data":{"reason":"busy"}}.
         */
        fun createLeaveEvent(reason: String): LeaveEvent =
            LeaveEvent(
                action = "leaveEvent"
                , data = RequestParams.LeaveEvent(reason = reason)
            )

        fun createFindMatch(): FindMatch =
            FindMatch(
                action = "findMatch"
            )

        fun createEndCall(vendorSessionId: String, reasons: String): EndCall =
            EndCall(
                action = "endCall"
                , data = RequestParams.EndCall(vendorSessionId = vendorSessionId, reasons = reasons)
            )

        /**
         * The action text is "endCallReason", not the class name, and the server sees only this
         * text.
         */
        fun createEndCallReason(vendorSessionId: String, reasons: List<String>): EndCallReasonSubmit =
            EndCallReasonSubmit(
                action = "endCallReason"
                , data = RequestParams.EndCallReasonSubmit(vendorSessionId = vendorSessionId, reasons = reasons)
            )

        /**
         * data keeps its default, so only the action is written.
         */
        fun createMatchesCount(): WaitingMatchesCount =
            WaitingMatchesCount(
                action = "matchesCount"
            )
    }
}

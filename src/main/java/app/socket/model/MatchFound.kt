/*
 * Serializable SocketResponse pairing a profile with meeting details; the serialization plugin
 * needs ProfileDetails and MeetingDetails to be serializable too, or this class will not compile.
 */
package app.socket.model

import com.zalvara.kmm.growth.zalvara_live.data.model.zalvara_live.repository.model.MeetingDetails
import com.zalvara.kmm.growth.zalvara_live.data.model.zalvara_live.repository.model.ProfileDetails
import kotlinx.serialization.Serializable

@Serializable
data class MatchFound(
    val profile: ProfileDetails,
    val meet: MeetingDetails
) : SocketResponse()

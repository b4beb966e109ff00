/*
 * Picks the call type from the key's type string.
 */
package app.di.singletons

import com.zalvara.android.feature.chat.meet.receivers.CallType
import javax.inject.Inject

class CallTypeResolverImpl @Inject constructor() : CallTypeResolver {
    override fun resolve(requestDTO: CallTypeKey): CallTypeResult {
        // Only the exact string "video_call" gives Video; any other value, including other casing,
        // falls to Voice.
        return if (requestDTO.type == "video_call") {
            CallTypeResult(CallType.Video)
        } else {
            CallTypeResult(CallType.Voice)
        }
    }
}

/*
 * Declares a suspending fetch of a profile's chat messages, optionally from a cut-off, returned as
 * an ApiResult.
 */
package app.chat.api

import apiresult.ApiResult
import chatmodel.ChatMessagesResponse

interface ChatMessageApi {
    suspend fun getMessages(
        memberlogin: String,
        profileId: String,
        cutOff: Long?
    ): ApiResult<ChatMessagesResponse>
}

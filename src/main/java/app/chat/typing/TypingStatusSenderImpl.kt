/*
 * Sends a typing status through the shared ConnectionManager instance, using the signed-in
 * member's login and a stored token.
 */
package app.chat.typing

import javax.inject.Inject
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.chat.chat.data.connection.ConnectionManager
import com.zalvara.android.repo.member.MemberRepository

class TypingStatusSenderImpl @Inject constructor(
    private val memberRepo: MemberRepository,
    private val preferenceHelper: AppPreferenceHelper
) : TypingStatusSender{
    override suspend fun sendTypingStatus(requestDTO: TypingRequest) {
        val memberData = memberRepo.data

        // When memberRepo.data is null, nothing is sent and the call returns silently.
        memberData?.let {
            val connectionManager = ConnectionManager.getInstance()
            val myProfileId = it.account.memberlogin
            // Arguments in order: target profileId, abcToken from preferences, target profileId
            // again, the member's memberlogin, then the typing flag.
            connectionManager.sendTypingAction(requestDTO.profileId, preferenceHelper.abcToken, requestDTO.profileId, myProfileId, requestDTO.typing)
        }
    }
}

/*
 * Asks the chat API whether the user may chat with a given profile and turns the reply into a
 * ChatAccessResult. allowChat sends the profile id. A successful reply with data is sorted by its
 * code: the upgrade code is checked first, then the table in isChatAllowed. A failed reply, or one
 * without data, becomes NoResult.
 */
package app.chat.di

import com.zalvara.android.feature.chat.usecase.allow_chat_api.AllowChatApi
import com.zalvara.android.feature.chat.usecase.allow_chat_api.AllowChatRequest
import com.zalvara.android.utils.constants.AppConstants
import com.evvitix.helpers.arch.Status

class AllowChatHandler(private val allowChatApi: AllowChatApi) : AllowChatRepository {

  private fun isChatAllowed(errorCode: String, hasPremium: Boolean): Boolean {
    // CHAT_ERROR3 is matched regardless of case
    if (errorCode.equals(AppConstants.CHAT_ERROR3, ignoreCase = true)) return true
    // Codes not listed fall through to true, so an unlisted code such as "999" is allowed; for
    // "105" the result is whatever flag was passed in as hasPremium.
    return when (errorCode) {
      "156",
      "200" -> true
      "105" -> hasPremium
      AppConstants.UNAUTH_USER,
      AppConstants.UPGRADE_CODE,
      "153",
      "154",
      "157",
      "161",
      "162",
      "151",
      "157",
      "152" -> false
      else -> true
    }
  }

  override fun allowChat(requestDTO: ChatRelationshipQuery): ChatAccessResult {
    val response = allowChatApi.allowChat(AllowChatRequest(requestDTO.profileId))
    if (response.status == Status.SUCCESS && response.data != null) {
      val result = response.data!!
      val isChatAllowed = isChatAllowed(result.code, result.allowed)
      // The upgrade check runs before the allow table, so UPGRADE_CODE gives ShowUpgradeNow
      // although the table maps it to false; code "105" with allowed false gives
      // NotAllowed("105").
      return if ((result.code == AppConstants.UPGRADE_CODE))
        (ShowUpgradeNow(result.code))
      else if (isChatAllowed)
        (Allowed(result.code))
      else
        (NotAllowed(result.code))
    }
    return NoResult
  }
}

/*
 * Produces the chat error text for a request's profile and short code. It looks up the contacted
 * profile and picks a fixed English sentence by short code. It then asks the label repository to
 * resolve a message for the same key, passing the profile's name, gender and profile type. The
 * repository's text is returned whenever it is non-blank; otherwise the fixed sentence is used.
 */
package app.cards.providers

import app.icons.ProfileRepository
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.repo.ErrorLabelRepo

class ChatErrorMessageProvider(
  private val errorLabelRepo: ErrorLabelRepo,
  private val profileDao: ProfileRepository
) : ChatErrorMessageSource {
  override suspend fun resolveErrorMessage(requestDTO: RequestDTO): ChatErrorResult {
    val contactedProfileId = requestDTO.profileId
    val shortCode = requestDTO.shortCode

    //initialize with static error messages
    var chatErrorMessage = ""

    val profileEntity = profileDao.getProfileEntity(contactedProfileId)
    // A missing profile gives an empty name, gender and profile type, so the sentences below still
    // build, just without a name.
    val name = profileEntity?.name.orEmpty()

    // A short code that matches no branch leaves the fallback empty, so the result is blank unless
    // the repository resolves a message.
    when (shortCode) {
      "chat_window_member_cancelled" -> {
        chatErrorMessage =
          "Your chat message could not be sent as you have cancelled $name's invitation."
      }

      "chat_window_profile_declined" -> {
        chatErrorMessage =
          "Your chat message could not be sent as $name has declined your invitation."
      }

      "chat_window_profile_filtered_contacted" -> {
        chatErrorMessage =
          "Your chat message could not be sent as $name has filtered you from contacting."
      }

      "chat_window_profile_cancelled" -> {
        chatErrorMessage =
          "Your chat message could not be sent as $name has cancelled your invitation."
      }

      "chat_window_member_blocked" -> {
        chatErrorMessage =
          "Your chat message could not be sent as you have blocked $name."
      }

      "chat_window_member_declined" -> {
        chatErrorMessage =
          "Your chat message could not be sent as you have declined $name's invitation."
      }

      "chat_window_offline_request" -> {
        chatErrorMessage =
          "$name went offline. Your message will be delivered when $name comes online."
      }

      "chat_window_same_gender" -> {
        chatErrorMessage = "Messages cannot be sent to same gender"
      }
    }

    val errorMessage = errorLabelRepo.resolveMessage(
      key = shortCode,
      displayName = name,
      gender = GenderEnum.getEnum(profileEntity?.gender.orEmpty()),
      membershipTag = profileEntity?.profileType.orEmpty()
    ).message

    return if (errorMessage.isNullOrBlank()) ChatErrorResult(chatErrorMessage)
    else ChatErrorResult(errorMessage)
  }
}

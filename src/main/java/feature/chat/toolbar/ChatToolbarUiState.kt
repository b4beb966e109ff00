/*
 * Holds the data the chat toolbar renders: the partner's profile details, the action keys to
 * offer, and the video call and typing flags.
 */
package feature.chat.toolbar

import com.zalvara.android.feature.profile.detail.data.GenderEnum

data class ChatToolbarUiState(
    val displayPicture: String?,
    val displayName: String,
    val actions: List<String>,
    val presence: String,
    val age: Int,
    val city: String?,
    val profession: String?,
    val gender: GenderEnum,
    val canStartVideoCall: Boolean,
    val isTyping: Boolean
) {
    /**
     * Hand-written instead of generated, so the prefix reads "UIState" rather than the class name,
     * with fields listed in constructor order.
     */
    override fun toString(): String =
        "UIState(displayPicture=$displayPicture, displayName=$displayName, actions=$actions, presence=$presence, age=$age, city=$city, profession=$profession, gender=$gender, canStartVideoCall=$canStartVideoCall, isTyping=$isTyping)"
}

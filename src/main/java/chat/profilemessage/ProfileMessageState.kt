/*
 * Carries a profile's chat message: text, time, gender, optional picture and a tail flag
 * defaulting to true.
 */
package chat.profilemessage

import com.zalvara.android.feature.profile.detail.data.GenderEnum

data class ProfileMessageState(
        override val id: String,
        val message: String,
        override val time: Long,
        val gender: GenderEnum,
        val displayPicture: String?,
        val tail: Boolean = true) : ChatMessageState {

    /**
     * Declared outside the constructor, so it is the same for every instance and copy() cannot
     * change it.
     */
    override val from = "profile"
}

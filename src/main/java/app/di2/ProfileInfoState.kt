/*
 * Holds the profile-card form of ProfileChatListState as nine read-only values fixed at
 * construction. Six getters implement the interface, and three (age and city, presence,
 * profession) are specific to this card. equals and hashCode both cover all nine values, so two
 * cards built from the same profile data are equal and hash alike.
 */
package app.di2

import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.profile.detail.data.ChatStatus
import com.zalvara.android.feature.profile.detail.data.GenderEnum

class ProfileInfoState(
    private val displayPicture: String?,
    private val fullName: String,
    private val gender: GenderEnum,
    private val showCallIcon: Boolean,
    private val iconType: CallType,
    private val chatStatus: ChatStatus,
    private val presence: String,
    private val profession: String,
    private val ageAndCity: String,
) : ProfileChatListState {
    override fun getGender(): GenderEnum {
        return gender
    }


    override fun getDisplayPicture(): String? {
        return displayPicture
    }

    override fun isShowCallIcon(): Boolean {
        return showCallIcon
    }

    override fun getFullName(): String {
        return fullName
    }

    override fun getIconType(): CallType {
        return iconType
    }


    /**
     * Compares every field, including chatStatus, presence, profession and ageAndCity, so a change
     * in any one of them makes two states unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileInfoState) return false

        if (displayPicture != other.displayPicture) return false
        if (fullName != other.fullName) return false
        if (gender != other.gender) return false
        if (showCallIcon != other.showCallIcon) return false
        if (iconType != other.iconType) return false
        if (chatStatus != other.chatStatus) return false
        if (presence != other.presence) return false
        if (profession != other.profession) return false
        if (ageAndCity != other.ageAndCity) return false

        return true
    }

    /**
     * Combines the same nine fields by multiplying by 31 at each step, which keeps it consistent
     * with equals. A null picture adds 0, and the call-icon flag adds 1 or 0.
     */
    override fun hashCode(): Int {
        var result = displayPicture?.hashCode() ?: 0
        result = 31 * result + fullName.hashCode()
        result = 31 * result + gender.hashCode()
        result = 31 * result + (if (showCallIcon) 1 else 0)
        result = 31 * result + iconType.hashCode()
        result = 31 * result + chatStatus.hashCode()
        result = 31 * result + presence.hashCode()
        result = 31 * result + profession.hashCode()
        result = 31 * result + ageAndCity.hashCode()
        return result
    }

    override fun getChatStatus(): ChatStatus {
        return chatStatus
    }


    fun getAgeAndCity(): String {
        return ageAndCity
    }

    fun getPresence(): String {
        return presence
    }

    fun getProfession(): String {
        return profession
    }


    /**
     * Lists every field by name, in constructor order.
     */
    override fun toString(): String {
        return "ProfileInfoState(displayPicture=$displayPicture, fullName=$fullName, gender=$gender, showCallIcon=$showCallIcon, iconType=$iconType, chatStatus=$chatStatus, presence=$presence, profession=$profession, ageAndCity=$ageAndCity)"
    }

}

/*
 * Holds the text, photo status and flag values for one mini profile card, and exposes them through
 * getters as a DisplayableItem. Being a data class, two instances with equal constructor values
 * compare equal. The two info getters add a trailing comma to non-blank text, and every other
 * getter returns its field unchanged.
 */
package moreMatches

import displayable.DisplayableItem
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.PhotoStatus

/**
 * Data class representing the information required to display a mini profile card to users.
 */
data class MiniProfileCardData(
    private val id: String,
    private val displayName: String,
    private val ageHeightMotherToungeInfo: String,
    private val casteInfo: String,
    private val locationInfo: String,
    private val photoStatus: PhotoStatus,
    private val photoDisplayStatus: String,
    private val imagePath: String?,
    private val blockRecentlyJoinedConnect: Boolean,
    private val isRecentlyJoined: Boolean,
    private val isRvGated: Boolean,
    private val isFreeAccess: Boolean,
    private val isMale: Boolean,
    private val isMasked: Boolean,
    private val gender: GenderEnum
) : DisplayableItem {

    /**
     * Blank input, including whitespace-only text, is returned exactly as stored. Any other value
     * gets a comma appended, so "28 yrs" becomes "28 yrs,".
     */
    fun getAgeHeightInfo(): String {
        return if (ageHeightMotherToungeInfo.isBlank()) {
            ageHeightMotherToungeInfo
        } else {
            "$ageHeightMotherToungeInfo,"
        }
    }

    /**
     * This uses the same rule as getAgeHeightInfo: "" stays "", and any non-blank value gains a
     * trailing comma.
     */
    fun getCasteInfo(): String {
        return if (casteInfo.isBlank()) {
            casteInfo
        } else {
            "$casteInfo,"
        }
    }

    fun getDisplayName() = displayName

    fun getGender() = gender

    fun getId() = id

    /**
     * This can return null because imagePath is nullable.
     */
    fun getImagePath() = imagePath

    fun getLocationInfo() = locationInfo

    fun getPhotoDisplayStatus() = photoDisplayStatus

    fun getPhotoStatus() = photoStatus

    fun isMale() = isMale

    fun isMasked() = isMasked

    fun isRecentlyJoined() = isRecentlyJoined

    fun isRvGated() = isRvGated
}

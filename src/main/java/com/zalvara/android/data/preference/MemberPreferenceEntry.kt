/*
 * Holds the signed-in member's profile as plain mutable fields, each matched to a storage key in
 * the companion; the class itself never reads or writes storage. String and model fields start
 * null and the two quota counts start at 0, so a fresh entry means nothing has been stored yet.
 * email is a second name for memberEmail, and photoSent decides from the photo status alone
 * whether a photo was sent.
 */
package com.zalvara.android.data.preference

import com.zalvara.android.data.network.models.profile.EducationDetails
import com.zalvara.android.data.network.models.profile.Profession

/**
 * The signed-in member's own profile data as stored on the device. AppPreferenceHelper keeps each
 * field under the key named in the companion (the "logger_" keys are read directly elsewhere).
 */
class MemberPreferenceEntry : IPreferenceEntry {
    /**
     * Changing one of these strings leaves values saved under the old key unread, and
     * PreferenceUtil reads logger_memberlogin and logger_gender by their literal strings, so those
     * two must stay in step with it.
     */
    companion object {
        const val MEMBER_LOGIN = "logger_memberlogin"
        const val GENDER = "logger_gender"
        const val COUNTRY = "logger_country"
        const val STATE = "logger_state"
        const val NEAREST_CITY = "logger_nearest_city"
        const val PREMIUM_STATUS = "logger_premium"
        const val IMAGE_PATH = "logger_image_path"
        const val AVATAR_MEDIUM = "logger_avatar_medium"
        const val PHOTOGRAPH_STATUS = "logger_photograph_status"
        const val MEMBER_EMAIL = "logger_email"
        const val DISPLAY_NAME = "logger_display_name"
        const val POSTED_BY = "logger_posted_by"
        const val MEMBERSHIP_TYPE = "logger_membership_type"
        const val MEMBERSHIP_UPGRADE_TYPE = "logger_membership_upgrade_type"
        const val TOTAL_CONTACT_QUOTA = "logger_total_contact_quota"
        const val USED_CONTACT_QUOTA = "logger_used_contact_quota"
        const val AGE = "logger_age"
        const val HEIGHT = "logger_height"
        const val MOTHER_TONGUE = "logger_mother_tongue"
        const val EDUCATION = "logger_education"
        const val RELIGION = "logger_religion"
        const val PROFESSION = "logger_profession"
        const val EDUCATION_DETAILS = "logger_education_details"

        /** Photo statuses of a member who has sent a photo (shown, protected or under screening). */
        private val PHOTO_SENT_STATUSES =
            setOf("show_photo", "password", "when_i_contact", "only_when_i_contact", "coming_soon")
    }

    var memberLogin: String? = null
    var gender: String? = null
    var country: String? = null
    var state: String? = null
    var nearestCity: String? = null
    var premiumStatus: String? = null
    var imagePath: String? = null
    var avatarMedium: String? = null
    var photoGraphStatus: String? = null
    var memberEmail: String? = null
    var displayName: String? = null
    var postedBy: String? = null
    var memberShipType: String? = null
    var membershipUpgradeType: String? = null
    /**
     * Unlike the other fields these are non-null Ints, so a quota that was never stored reads as 0
     * rather than null.
     */
    var totalContactQuota: Int = 0
    var usedContactQuota: Int = 0
    var age: String? = null
    var height: String? = null
    var motherTongue: String? = null
    var education: String? = null
    var religion: String? = null
    var profession: Profession? = null
    var educationDetails: EducationDetails? = null

    /** The member's e-mail address (the same field as memberEmail). */
    var email: String?
        get() = memberEmail
        set(value) {
            memberEmail = value
        }

    /**
     * The status is lowercased before the lookup, so "Password" becomes "password" and returns
     * true; a null status yields null, which is not in the set, so the result is false.
     */
    fun photoSent(): Boolean = photoGraphStatus?.lowercase() in PHOTO_SENT_STATUSES
}

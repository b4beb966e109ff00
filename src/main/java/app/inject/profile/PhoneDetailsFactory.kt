/*
 * Turns a Profile into a display-ready PhoneDetails copy, filling in the member login, a
 * convenient-time-to-call text, contact summary fields and a status message. buildPhoneDetails is
 * the only public entry point; it calls buildStatusMessage and convenientTimeText, and those use
 * the gender helpers for pronouns. The status message follows a fixed priority: account status
 * first, then hidden reason, then contact setting, then relationship status, with an empty string
 * when nothing matches.
 */
package app.inject.profile

import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.PhoneDetails
import com.zalvara.android.feature.profile.detail.data.Profile
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DecimalStyle

/**
 * Returns null when the profile has no phoneDetails; without a contact summary, actionDate stays
 * null and dnd falls back to false.
 */
fun buildPhoneDetails(profile: Profile): PhoneDetails? {
    return profile.phoneDetails?.copy(username = profile.account.memberlogin,
        lastActivityDate = convenientTimeText(profile.phoneDetails),
        actionDate = profile.contactSummary?.actionDate,
        dnd = profile.contactSummary?.dnd ?: false,
        smsViewed = profile.lastSmsSent,
        statusMessage = buildStatusMessage(profile, profile))
}

/**
 * The one caller passes the same profile as both arguments; account, hidden reason and contact
 * setting are read from profile, while relationship and gender are read from item.
 */
private fun buildStatusMessage(profile: Profile, item: Profile): String {

    // Case-insensitive prefix match, so a status beginning with either word short-circuits every
    // later check.
    profile.account.status?.let {
        if (it.startsWith("Deactivate", ignoreCase = true)
                || it.startsWith("Suspend", ignoreCase = true)) {
            return "Profile has been deactivated "
        }
    }
    // Blank status maps to NOT_CONTACTED; this runs before the hidden-reason checks, so an unknown
    // status throws even for a hidden profile.
    val relationship = if (item.relationshipActions.contactStatus.isBlank()) {
        RelationshipStatus.NOT_CONTACTED
    } else {
        // valueOf throws IllegalArgumentException unless the upper-cased text exactly names a
        // constant, e.g. "member_accepted" becomes MEMBER_ACCEPTED.
        RelationshipStatus.valueOf(item.relationshipActions.contactStatus.toUpperCase())
    }
    // Both hidden-by-system and hidden-by-member give the same text; any other reason falls
    // through to the contact-setting checks.
    profile.other.hidden_reason?.let { hiddenReason ->
        if (hiddenReason.startsWith("deactivate", ignoreCase = true)
                || hiddenReason.startsWith("deactivation", ignoreCase = true)) {
            return "Member has deleted her profile"
        }
        if (hiddenReason == "profile_hidden_by_system") {
            return "As profile is hidden"
        }
        if (hiddenReason == "profile_hidden_by_member") {
            return "As profile is hidden"
        }
    }
    // The member-contacted setting returns early only when the relationship is not
    // MEMBER_ACCEPTED; an accepted relationship or an unlisted setting continues to the
    // relationship mapping.
    profile.phoneDetails?.contactSettingStatus?.let { contactSettingStatus ->
        when (contactSettingStatus) {
            "when_i_contact",
            "hide_my_number",
            "hide_my_number_member_accepted"
            -> return "As contact is hidden"
            "when_i_contact_member_contacted" ->
                if (relationship != RelationshipStatus.MEMBER_ACCEPTED) {
                    return "As ${pronounFor(item.basic.gender)} has not accepted your invitation"
                }
        }
    }
    // Statuses not listed here, such as NOT_CONTACTED or MEMBER_ACCEPTED, give an empty message.
    return when (relationship) {
        RelationshipStatus.MEMBER_FILTERED -> "As you are filtered out"
        RelationshipStatus.MEMBER_DECLINED -> "As you have declined ${possessiveFor(item.basic.gender)} invitation"
        RelationshipStatus.MEMBER_CANCELLED -> "As you  cancelled ${possessiveFor(item.basic.gender)} invitation"
        RelationshipStatus.MEMBER_BLOCKED -> "As you have blocked ${possessiveFor(item.basic.gender)} profile"
        RelationshipStatus.MEMBER_HIDDEN -> "As you have hidden your profile"
        RelationshipStatus.PROFILE_FILTERED -> "As this profile is filtered out"
        RelationshipStatus.PROFILE_DECLINED -> "As ${pronounFor(item.basic.gender)} has declined your invitation"
        RelationshipStatus.PROFILE_BLOCKED -> "As ${pronounFor(item.basic.gender)} has blocked you"
        RelationshipStatus.PROFILE_CANCELLED -> "As ${pronounFor(item.basic.gender)} has cancelled ${possessiveFor(item.basic.gender)} invitation"
        RelationshipStatus.PROFILE_HIDDEN -> "As ${possessiveFor(item.basic.gender)} profile is hidden"
        else -> ""
    }
}

/**
 * Gives an empty string when both hours are 0; otherwise the text format depends on whether
 * convenientTime is blank. Values are parsed with pattern H:m, so out-of-range hours or minutes
 * throw.
 */
private fun convenientTimeText(details: PhoneDetails): String {
    return if(details.fromConvenientHours == 0 && details.toConvenientHours == 0){
        ""
    } else if (details.convenientTime.isNullOrBlank()) {
    // Blank convenientTime gives zero-padded 12-hour times: 9:30 to 18:0 becomes "09:30AM to
    // 06:00PM" in an English locale.
    val profileConvenienceTimeFrom = LocalTime.parse(details.fromConvenientHours.toString() + ":" + details.fromConvenientMinutes, DateTimeFormatter.ofPattern("H:m"))
            .format(DateTimeFormatter.ofPattern("hh:mma"))
    val profileConvenienceTimeTo = LocalTime.parse(details.toConvenientHours.toString() + ":" + details.toConvenientMinutes, DateTimeFormatter.ofPattern("H:m"))
            .format(DateTimeFormatter.ofPattern("hh:mma"))
    "Convenient time to call - $profileConvenienceTimeFrom to $profileConvenienceTimeTo"
} else {
    // Otherwise a compact form: 9:0 becomes "9:00AM", then "9am", and 18:30 becomes "6:30PM", then
    // "6.30pm".
    var profileConvenienceTimeFrom = LocalTime.parse(details.fromConvenientHours.toString() + ":" + details.fromConvenientMinutes, DateTimeFormatter.ofPattern("H:m"))
            .format(DateTimeFormatter.ofPattern("h:mma").withDecimalStyle(DecimalStyle.STANDARD))
    // Order matters: ":00" is dropped before ":" becomes ".", so whole hours read "9am" and not
    // "9.00am".
    profileConvenienceTimeFrom = profileConvenienceTimeFrom.replace(":00", "")
    profileConvenienceTimeFrom = profileConvenienceTimeFrom.replace(":", ".")
    profileConvenienceTimeFrom = profileConvenienceTimeFrom.replace("AM", "am")
    profileConvenienceTimeFrom = profileConvenienceTimeFrom.replace("PM", "pm")
    var profileConvenienceTimeTo = LocalTime.parse(details.toConvenientHours.toString() + ":" + details.toConvenientMinutes, DateTimeFormatter.ofPattern("H:m"))
            .format(DateTimeFormatter.ofPattern("h:mma"))
    profileConvenienceTimeTo = profileConvenienceTimeTo.replace(":00", "")
    profileConvenienceTimeTo = profileConvenienceTimeTo.replace(":", ".")
    profileConvenienceTimeTo = profileConvenienceTimeTo.replace("AM", "am")
    profileConvenienceTimeTo = profileConvenienceTimeTo.replace("PM", "pm")
    "Convenient time to call - $profileConvenienceTimeFrom to $profileConvenienceTimeTo"
}
}

/**
 * The when has no else, so it covers every GenderEnum value getEnum returns; pronounFor and
 * possessiveFor must both change if a value is added.
 */
private fun pronounFor(gender: String) =
        when (GenderEnum.getEnum(gender)) {
            GenderEnum.MALE -> "he"
            GenderEnum.FEMALE -> "she"
        }

private fun possessiveFor(gender: String) =
        when (GenderEnum.getEnum(gender)) {
            GenderEnum.MALE -> "his"
            GenderEnum.FEMALE -> "her"
        }

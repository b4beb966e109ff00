package account.deletion.viewmodel

import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo

/**
 * Being sealed, every subclass is known at compile time, so a `when` used as a value over this
 * type must list each one.
 */
sealed class AccountDeleteState2 {

    // Account Delete Home
    data class AccountDeleteHome(
        val isNRI: Boolean = false
    ) : AccountDeleteState2()

    // Primary Reasons
    data class TakingABreak(val canDelete: Boolean = true) : AccountDeleteState2()
    object FoundAMatch : AccountDeleteState2()
    object UnsatisfactoryExperience : AccountDeleteState2()
    data class ReasonNotMentioned(val remarks: String = "") : AccountDeleteState2()

    object NeedsReview : AccountDeleteState2()

    // Found A Match
    object FoundFromApp : AccountDeleteState2()

    /**
     * Every field has an empty default, so this state can exist before any photo, partner id or
     * summary is given.
     */
    data class ShareYourSuccessStory(
        val photoList: List<CommonPhotoUploadPojo> = listOf(),
        val partnerId: String = "",
        val summary: String = ""
    ) : AccountDeleteState2()

    data class WhereDidYouFindYourMatchScreen(val selectedChip: String = "") : AccountDeleteState2()
    object FoundFromElsewhere : AccountDeleteState2()

    /**
     * days is text and null by default, so "no value given" stays apart from any string value.
     */
    data class ProfileHidden(val days: String? = null) : AccountDeleteState2()

    // Unsatisfactory
    object UnhappyWithMatches : AccountDeleteState2()
    data class MisuseOrNonSeriousProfiles(val isNRI: Boolean = false) : AccountDeleteState2()
    object ReceivingTooManyCalls : AccountDeleteState2()
    object UnableToEditProfile : AccountDeleteState2()
    data class UnsatisfactoryReasonNotMentioned(val remarks: String = "") : AccountDeleteState2()

    object OnlyBrowsing : AccountDeleteState2()
    object PrivacyConcern : AccountDeleteState2()
    data class PhotoLimitReached(val limit: Int = 0) : AccountDeleteState2()
    data class OpenGalley(val photoLimit: Int = 0) : AccountDeleteState2()
    data class SuccessStoryPhotoAdded(val photoList: List<CommonPhotoUploadPojo>) : AccountDeleteState2()

    // CSAT
    data class ShowCsatFeedbackScreen(
        val averageFeedback: String = "",
        val suggestion: String = "",
        val rating: String = "0"
    ) : AccountDeleteState2()

    object SkippedSurvey : AccountDeleteState2()

    object NoLongerNeeded : AccountDeleteState2()
    object AlreadyMarried : AccountDeleteState2()
    object NotInterested : AccountDeleteState2()
    object ContactedByFamily : AccountDeleteState2()
    object PricingIssue : AccountDeleteState2()
    object FakeProfile : AccountDeleteState2()
    object TooSlow : AccountDeleteState2()

}

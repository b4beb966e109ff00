/*
 * Closed set of states for the account deletion flow, grouped by primary reason, sub-reason, photo
 * handling, feedback and navigation. A state with no data is a singleton object, and a state with
 * values is a data class. Because the class is sealed, a `when` over it can be checked for
 * completeness. Every data-class field except in PhotosUpdated has a default, so those states can
 * be built with no arguments.
 */
package account.deletion.viewmodel

import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo

sealed class AccountDeleteState2 {

    // Account Delete Home
    data class AccountDeleteHome(
        val isNri: Boolean = false
    ) : AccountDeleteState2()

    // Primary Reasons
    data class TakingBreak(val showDeleteButton: Boolean = true) : AccountDeleteState2()
    object FoundAMatch : AccountDeleteState2()
    object UnsatisfactoryExperience : AccountDeleteState2()
    data class ReasonNotMentioned(val remarks: String = "") : AccountDeleteState2()

    object Close : AccountDeleteState2()

    // Found A Match
    object FoundFromZalvara : AccountDeleteState2()

    /**
     * With no arguments, this has an empty photo list and empty partnerId and summary strings.
     */
    data class ShareYourSuccessStory(
        val photoList: List<CommonPhotoUploadPojo> = listOf(),
        val partnerId: String = "",
        val summary: String = ""
    ) : AccountDeleteState2()

    data class FoundFromElsewhere(val sourceList: String = "") : AccountDeleteState2()
    object FoundFromElsewhereSplash : AccountDeleteState2()

    /**
     * days is a nullable String and is null unless given.
     */
    data class ProfileHidden(val days: String? = null) : AccountDeleteState2()

    // Unsatisfactory
    object UnhappyWithMatches : AccountDeleteState2()
    data class Misuse(val isNri: Boolean = false) : AccountDeleteState2()
    object TooManyCalls : AccountDeleteState2()
    object UnableToEditProfile : AccountDeleteState2()
    data class UnsatisfactoryReasonNotMentioned(val remarks: String = "") : AccountDeleteState2()

    object ShowAddPhotoOptions : AccountDeleteState2()
    object PrivacyConcern : AccountDeleteState2()
    /**
     * message is an Int, not text, and defaults to 0.
     */
    data class ShowPhotoLimitMessage(val message: Int = 0) : AccountDeleteState2()
    data class OpenGallery(val limit: Int = 0) : AccountDeleteState2()
    /**
     * This is the only data class here with no default, so a photo list must always be passed.
     */
    data class PhotosUpdated(val photoList: List<CommonPhotoUploadPojo>) : AccountDeleteState2()

    // CSAT
    data class ShowCsatFeedbackScreen(
        val averageFeedback: String = "",
        val suggestion: String = "",
        val rating: String = "0"
    ) : AccountDeleteState2()

    object SkippedSurvey : AccountDeleteState2()

    object OpenPartnerPreferences : AccountDeleteState2()
    object OpenNumberVerification : AccountDeleteState2()
    object OpenHelpCenter : AccountDeleteState2()
    /**
     * url is nullable and defaults to null.
     */
    data class OpenUrl(val url: String? = null) : AccountDeleteState2()
    object SalesCallsStopped : AccountDeleteState2()
    object FakeProfile : AccountDeleteState2()
    object BackDisabled : AccountDeleteState2()
    object RequestCameraPermission : AccountDeleteState2()
    object OpenAchievementSplash : AccountDeleteState2()

}

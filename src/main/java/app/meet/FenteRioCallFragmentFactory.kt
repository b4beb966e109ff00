/*
 * Turns a scheduled meeting into a video call session fragment by merging the signed-in member's
 * stored data with the other party's profile details. An experiment bucket fixed at construction
 * picks which fragment class is created. The member's gender string decides both genders: the
 * member's own and, as its opposite, the profile's. The call start time is taken when the fragment
 * is built, not when the call connects.
 */
package app.meet

import androidx.fragment.app.Fragment
import app.placeholders.StringUtils2
import app.fenterio.navigation.MeetingFragmentFactory
import com.zalvara.android.feature.chat.meet.CallContext
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource
import com.zalvara.android.feature.chat.meet.data.CallDetails
import com.zalvara.android.feature.chat.meet.data.MemberCallDetails
import com.zalvara.android.feature.chat.meet.data.ProfileCallDetails
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_session.fragment.FenteRioMigratedCallSessionFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_session.fragment.FenteRioNewCallSessionFragment
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.growth.zalvara_live.data.model.zalvara_live.repository.model.MeetingDetails
import com.zalvara.kmm.growth.zalvara_live.data.model.zalvara_live.repository.model.ProfileDetails
import com.zalvara.android.repo.member.MemberRepository
import org.threeten.bp.format.DateTimeFormatter
import datetime.DateTimeHelper

/**
 * Only bucket B gets FenteRioNewCallSessionFragment; every other bucket gets the migrated
 * fragment. Both receive identical arguments.
 */
class FenteRioCallFragmentFactory(
    private val memberRepo: MemberRepository,
    private val fenteRioCameraOptionBucket: ExperimentBucket
) : MeetingFragmentFactory {

    /**
     * memberRepo.data must be loaded before this is called, because the member side of CallDetails
     * comes only from it.
     */
    override fun createFragment(
        meetingDetails: MeetingDetails,
        profileDetails: ProfileDetails,
        eventId: String
    ): Fragment {
        // A null repository value makes requireNotNull throw IllegalArgumentException with this
        // message, so no fragment is built.
        val memberData =
            requireNotNull(memberRepo.data) { "MemberData should not be null" }
        return if (fenteRioCameraOptionBucket == ExperimentBucket.B) {
            // callState is INCOMING on both sides, and isInitiator alone tells them apart. The
            // last argument is "Incoming" only when initiateCall is false, and null for the side
            // that starts the call. The member pictures become null when no display picture
            // exists. The profile has one image, which fills both picture fields.
            FenteRioNewCallSessionFragment.newInstance(
                CallDetails(
                    isInitiator = meetingDetails.initiateCall,
                    callId = meetingDetails.cometChatSessionId,
                    callStartTime = currentTimestamp(),
                    callState = IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.INCOMING,
                    memberCallDetails = MemberCallDetails(
                        memberId = memberData.account.memberlogin,
                        memberGender = genderOf(memberData.basic.gender),
                        memberPic = memberData.photoDetails.displayPicture?.mediumImage,
                        memberPicLarge = memberData.photoDetails.displayPicture?.semiLargeImage,
                        memberName = memberData.basic.displayName
                    ),
                    profileCallDetails = ProfileCallDetails(
                        profileId = profileDetails.id,
                        profileName = profileDetails.displayName,
                        profileFirstName = profileDetails.displayName,
                        profilePic = profileDetails.image,
                        profilePicLarge = profileDetails.image,
                        profileGender = oppositeGenderOf(memberData.basic.gender)
                    ),
                    callContext = CallContext.FenteRio,
                    callType = CallType.Video
                ),
                meetingDetails.endTime,
                meetingDetails.vendorSessionId,
                eventId,
                if (!meetingDetails.initiateCall) "Incoming" else null
            )
        } else FenteRioMigratedCallSessionFragment.newInstance(
            CallDetails(
                isInitiator = meetingDetails.initiateCall,
                callId = meetingDetails.cometChatSessionId,
                callStartTime = currentTimestamp(),
                callState = IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.INCOMING,
                memberCallDetails = MemberCallDetails(
                    memberId = memberData.account.memberlogin,
                    memberGender = genderOf(memberData.basic.gender),
                    memberPic = memberData.photoDetails.displayPicture?.mediumImage,
                    memberPicLarge = memberData.photoDetails.displayPicture?.semiLargeImage,
                    memberName = memberData.basic.displayName
                ),
                profileCallDetails = ProfileCallDetails(
                    profileId = profileDetails.id,
                    profileName = profileDetails.displayName,
                    profileFirstName = profileDetails.displayName,
                    profilePic = profileDetails.image,
                    profilePicLarge = profileDetails.image,
                    profileGender = oppositeGenderOf(memberData.basic.gender)
                ),
                callContext = CallContext.FenteRio,
                callType = CallType.Video
            ),
            meetingDetails.endTime,
            meetingDetails.vendorSessionId,
            eventId,
            if (!meetingDetails.initiateCall) "Incoming" else null
        )
    }

    /**
     * Formats the current moment as 14 digits with no separators, from year down to seconds. A
     * time of 09:05:07 gives the last six digits 090507.
     */
    private fun currentTimestamp(): String {
        return DateTimeHelper.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
    }

    /**
     * "male" matches in any letter case. "Male" maps to MALE, while "female" or any other text
     * maps to FEMALE.
     */
    private fun genderOf(gender: String): GenderEnum {
        return if (StringUtils2.equals(gender, "male", ignoreCase = true)) GenderEnum.MALE
        else GenderEnum.FEMALE
    }

    /**
     * Inverse of genderOf for the same input, so the member and profile genders always differ.
     * "MALE" gives FEMALE, and any other text gives MALE.
     */
    private fun oppositeGenderOf(gender: String): GenderEnum {
        return if (StringUtils2.equals(gender, "male", ignoreCase = true)) GenderEnum.FEMALE
        else GenderEnum.MALE
    }
}

/*
 * Builds the CallDetails for a call by loading the remote profile on the network dispatcher and
 * reading the signed-in member from the member repository. It combines both with a start timestamp
 * and the call state, type and context supplied by the caller. The gender on both sides comes only
 * from the member's own gender string, and the profile side is set to the opposite value.
 * getCallDetails must run in a coroutine, and it throws when no member data is loaded.
 */
package com.zalvara.android.feature.chat.meet

import app.profile.actions.ProfileRepository
import com.zalvara.android.feature.chat.meet.data.CallDetails
import com.zalvara.android.feature.chat.meet.data.MemberCallDetails
import com.zalvara.android.feature.chat.meet.data.ProfileCallDetails
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.repo.member.MemberRepository
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.android.utils.DateTimeHelper
import kotlinx.coroutines.withContext
import org.threeten.bp.format.DateTimeFormatter
import javax.inject.Inject

class GetProfilesForCall @Inject constructor(

    private val profileDetailRepo: ProfileRepository,
    private val memberRepo: MemberRepository,
    private val appCoroutineDispatchers: AppCoroutineDispatchers
) {

    /**
     * Get CallStart Time
     */
    private fun getCallStartTime(): String {
        val callStartDate = DateTimeHelper.now()
        // Produces a 14-digit string: four digits of year, then two each of month, day, hour
        // (0-23), minute and second, with no separators.
        val format = DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
        return callStartDate.format(format)
    }

    private fun getGender(gender: String): GenderEnum {
        // The match ignores case, so "Male" and "MALE" give MALE; any other text, including an
        // empty string, gives FEMALE.
        return if (gender.equals("male", true)) {
            GenderEnum.MALE
        } else {
            GenderEnum.FEMALE
        }
    }

    private fun getGenderForProfile(gender: String): GenderEnum {
        // Inverse of getGender: the profile's gender is taken as the opposite of the member's, so
        // a member gender of "male" yields FEMALE here.
        return if (gender.equals("male", true)) {
            GenderEnum.FEMALE
        } else {
            GenderEnum.MALE
        }
    }



   suspend fun getCallDetails(
        callId: String,
        remoteCallerId: String,
        callState: IZalvaraMeetSdkEventSource.Events.MeetCall.CallState,
        isInitiator: Boolean,
        isCallWithGamifiedProfile: Boolean = false,
        callType: CallType,
       callContext: CallContext,
    ): CallDetails {


       // Suspends the caller while the profile loads on networkIO; a null result is handled below
       // through safe calls.
       val profileDetails = withContext(appCoroutineDispatchers.networkIO) {
           profileDetailRepo.loadProfile(remoteCallerId)
       }

        // Member data is required; if the repository holds none, an IllegalArgumentException stops
        // the build.
        val callerDetais = (memberRepo.data ?: throw IllegalArgumentException("MemberData should not be null"))


        return CallDetails(
            isInitiator = isInitiator,
            callId = callId,
            callStartTime = getCallStartTime(),
            callState = callState,
            memberCallDetails = MemberCallDetails(
                memberId = callerDetais.account.memberlogin,
                memberGender = getGender(callerDetais.basic.gender),
                memberPic = callerDetais.photoDetails.displayPicture?.mediumImage,
                memberPicLarge = callerDetais.photoDetails.displayPicture?.semiLargeImage,
                memberName = callerDetais.basic.displayName,

                ),
            profileCallDetails = ProfileCallDetails(
                profileId = remoteCallerId,
                profileName = profileDetails?.basic?.displayName?:remoteCallerId.substring(remoteCallerId.length-1),
                profileFirstName = profileDetails?.basic?.firstName?:remoteCallerId.substring(remoteCallerId.length-1),
                profilePic = profileDetails?.photoDetails?.displayPicture?.mediumImage,
                profilePicLarge = profileDetails?.photoDetails?.displayPicture?.semiLargeImage,
                profileGender = getGenderForProfile(callerDetais.basic.gender)


            ),
            isCallWithGamifiedProfile = isCallWithGamifiedProfile,
            callContext = callContext,
            callType = callType
        )

    }

}

/*
 * Maps a detail Profile onto a MiniProfileCardData and posts it to LiveData. It reads account,
 * basic, brief info, photo, relationship-action, flag and other sections into one flat card.
 */
package app.inject.providers

import androidx.lifecycle.MutableLiveData
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.Profile
import kotlin.jvm.functions.Function1
import moreMatches.MiniProfileCardData

class ProfileCardMapper (private val liveData: MutableLiveData<MiniProfileCardData>)
    : Function1<Profile?, Unit> {

    /**
     * A null profile posts nothing, so observers keep their previous card.
     */
    override fun invoke(item: Profile?) {
        item?.let {
            mapProfileCard(item)
        }
    }

    private fun mapProfileCard(profile: Profile) {

            liveData.postValue(
                    MiniProfileCardData(
                            id = profile.account.memberlogin,
                            displayName = profile.basic.displayName,
                            ageHeightMotherToungeInfo = listOfNotNull(profile.briefInfo.age, profile.briefInfo.height, profile.briefInfo.motherTongue).joinToString(),
                            casteInfo = profile.briefInfo.caste ?: "",
                            locationInfo = profile.briefInfo.location,
                            photoStatus = profile.photoDetails.photoStatus,
                            photoDisplayStatus = profile.photoDetails.displayStatus,
                            imagePath = profile.photoDetails.displayPicture?.mediumImage,
                            blockRecentlyJoinedConnect = profile.relationshipActions.block_connect,
                            isRecentlyJoined = profile.relationshipActions.just_joined,
                            isRvGated = profile.profileFlags?.isRvGated ?: false,
                            isFreeAccess = profile.relationshipActions.canCommunicate,
                            isMale = profile.basic.isMale,
                            isMasked = profile.other.maskNewProfile,
                            gender = GenderEnum.getEnum(profile.basic.gender)
                    )
            )
    }

}

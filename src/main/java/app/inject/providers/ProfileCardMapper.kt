package app.inject.providers

import androidx.lifecycle.MutableLiveData
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.Profile
import kotlin.jvm.functions.Function1
import moreMatches.MiniProfileCardData

class ProfileCardMapper (private val liveData: MutableLiveData<MiniProfileCardData>)
    : Function1<Profile?, Unit> {

    override fun invoke(item: Profile?) {
        // A null profile posts nothing, so observers keep the previous card.
        item?.let {
            mapProfileCard(item)
        }
    }

    private fun mapProfileCard(profile: Profile) {

            // postValue allows calls from a background thread. Several posts before dispatch
            // deliver only the last.
            liveData.postValue(
                    MiniProfileCardData(
                            memberLogin = profile.account.memberlogin,
                            displayName = profile.basic.displayName,
                            brief = listOfNotNull(profile.briefInfo.age, profile.briefInfo.height, profile.briefInfo.motherTongue).joinToString(),
                            caste = profile.briefInfo.caste ?: "",
                            location = profile.briefInfo.locationInfo,
                            photoStatus = profile.photoDetails.photoStatus,
                            displayPhotoStatus = profile.photoDetails.displayStatus,
                            displayPicUrl = profile.photoDetails.displayPicture?.mediumImage,
                            blockInfo = profile.relationshipActions.block_connect,
                            just_joined = profile.relationshipActions.just_joined,
                            isPaid = profile.profileFlags?.isRvGated ?: false,
                            canCommunicate = profile.relationshipActions.canCommunicate,
                            isMale = profile.basic.isMale,
                            is20Batch = profile.other.maskNewProfile,
                            gender = GenderEnum.getEnum(profile.basic.gender)
                    )
            )
    }

}

/*
 * Binds the base view model to MiniProfileCardData. Each abstract field reads the matching getter
 * of currentProfile, and postUiState feeds uiStateEvents. Tracking calls matter only for upgrades,
 * which become a ShowProfileUpgradeState effect.
 */
package app.profile.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvara.android.feature.profile.detail.data.PhotoStatus
import moreMatches.MiniProfileCardData
import javax.inject.Inject

class ProfileCardViewModelImpl @Inject constructor() : BaseProfileCardViewModel<MiniProfileCardData>(), ProfileCardViewModel{

    private val uiStateLiveData : MutableLiveData<ProfileUiStateBase> by lazy {
        MutableLiveData<ProfileUiStateBase>()
    }
    /**
     * Compares ids only, so a profile with changed details but the same id takes the update path.
     */
    override fun isSameProfile(currentData: MiniProfileCardData, newData: MiniProfileCardData): Boolean {
        return currentData.getId() == newData.getId()
    }

    override val profileName: String
        get() = currentProfile.getDisplayName()

    override val statusText: String
        get() = currentProfile.getPhotoDisplayStatus()

    override val photoStatus: PhotoStatus?
        get() = currentProfile.getPhotoStatus()

    override val profileId: String
        get() = currentProfile.getId()

    override val isMale: Boolean
        get() = currentProfile.isMale()

    override val isLocked: Boolean
        get() = currentProfile.isMasked()

    override val isBlocked: Boolean
        get() = currentProfile.isRvGated()

    /**
     * postValue delivers later on the main thread; if two states are posted before delivery,
     * observers see only the last one.
     */
    override fun postUiState(state : ProfileUiStateBase){
        uiStateLiveData.postValue(state)
    }

    /**
     * Passes a null map, so an upgrade action posts ShowProfileUpgradeState(null).
     */
    override fun openUrl(actionType: String) {
        trackEvent(actionType, null,false, "")
    }

    /**
     * Only actionType "upgrade" posts an effect, which carries defaultAct; setData and viewText do
     * not change the result.
     */
    override fun trackEvent(
        actionType: String,
        defaultAct: Map<String, String>?,
        setData: Boolean,
        viewText: String
    ) {
        if (actionType == "upgrade") {
            stateLiveData.postValue(ShowProfileUpgradeState(defaultAct))
        }
    }

    override val uiStateEvents: LiveData<ProfileUiStateBase>
        get() = uiStateLiveData

}

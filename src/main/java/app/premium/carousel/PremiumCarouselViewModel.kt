/*
 * Turns a posted profile id into a carousel state. loadProfile posts the id,
 * profileDetailsLiveData switches to the repository's details for the latest id, and stateLiveData
 * turns only SUCCESS results with data into a state, so loading and error results emit nothing.
 * Contacted profiles become ShowWriteMessage with a gender-specific text; all others become
 * PpAction. The three LiveData are lazy, so the chain is built on first access, and values flow
 * only while stateLiveData has an active observer.
 */
package app.premium.carousel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.profile.actions.ProfileRepository
import app.profile.card.ColorTokens
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.utils.stringloader.IStringLoader
import com.evvitix.helpers.arch.Status

class PremiumCarouselViewModel(repo: ProfileRepository, private val stringLoader: IStringLoader, private val stringConstant: ColorTokens, private val contactStatusChecker: ContactStatusChecker, private val prefs: IPreferenceHelper) {
    private val TAG = "PCVM"

    val profileIdSource by lazy { MutableLiveData<String>() }
    val profileDetailsLiveData by lazy {
        // Each new id swaps the source, so results for an earlier id stop arriving.
        profileIdSource.switchMap { profileId: String -> repo.getProfileDetails(profileId) }
    }
    val stateLiveData by lazy {
        MediatorLiveData<PremiumCarouselState>().apply {
            addSource(profileDetailsLiveData) { resource ->

                when (resource.status) {
                    Status.SUCCESS -> {
                        resource.data?.let {
                            // postValue delivers on the main thread; several values posted before
                            // delivery collapse into the last one.
                            postValue(it.toState())
                        }
                    }

                    else -> {
                    }
                }
            }
        }
    }

    fun getState(): LiveData<PremiumCarouselState> = stateLiveData

    fun loadProfile(id: String) {
        // Posting allows calls from any thread; the id reaches the chain asynchronously.
        profileIdSource.postValue(id)
    }

    private fun Profile.toState(): PremiumCarouselState {
        // True only when block_connect is set and the member's premiumStatus is exactly the string
        // "true".
        val blockRecentlyJoinedConnect = relationshipActions.block_connect && prefs.getMemberInfo().premiumStatus == "true"
        return if (contactStatusChecker.isContacted(relationshipActions.contactStatusEnum())) {
            val message:String
            // Only MALE gets the male message; any other result of getEnum gets the female one.
            if(GenderEnum.getEnum(basic.gender) == GenderEnum.MALE)
              message = stringLoader.getStringResource(stringConstant.maleMessageKey())
            else
                message = stringLoader.getStringResource(stringConstant.femaleMessageKey())
            // Both branches build the card data with the same blockRecentlyJoinedConnect flag.
            ShowWriteMessage(toPremiumCarouselData(blockRecentlyJoinedConnect), message = message)
        } else {
            PpAction(
                    data = toPremiumCarouselData(blockRecentlyJoinedConnect)
            )

        }
    }
}

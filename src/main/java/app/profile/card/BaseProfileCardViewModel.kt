/*
 * Keeps one current profile and turns it into two LiveData streams: UI effects (masked layer,
 * blocked gate, cleared) and photo states. A subclass supplies the profile's fields and
 * postUiState. updateProfile drives the flow: it posts a new-or-updated UI state, swaps
 * currentProfile, checks the block flag on same-profile updates, then refreshes the photo status
 * and masked layer. ProfileCardViewModelImpl reads currentProfile in each of these fields, so
 * nothing that uses them may run before the first updateProfile.
 */
package app.profile.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.tracking8.EventContext
import com.zalvara.android.feature.profile.detail.data.PhotoStatus

abstract class BaseProfileCardViewModel<T : Any>() {

    /**
     * Created on first access. Observers must accept null, which clearState posts to drop the last
     * effect.
     */
    val stateLiveData : MutableLiveData<UiEffect?> by lazy {
        MutableLiveData<UiEffect?>()
    }
    val photoStatusLiveData: MutableLiveData<PhotoState> by lazy {
        MutableLiveData<PhotoState>()
    }
    /**
     * Throws if read before the first updateProfile; profileSent is the guard that prevents that.
     */
    lateinit var currentProfile: T
    val photoLiveData: LiveData<PhotoState>
        get() = photoStatusLiveData

    val profileStateLiveData: LiveData<UiEffect?>
        get() = stateLiveData
    /**
     * Becomes true after the first updateProfile and never turns back; only subclasses can read
     * it.
     */
    protected var profileSent = false
        private set
    /**
     * Must be set before a locked profile is refreshed, since updateMaskedLayer reads its
     * paymentSource.
     */
    lateinit var prinoVan : EventContext

    fun clearState(){
        stateLiveData.postValue(null)
    }

    protected open val tag : String = "BaseProfileCardViewModel"

    /**
     * Locked profiles get ShowMaskedLayer with the source from prinoVan; unlocked ones get
     * ProfileOptionsHiddenState.
     */
    private fun updateMaskedLayer(){
        if(isLocked){
            val data : Map<String, String> = mapOf("source" to prinoVan.paymentSource)
            stateLiveData.postValue(ShowMaskedLayer(data))
        }else{
            stateLiveData.postValue(ProfileOptionsHiddenState)
        }
    }

    /**
     * Blocked profiles get no photo state except show_photo. Null or unlisted statuses post
     * nothing, so the previous photo state stays. Example: photo_request on an unblocked male
     * profile posts ShowPhotoRequestState(isMale = true).
     */
    protected fun postPhotoStatus(status : PhotoStatus?, displayStatus : String){
        when(status){
            PhotoStatus.photo_request ->
                if(!isBlocked){
                    photoStatusLiveData.postValue(ShowPhotoRequestState(isMale = isMale))
                }
            PhotoStatus.only_when_i_contact ->
                if(!isBlocked){
                    photoStatusLiveData.postValue(ShowPhotoVisibleOnAcceptState(profileName, isMale))
                }
            PhotoStatus.when_i_contact ->
                if(!isBlocked){
                    val data = mapOf("source" to "app_photo_visibleonupgrade", "profile_id" to profileId)
                    photoStatusLiveData.postValue(ShowPhotoVisibleToPremiumState(profileName,isMale, data))
                }
            PhotoStatus.photo_request_sent ->
                if(!isBlocked){
                    photoStatusLiveData.postValue(ShowPhotoRequestSentState(isMale))
                }
            PhotoStatus.coming_soon ->
                if(!isBlocked){
                    photoStatusLiveData.postValue(ShowPhotoComingSoonState(isMale))
                }
            PhotoStatus.show_photo -> {
                photoStatusLiveData.postValue(app.profile.card.ShowPhotoState)
            }
            else -> {}
        }
    }

    protected fun refreshAll(){
        refreshPhotoStatus()
        updateMaskedLayer()
    }

    private fun refreshPhotoStatus(){
        postPhotoStatus(photoStatus, statusText)
    }
    abstract fun isSameProfile(currentData: T, newData: T) : Boolean
    abstract val profileName: String
    abstract val statusText: String
    abstract val photoStatus: PhotoStatus?
    abstract val profileId: String
    abstract val isMale: Boolean
    abstract val isLocked: Boolean
    abstract val isBlocked: Boolean
    abstract fun postUiState(state : ProfileUiStateBase)
    /**
     * Uses setValue, so it must run on the main thread; the gate map carries the current
     * profileId.
     */
    fun notifyBlockedProfile(){
        if(isBlocked){
            val trackingData = mapOf("source" to "app_rv_blockedprofile", "profileId" to profileId)
            stateLiveData.value = ShowRvGatedLayer(trackingData)
        }else{
            stateLiveData.value = ProfileNotBlockedState
        }
    }

    open fun updateProfile(profile : T){
        // On the first call profileSent is false, so isSameProfile is skipped and the
        // uninitialized currentProfile is never read. Example: id A then A gives
        // UpdateProfileToUIState; A then B gives SetNewProfileToUIState.
        val sameProfile = profileSent && isSameProfile(currentProfile, profile)
        if(sameProfile){
            postUiState(UpdateProfileToUIState(currentProfile, profile))
        }else{
            postUiState(SetNewProfileToUIState(profile))
        }
        currentProfile = profile
        profileSent = true
        if(sameProfile){
            // Runs after the swap, so it reads the block flag of the new profile.
            notifyBlockedProfile()
        }
        // The blocked-profile effect above is set at once (main thread), so the masked-layer
        // effect posted next does not replace it before observers see it.
        refreshAll()
    }
    /**
     * True only for photo_request, photo_request_sent and coming_soon; null and every other status
     * give false.
     */
    val isPhotoRequestActive : Boolean
        get() {
            val status = this.photoStatus
            return status == PhotoStatus.photo_request || status == PhotoStatus.photo_request_sent || status == PhotoStatus.coming_soon
        }
}

/*
 * Drives the member's own photo screen as an MVI view model. onIntent routes each
 * PhotoScreenIntent to a full load, a privacy-choice reload, opening a photo, or an add-photo
 * check. load gathers photos, privacy options, the current privacy choice and the add-photo label
 * on the IO dispatcher into one Loaded value, then writes them into the state together. The
 * state's photo list is what openPhoto, the failure fallback and privacySettingsEditable all read.
 */
package photoscreen

import apiresult.ApiSuccess
import app.lookup.options.Selection
import app.lookup.repository.LookupRepository
import app.member.photos.PhotoScreenEffect
import app.member.photos.PhotoScreenIntent
import app.member.photos.UIState
import app.member.privacy.PrivacyPreferenceSource
import app.viewmodel3.MviViewModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.MemberPhoto
import com.zalvara.kmm.members.member_photo.presentation.member_photo_screen.viewmodel.IMemberPhotoScreenViewModel.Label
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import memberphoto.repository.MemberPhotoRepository

/**
 * The member's own photos screen: loads the photos and the photo-privacy choice, opens a photo full
 * screen, and decides whether more photos may be added (uploads still running, limit reached, or
 * how many more may be picked).
 */
class MemberPhotoViewModel @Inject constructor(
    appCoroutineDispatchers: AppCoroutineDispatchers,
    private val photoRepository: MemberPhotoRepository,
    private val lookupRepository: LookupRepository,
    private val privacySource: PrivacyPreferenceSource,
    private val preferenceHelper: IPreferenceHelper
) : MviViewModel<UIState, PhotoScreenEffect>(appCoroutineDispatchers) {

    override val logTag: String
        get() = "MemberPhotoViewModel"

    override fun createInitialState(): UIState = UIState(loading = true)

    fun onIntent(intent: PhotoScreenIntent) {
        when (intent) {
            // Dismiss is the first load and the pull-to-refresh; Retry and AddPhoto (photos were
            // added elsewhere) reload the same way.
            PhotoScreenIntent.Dismiss, PhotoScreenIntent.Retry, PhotoScreenIntent.AddPhoto -> load()
            // Close triggers the check for whether more photos may be added, and the answer is
            // sent as a one-off effect rather than a state change.
            PhotoScreenIntent.Close -> requestAddPhotos()
            PhotoScreenIntent.PrivacySettingsClosed -> reloadPrivacy()
            is PhotoScreenIntent.PhotoClick -> openPhoto(intent.index)
        }
    }

    private fun load() {
        setState(currentState.copy(loading = true))
        viewModelScope.launch {
            val loaded = withContext(dispatchers.io) {
                // A null memberId is sent as an empty string.
                val result = photoRepository.fetchAllPhotos(preferenceHelper.memberId.orEmpty())
                val photos = (result as? ApiSuccess)?.data?.photos
                // message is set only when no photo list came back, which means a non-success
                // result or a success without photos. The label is computed from the list that
                // will be shown, so a failed load still labels by the photos already on screen.
                Loaded(
                    photos = photos,
                    message = if (photos == null) result.message else null,
                    options = privacyOptions(),
                    selected = privacySource.getGarveVelSelection(),
                    label = labelFor(photos ?: currentState.photos)
                )
            }
            // A failed load keeps the photos shown before and says why.
            val photos = loaded.photos ?: currentState.photos
            // privacySettingsEditable follows the list actually shown, so an empty list, or a
            // failure with nothing shown before, locks the privacy setting.
            setState(
                currentState.copy(
                    loading = false,
                    photos = photos,
                    privacyOptions = loaded.options,
                    selectedPrivacyValue = loaded.selected,
                    addPhotoLabel = loaded.label,
                    privacySettingsEditable = photos.isNotEmpty()
                )
            )
            // A null or blank message pushes no effect, so a failure without text only ends the
            // loading state.
            if (loaded.message != null && loaded.message.isNotBlank()) pushEvent(PhotoScreenEffect.Message(loaded.message))
        }
    }

    private fun reloadPrivacy() {
        viewModelScope.launch {
            val selected = withContext(dispatchers.io) { privacySource.getGarveVelSelection() }
            setState(currentState.copy(selectedPrivacyValue = selected))
        }
    }

    private fun openPhoto(index: Int) {
        val photos = currentState.photos
        // An index outside the list, such as 3 with two photos or -1 from a detached holder, is
        // ignored.
        if (index in photos.indices) pushEvent(PhotoScreenEffect.ShowPhotoInCarousel(index, photos))
    }

    private fun requestAddPhotos() {
        viewModelScope.launch {
            val effect = withContext(dispatchers.io) {
                // Checks run in order and the first match wins: pending uploads take precedence
                // over the limit, and the remaining upload count is fetched for the popup only
                // when neither applies.
                when {
                    photoRepository.getPendingPhotos().isNotEmpty() ->
                        PhotoScreenEffect.ShowAddPhotoLabel(Label.PHOTO_UPLOADS_IN_PROGRESS)
                    photoRepository.isPhotoLimitReached() ->
                        PhotoScreenEffect.ShowAddPhotoLabel(Label.PHOTO_LIMIT_REACHED)
                    else -> PhotoScreenEffect.ShowAddPhotoPopup(photoRepository.getRemainingPhotoUploadLimit())
                }
            }
            pushEvent(effect)
        }
    }

    /**
     * Only the first emission of the lookup options is taken, so later changes reach the screen on
     * the next load.
     */
    private suspend fun privacyOptions(): List<Selection> =
        lookupRepository.observeGarveVelOptions().first().map { Selection(it.displayValue, it.value) }

    /**
     * Uses the same order as requestAddPhotos, then lets an empty list choose between the two add
     * labels. For example, no pending uploads, limit not reached and zero photos give ADD_PHOTOS.
     */
    private suspend fun labelFor(photos: List<MemberPhoto>): Label = when {
        photoRepository.getPendingPhotos().isNotEmpty() -> Label.PHOTO_UPLOADS_IN_PROGRESS
        photoRepository.isPhotoLimitReached() -> Label.PHOTO_LIMIT_REACHED
        photos.isEmpty() -> Label.ADD_PHOTOS
        else -> Label.ADD_MORE_PHOTOS
    }

    private class Loaded(
        val photos: List<MemberPhoto>?,
        val message: String?,
        val options: List<Selection>,
        val selected: String?,
        val label: Label
    )
}

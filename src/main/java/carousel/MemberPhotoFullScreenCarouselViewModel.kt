package carousel

import apiresult.ApiSuccess
import app.viewmodel3.MviViewModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.MemberPhoto
import com.zalvara.kmm.members.member_photo.presentation.member_photo_full_screen_carousel.viewmodel.IMemberPhotoFullScreenCarouselViewModel.Label
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import memberphoto.repository.MemberPhotoRepository

/**
 * The member's photos full screen: the photo on show, making it the profile photo, deleting it.
 * After a change the photos are read again from the server; deleting the last photo closes the
 * screen.
 */
class MemberPhotoFullScreenCarouselViewModel @Inject constructor(
    appCoroutineDispatchers: AppCoroutineDispatchers,
    private val photoRepository: MemberPhotoRepository,
    private val preferenceHelper: IPreferenceHelper
) : MviViewModel<UIState, MemberPhotoCarouselEffect>(appCoroutineDispatchers) {

    override val logTag: String
        get() = "MemberPhotoCarouselVM"

    override fun createInitialState(): UIState = UIState()

    /** The photos handed over by the photos screen; the first one is on show until a page is picked. */
    fun setPhotos(photos: List<MemberPhoto>) {
        setState(UIState(photos = photos, loading = false, currentPhoto = photos.firstOrNull()))
    }

    fun handle(intent: MemberPhotoCarouselIntent) {
        when (intent) {
            is MemberPhotoCarouselIntent.PageSelected ->
                setState(currentState.copy(currentPhoto = currentState.photos.getOrNull(intent.index)))
            is MemberPhotoCarouselIntent.MakeProfile -> makeProfile(intent.index)
            is MemberPhotoCarouselIntent.DeletePhoto -> delete(intent.index)
        }
    }

    private fun makeProfile(index: Int) {
        if (index !in currentState.photos.indices) return
        setState(currentState.copy(loading = true))
        viewModelScope.launch {
            val result = withContext(dispatchers.io) { photoRepository.makeProfilePhoto(index) }
            if (result is ApiSuccess) {
                reload(index)
            } else {
                setState(currentState.copy(loading = false))
                result.message?.takeIf { it.isNotBlank() }?.let { pushEvent(MemberPhotoCarouselEffect.Message(it)) }
            }
        }
    }

    private fun delete(index: Int) {
        if (index !in currentState.photos.indices) return
        setState(currentState.copy(loading = true))
        viewModelScope.launch {
            val result = withContext(dispatchers.io) { photoRepository.deletePhoto(index) }
            if (result is ApiSuccess) {
                pushEvent(MemberPhotoCarouselEffect.MessageEnum(Label.ALBUM_PHOTO_DELETED))
                // The photo before the deleted one is shown next (or the new first photo).
                reload((index - 1).coerceAtLeast(0))
            } else {
                setState(currentState.copy(loading = false))
                result.message?.takeIf { it.isNotBlank() }?.let { pushEvent(MemberPhotoCarouselEffect.Message(it)) }
            }
        }
    }

    /** Reads the photos again and shows the one at [position] (kept within the new list). */
    private suspend fun reload(position: Int) {
        val result = withContext(dispatchers.io) {
            photoRepository.fetchAllPhotos(preferenceHelper.memberId.orEmpty())
        }
        val photos = (result as? ApiSuccess)?.data?.photos ?: currentState.photos
        if (photos.isEmpty()) {
            setState(UIState(photos = photos, loading = false, currentPhoto = null))
            pushEvent(MemberPhotoCarouselEffect.CloseEffect)
            return
        }
        val shown = position.coerceIn(0, photos.size - 1)
        setState(UIState(photos = photos, loading = false, currentPhoto = photos[shown]))
        pushEvent(MemberPhotoCarouselEffect.MoveTo(shown))
    }
}

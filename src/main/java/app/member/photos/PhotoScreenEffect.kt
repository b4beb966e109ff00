/*
 * Defines the one-off effects the member photo screen emits: a message, the carousel opened at a
 * selected photo, the add-photo popup with its selection limit, and an add-photo label.
 */
package app.member.photos

import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.MemberPhoto
import com.zalvara.kmm.members.member_photo.presentation.member_photo_screen.viewmodel.IMemberPhotoScreenViewModel

sealed class PhotoScreenEffect {

    data class Message(val message: String) : PhotoScreenEffect()

    data class ShowPhotoInCarousel(
        val selectedIndex: Int,
        val list: List<MemberPhoto>
    ) : PhotoScreenEffect()

    data class ShowAddPhotoPopup(val maxSelection: Int) : PhotoScreenEffect()

    class ShowAddPhotoLabel(val label: IMemberPhotoScreenViewModel.Label) : PhotoScreenEffect()
}

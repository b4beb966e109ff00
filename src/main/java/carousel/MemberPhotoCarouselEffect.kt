/*
 * Describes the one-off effects the photo carousel can emit: moving to a photo index, showing a
 * message as plain text or as a label, and closing.
 */
package carousel

import com.zalvara.kmm.members.member_photo.presentation.member_photo_full_screen_carousel.viewmodel.IMemberPhotoFullScreenCarouselViewModel.Label

sealed class MemberPhotoCarouselEffect {
    data class MoveTo(val index: Int) : MemberPhotoCarouselEffect()
    data class Message(val message: String) : MemberPhotoCarouselEffect()
    data class MessageEnum(val message: Label) : MemberPhotoCarouselEffect()
    /**
     * A singleton, because closing carries no data.
     */
    object CloseEffect : MemberPhotoCarouselEffect()
}

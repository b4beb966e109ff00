package com.zalvara.kmm.members.member_photo.presentation.member_photo_full_screen_carousel.viewmodel

/** The full-screen carousel of the member's own photos, as its view model shows it. */
interface IMemberPhotoFullScreenCarouselViewModel {

    /** Messages the carousel shows after an action. */
    enum class Label {
        ALBUM_PHOTO_DELETED
    }

    /** The tag over the current photo: waiting for screening, the profile picture, or a button to make it so. */
    enum class PhotoLabel {
        AWAITING_APPROVAL,
        PROFILE_PICTURE,
        MAKE_PROFILE_PICTURE
    }
}

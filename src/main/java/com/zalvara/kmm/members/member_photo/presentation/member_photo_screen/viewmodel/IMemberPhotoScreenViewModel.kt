package com.zalvara.kmm.members.member_photo.presentation.member_photo_screen.viewmodel

/** The member's own photos screen, as its view model shows it. */
interface IMemberPhotoScreenViewModel {

    /** The label of the screen's add-photo button, by how many photos the member has and sends. */
    enum class Label {
        ADD_PHOTOS,
        ADD_MORE_PHOTOS,
        PHOTO_UPLOADS_IN_PROGRESS,
        PHOTO_LIMIT_REACHED
    }
}

package carousel

/**
 * What the full-screen photo pager asks of its view model, each for the photo at [index].
 */
sealed class MemberPhotoCarouselIntent {
    data class PageSelected(val index: Int) : MemberPhotoCarouselIntent()
    data class MakeProfile(val index: Int) : MemberPhotoCarouselIntent()
    data class DeletePhoto(val index: Int) : MemberPhotoCarouselIntent()
}

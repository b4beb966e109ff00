package profile.carousel.viewmodel

/**
 * Carousel state; the defaults give an empty list that is not loading.
 */
data class UIState(
    val profiles: List<CarouselItemData> = emptyList(),
    val loading: Boolean = false
)

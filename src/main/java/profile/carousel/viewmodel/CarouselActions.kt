package profile.carousel.viewmodel

/**
 * What the recent-matches carousel asks of its view model: open the chat of a tapped profile, and
 * load the next page when the carousel nears its end.
 */
interface CarouselActions {
    fun openProfile(profileId: String)
    fun loadMore()
}

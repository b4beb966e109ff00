package home

/** What the home screen shows: the progress until it is set up, and a pending back press. */
data class HomeState(
    val isLoading: Boolean = true,
    val isBackPressPending: Boolean = false,
    val isUpdateAvailable: Boolean = false
)

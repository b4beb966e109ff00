package app.voip

/** What BannerStateSource computed for the meet opt-in banner: the calling state to show. */
data class BannerState(val callingState: CallingState)

package nearme

/**
 * What the near-me search bar shows: the place the listing is searched around ([locationName];
 * empty before one is known) and whether that is the member's own location
 * ([isLocationEnabled]) rather than a place they picked.
 */
data class SearchDataState(
    val locationName: String,
    val isLocationEnabled: Boolean
)

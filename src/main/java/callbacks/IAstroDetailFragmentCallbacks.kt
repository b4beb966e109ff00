package callbacks

/**
 * The host of the horoscope form: told to drop the search filters once a new horoscope was added,
 * since astro-based matches change with it.
 */
interface IAstroDetailFragmentCallbacks {
    fun clearAllFilters()
}

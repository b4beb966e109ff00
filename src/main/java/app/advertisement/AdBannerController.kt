package app.advertisement

/**
 * Interface that coordinates advertisement banner actions.
 */
interface AdBannerController {
    /** Requests the latest banner content from the data layer. */
    fun refresh()

    /**
     * Sends banner click confirmation when the user clicks the banner.
     */
    fun onAdClicked(source: String, brand: String, campaign: String)
}

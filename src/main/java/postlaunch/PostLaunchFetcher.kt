package postlaunch

/**
 * Fetches the post launch settings of the logged-in member.
 */
interface PostLaunchFetcher {

    /**
     * Starts the fetch; the flags tell whether the inbox sort and the advertisement banner data are requested too.
     */
    fun fetch(isInboxSortingEnabled: Boolean, isAdBannerEnabled: Boolean)

}

package tabs

/**
 * A tab's page that shows the listing banners: told to build them again (after the member acted
 * on one elsewhere).
 */
interface TabChildHost {
    fun onBannersRefresh()
}

package tabs

/** A listing's child page, told when the listing's tab is shown or hidden. */
interface TabVisibilityListener {
    fun onTabVisibilityChanged(visible: Boolean)
}

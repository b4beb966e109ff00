package actionbar

/**
 * A host activity whose action bar a fragment may change: the back arrow and the title.
 */
interface ActionBarHost {
    /** Shows or hides the up/home arrow of the host's action bar. */
    fun setBackNavigationVisible(visible: Boolean)

    /** Sets the title of the host's action bar. */
    fun setToolbarTitle(title: String)
}
